/*
 * Turns the view_banner_indicator_num_layout layout into an object with one typed child: a
 * TextView under a LinearLayout root. Because there is only one required child, bind checks it
 * directly with a plain if instead of a labeled block. Callers reach the number text through
 * btViewBannerIndicatorNum and the container through getRoot.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ViewBannerIndicatorNumLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btViewBannerIndicatorNum;

  private ViewBannerIndicatorNumLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btViewBannerIndicatorNum) {
    this.rootView = rootView;
    this.btViewBannerIndicatorNum = btViewBannerIndicatorNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerIndicatorNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerIndicatorNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the LinearLayout root, not the parent, is returned; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(ResourceIds.Layout.view_banner_indicator_num_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerIndicatorNumLayoutBinding bind(@NonNull View rootView) {
    // With a single child there is nothing to break out of, so a missing view throws right away.
    // Its message carries the resource name from getResourceName, such as
    // <package>:id/bt_view_banner_indicator_num.
    int id = ResourceIds.Id.bt_view_banner_indicator_num;
    TextView btViewBannerIndicatorNum = ViewBindings.findChildViewById(rootView, id);
    if (btViewBannerIndicatorNum == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires a LinearLayout root, matching getRoot's return type.
    return new ViewBannerIndicatorNumLayoutBinding((LinearLayout) rootView,
        btViewBannerIndicatorNum);
  }
}
