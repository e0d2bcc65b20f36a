/*
 * Binds the level_activity layout: a GradienterView plus four text views, each pair having a
 * horizontal and a vertical variant. Callers use inflate to build a fresh tree or bind to wrap an
 * existing one, and both paths end in bind. bind checks the five ids in a fixed order, stopping at
 * the first that is absent and reporting it by resource name. The field gradienterView is filled
 * from id gv_hv, so the field name and the layout id differ.
 */
package com.draromex.rulerlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.rulerlib.R;
import com.draromex.rulerlib.level.GradienterView;

public final class LevelActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradienterView gradienterView;

  @NonNull
  public final TextView tvlHorz;

  @NonNull
  public final TextView tvlVertical;

  @NonNull
  public final TextView tvvHorz;

  @NonNull
  public final TextView tvvVertical;

  private LevelActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradienterView gradienterView, @NonNull TextView tvlHorz,
      @NonNull TextView tvlVertical, @NonNull TextView tvvHorz, @NonNull TextView tvvVertical) {
    this.rootView = rootView;
    this.gradienterView = gradienterView;
    this.tvlHorz = tvlHorz;
    this.tvlVertical = tvlVertical;
    this.tvvHorz = tvvHorz;
    this.tvvVertical = tvvVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even though attach is false lets the inflater build layout params for the
    // root suited to that parent's type.
    View root = inflater.inflate(R.layout.level_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelActivityBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The level view is found under gv_hv; if the layout renames this id, bind throws for it on
      // every call.
      id = R.id.gv_hv;
      GradienterView gradienterView = ViewBindings.findChildViewById(rootView, id);
      if (gradienterView == null) {
        break missingId;
      }

      id = R.id.tvl_horz;
      TextView tvlHorz = ViewBindings.findChildViewById(rootView, id);
      if (tvlHorz == null) {
        break missingId;
      }

      id = R.id.tvl_vertical;
      TextView tvlVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvlVertical == null) {
        break missingId;
      }

      id = R.id.tvv_horz;
      TextView tvvHorz = ViewBindings.findChildViewById(rootView, id);
      if (tvvHorz == null) {
        break missingId;
      }

      id = R.id.tvv_vertical;
      TextView tvvVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvvVertical == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new LevelActivityBinding((ConstraintLayout) rootView, gradienterView, tvlHorz,
          tvlVertical, tvvHorz, tvvVertical);
    }
    // getResourceName turns the failed int id into its full resource name, e.g. one ending in
    // id/tvv_horz when the fourth lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
