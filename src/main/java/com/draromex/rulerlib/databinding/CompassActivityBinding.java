/*
 * Binds the compass_activity layout to a typed holder: inflate builds the layout detached, adds it
 * to the parent only when asked, then hands the root to bind, which looks up the single iv_compass
 * image and pairs it with the root. bind is also the entry point when the view tree already
 * exists, and a missing child ends in a NullPointerException naming that resource.
 */
package com.draromex.rulerlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.rulerlib.R;

public final class CompassActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompass;

  private CompassActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCompass) {
    this.rootView = rootView;
    this.ivCompass = ivCompass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the returned root as the inflated
    // layout rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.compass_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompassActivityBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_compass;
      ImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // raises ClassCastException.
      return new CompassActivityBinding((ConstraintLayout) rootView, ivCompass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
