/*
 * Typed view binding for the tool menu fragment layout, holding its three icon images and three
 * tappable row layouts. Inflating passes the new root to bind, which finds all six views by ID in
 * a fixed order and throws a NullPointerException naming the first one absent, so it never returns
 * a partial binding. The root must be a LinearLayout because bind casts it.
 */
package com.zhicheng.cadviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhicheng.cadviewer.R;

public final class MainErFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompassIcon;

  @NonNull
  public final ImageView ivDecibel;

  @NonNull
  public final ImageView ivRuler;

  @NonNull
  public final LinearLayout layoutCompass;

  @NonNull
  public final LinearLayout layoutDecibel;

  @NonNull
  public final LinearLayout layoutRuler;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private MainErFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCompassIcon,
      @NonNull ImageView ivDecibel, @NonNull ImageView ivRuler,
      @NonNull LinearLayout layoutCompass, @NonNull LinearLayout layoutDecibel,
      @NonNull LinearLayout layoutRuler) {
    this.rootView = rootView;
    this.ivCompassIcon = ivCompassIcon;
    this.ivDecibel = ivDecibel;
    this.ivRuler = ivRuler;
    this.layoutCompass = layoutCompass;
    this.layoutDecibel = layoutDecibel;
    this.layoutRuler = layoutRuler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainErFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainErFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the caller decides; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.main_er_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainErFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores its ID in id before the lookup; for example, if iv_ruler is missing, the
    // break happens with id set to R.id.iv_ruler and the message names that resource.
    missingId: {
      id = R.id.iv_compass_icon;
      ImageView ivCompassIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCompassIcon == null) {
        break missingId;
      }

      id = R.id.iv_decibel;
      ImageView ivDecibel = ViewBindings.findChildViewById(rootView, id);
      if (ivDecibel == null) {
        break missingId;
      }

      id = R.id.iv_ruler;
      ImageView ivRuler = ViewBindings.findChildViewById(rootView, id);
      if (ivRuler == null) {
        break missingId;
      }

      id = R.id.layout_compass;
      LinearLayout layoutCompass = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompass == null) {
        break missingId;
      }

      id = R.id.layout_decibel;
      LinearLayout layoutDecibel = ViewBindings.findChildViewById(rootView, id);
      if (layoutDecibel == null) {
        break missingId;
      }

      id = R.id.layout_ruler;
      LinearLayout layoutRuler = ViewBindings.findChildViewById(rootView, id);
      if (layoutRuler == null) {
        break missingId;
      }

      return new MainErFragmentBinding((LinearLayout) rootView, ivCompassIcon, ivDecibel, ivRuler,
          layoutCompass, layoutDecibel, layoutRuler);
    }
    // Reached only through a break, since the block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
