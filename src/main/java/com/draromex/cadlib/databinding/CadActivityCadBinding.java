/*
 * Binds the cad_activity_cad layout to typed fields, one per required child view, plus the root
 * RelativeLayout. Both inflate overloads build the view tree and hand it to bind. bind looks each
 * child up by resource id and returns a binding only when all fourteen are found. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.draromex.cadlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.cadlib.DwgView;
import com.draromex.cadlib.R;

public final class CadActivityCadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fullCalLengthButton;

  @NonNull
  public final ImageView fullScreenButton;

  @NonNull
  public final HorizontalScrollView hsvBottom;

  @NonNull
  public final ListView lvLayers;

  @NonNull
  public final ImageView mainLayersButton;

  @NonNull
  public final ImageView mainLayoutButton;

  @NonNull
  public final ImageView mainRegenButton;

  @NonNull
  public final ImageView mainViewModeButton;

  @NonNull
  public final ImageView markDelButton;

  @NonNull
  public final ImageView markPenButton;

  @NonNull
  public final ImageView markTextButton;

  @NonNull
  public final DwgView teighaView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMsg;

  private CadActivityCadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fullCalLengthButton, @NonNull ImageView fullScreenButton,
      @NonNull HorizontalScrollView hsvBottom, @NonNull ListView lvLayers,
      @NonNull ImageView mainLayersButton, @NonNull ImageView mainLayoutButton,
      @NonNull ImageView mainRegenButton, @NonNull ImageView mainViewModeButton,
      @NonNull ImageView markDelButton, @NonNull ImageView markPenButton,
      @NonNull ImageView markTextButton, @NonNull DwgView teighaView, @NonNull Toolbar toolbar,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.fullCalLengthButton = fullCalLengthButton;
    this.fullScreenButton = fullScreenButton;
    this.hsvBottom = hsvBottom;
    this.lvLayers = lvLayers;
    this.mainLayersButton = mainLayersButton;
    this.mainLayoutButton = mainLayoutButton;
    this.mainRegenButton = mainRegenButton;
    this.mainViewModeButton = mainViewModeButton;
    this.markDelButton = markDelButton;
    this.markPenButton = markPenButton;
    this.markTextButton = markTextButton;
    this.teighaView = teighaView;
    this.toolbar = toolbar;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CadActivityCadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CadActivityCadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build layout parameters. Attaching is done
    // just below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cad_activity_cad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root returned by inflate is the layout's top view itself, which bind then casts to
    // RelativeLayout.
    return bind(root);
  }

  @NonNull
  public static CadActivityCadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Before each lookup, id is set to the view about to be searched, so a break leaves it holding
    // the id that failed. The code after the block runs only on such a break.
    missingId: {
      id = R.id.full_calLength;
      ImageView fullCalLength = ViewBindings.findChildViewById(rootView, id);
      if (fullCalLength == null) {
        break missingId;
      }

      id = R.id.full_screenButton;
      ImageView fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.hsv_bottom;
      HorizontalScrollView hsvBottom = ViewBindings.findChildViewById(rootView, id);
      if (hsvBottom == null) {
        break missingId;
      }

      id = R.id.lvLayers;
      ListView lvLayers = ViewBindings.findChildViewById(rootView, id);
      if (lvLayers == null) {
        break missingId;
      }

      id = R.id.mainLayersButton;
      ImageView mainLayersButton = ViewBindings.findChildViewById(rootView, id);
      if (mainLayersButton == null) {
        break missingId;
      }

      id = R.id.mainLayoutButton;
      ImageView mainLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutButton == null) {
        break missingId;
      }

      id = R.id.mainRegenButton;
      ImageView mainRegenButton = ViewBindings.findChildViewById(rootView, id);
      if (mainRegenButton == null) {
        break missingId;
      }

      id = R.id.mainViewModeButton;
      ImageView mainViewModeButton = ViewBindings.findChildViewById(rootView, id);
      if (mainViewModeButton == null) {
        break missingId;
      }

      id = R.id.markDelButton;
      ImageView markDelButton = ViewBindings.findChildViewById(rootView, id);
      if (markDelButton == null) {
        break missingId;
      }

      id = R.id.markPenButton;
      ImageView markPenButton = ViewBindings.findChildViewById(rootView, id);
      if (markPenButton == null) {
        break missingId;
      }

      id = R.id.markTextButton;
      ImageView markTextButton = ViewBindings.findChildViewById(rootView, id);
      if (markTextButton == null) {
        break missingId;
      }

      // The cast to DwgView is implicit in this generic lookup, so the XML view with this id must
      // be a DwgView or a subclass.
      id = R.id.teigha_view;
      DwgView teighaView = ViewBindings.findChildViewById(rootView, id);
      if (teighaView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The arguments are positional and must follow the constructor's order. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new CadActivityCadBinding((RelativeLayout) rootView, fullCalLength, fullScreenButton,
          hsvBottom, lvLayers, mainLayersButton, mainLayoutButton, mainRegenButton,
          mainViewModeButton, markDelButton, markPenButton, markTextButton, teighaView, toolbar,
          tvMsg);
    }
    // Turns the numeric id into its package-qualified resource name, so the message reads as a
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
