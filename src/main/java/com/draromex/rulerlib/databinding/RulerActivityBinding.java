/*
 * Binds the ruler_activity layout, whose only required child is a TextureView found under
 * texture_view. inflate builds the tree detached, attaches it to the parent when attachToParent is
 * set, and hands the root to bind. bind either builds the holder around the ConstraintLayout root
 * or throws a NullPointerException naming the missing id.
 */
package com.draromex.rulerlib.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.rulerlib.R;

public final class RulerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextureView textureView;

  private RulerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RulerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment, so the caller must put getRoot into a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ruler_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulerActivityBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.texture_view;
      // findChildViewById searches the root's descendants, so the TextureView may sit at any depth
      // below the ConstraintLayout but not be the root itself.
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      return new RulerActivityBinding((ConstraintLayout) rootView, textureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
