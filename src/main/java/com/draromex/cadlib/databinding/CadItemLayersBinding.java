/*
 * Binds the cad_item_layers layout to two typed fields, a layer name label and a layer state icon,
 * under a LinearLayout root. inflate builds the tree and hands it to bind. bind returns a binding
 * only when both children are found, and otherwise throws a NullPointerException naming the
 * missing id.
 */
package com.draromex.cadlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.cadlib.R;

public final class CadItemLayersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layerNameLbl;

  @NonNull
  public final ImageView layerState;

  private CadItemLayersBinding(@NonNull LinearLayout rootView, @NonNull TextView layerNameLbl,
      @NonNull ImageView layerState) {
    this.rootView = rootView;
    this.layerNameLbl = layerNameLbl;
    this.layerState = layerState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CadItemLayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CadItemLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout parameters. Attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cad_item_layers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CadItemLayersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id holds the id being looked up, so after a break it names the view that was missing.
    missingId: {
      id = R.id.layerNameLbl;
      TextView layerNameLbl = ViewBindings.findChildViewById(rootView, id);
      if (layerNameLbl == null) {
        break missingId;
      }

      id = R.id.layerState;
      ImageView layerState = ViewBindings.findChildViewById(rootView, id);
      if (layerState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new CadItemLayersBinding((LinearLayout) rootView, layerNameLbl, layerState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
