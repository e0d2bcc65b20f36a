/*
 * Binds the decibel_activity layout to a holder exposing the level bar and the reading text view.
 * inflate builds the tree detached, adds the root to the parent only when asked, and then
 * delegates to bind. bind resolves decibel_view first and tv_decibel second, and on the first one
 * absent throws a NullPointerException carrying that view's resource name. The fields are final,
 * so a binding stays tied to the one view tree it was built from.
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
import com.draromex.rulerlib.decibel.DecibelView;

public final class DecibelActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecibelView decibelView;

  @NonNull
  public final TextView tvDecibel;

  private DecibelActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecibelView decibelView, @NonNull TextView tvDecibel) {
    this.rootView = rootView;
    this.decibelView = decibelView;
    this.tvDecibel = tvDecibel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecibelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for the root, and the
    // caller must place getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecibelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.decibel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecibelActivityBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.decibel_view;
      DecibelView decibelView = ViewBindings.findChildViewById(rootView, id);
      if (decibelView == null) {
        break missingId;
      }

      id = R.id.tv_decibel;
      TextView tvDecibel = ViewBindings.findChildViewById(rootView, id);
      if (tvDecibel == null) {
        break missingId;
      }

      return new DecibelActivityBinding((ConstraintLayout) rootView, decibelView, tvDecibel);
    }
    // id still holds the lookup that failed, so the message names exactly that view, e.g.
    // tv_decibel when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
