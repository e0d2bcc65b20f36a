/*
 * Gives typed access to the views of the main_home_fragment layout. inflate builds the view tree,
 * attaches it to the parent only when asked, and passes it to bind, which looks up the list, the
 * text view and the pager by id. The constructor is private, so every instance has passed those
 * lookups. bind also works on a tree inflated elsewhere, as long as its root is a LinearLayout.
 */
package com.zhicheng.cadviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zhicheng.cadviewer.R;

public final class MainHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvCadviewer;

  @NonNull
  public final ViewPager2 vpBanner;

  private MainHomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvVideo,
      @NonNull TextView tvCadviewer, @NonNull ViewPager2 vpBanner) {
    this.rootView = rootView;
    this.rvVideo = rvVideo;
    this.tvCadviewer = tvCadviewer;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and attaching is
    // done separately below. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.main_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first required view that was
    // not found.
    missingId: {
      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tv_cadviewer;
      TextView tvCadviewer = ViewBindings.findChildViewById(rootView, id);
      if (tvCadviewer == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      return new MainHomeFragmentBinding((LinearLayout) rootView, rvVideo, tvCadviewer, vpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
