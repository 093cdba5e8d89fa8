/*
 * Binds an image-row layout whose root is a LinearLayout to three image views, two RelativeLayouts
 * and a text view. Inflating goes through bind, which resolves each child by id and then calls the
 * private constructor that stores the references. Any missing child ends bind with a
 * NullPointerException that names the id. The root itself is exposed both as getRoot() and as
 * llNormalImage.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ViewImageNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNormalFirst;

  @NonNull
  public final ImageView ivNormalSecond;

  @NonNull
  public final ImageView ivNormalThird;

  @NonNull
  public final LinearLayout llNormalImage;

  @NonNull
  public final RelativeLayout rlNormalMoreImgNum;

  @NonNull
  public final RelativeLayout rlNormalThird;

  @NonNull
  public final TextView tvNormalMoreImgNum;

  private ViewImageNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNormalFirst,
      @NonNull ImageView ivNormalSecond, @NonNull ImageView ivNormalThird,
      @NonNull LinearLayout llNormalImage, @NonNull RelativeLayout rlNormalMoreImgNum,
      @NonNull RelativeLayout rlNormalThird, @NonNull TextView tvNormalMoreImgNum) {
    this.rootView = rootView;
    this.ivNormalFirst = ivNormalFirst;
    this.ivNormalSecond = ivNormalSecond;
    this.ivNormalThird = ivNormalThird;
    this.llNormalImage = llNormalImage;
    this.rlNormalMoreImgNum = rlNormalMoreImgNum;
    this.rlNormalThird = rlNormalThird;
    this.tvNormalMoreImgNum = tvNormalMoreImgNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_* attributes have no effect until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here. Adding happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(ResourceIds.Layout2.view_image_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageNormalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing child's id. For
    // example, a null from rl_normal_third leaves id equal to ResourceIds.Id.rl_normal_third.
    missingId: {
      id = ResourceIds.Id.iv_normal_first;
      ImageView ivNormalFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNormalFirst == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_normal_second;
      ImageView ivNormalSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNormalSecond == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_normal_third;
      ImageView ivNormalThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNormalThird == null) {
        break missingId;
      }

      // Taken from the root by cast and not looked up, because findChildViewById does not search
      // the root itself. This step can throw ClassCastException but never reaches the missing-id
      // path.
      LinearLayout llNormalImage = (LinearLayout) rootView;

      id = ResourceIds.Id.rl_normal_more_img_num;
      RelativeLayout rlNormalMoreImgNum = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNormalMoreImgNum == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_normal_third;
      RelativeLayout rlNormalThird = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNormalThird == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_normal_more_img_num;
      TextView tvNormalMoreImgNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalMoreImgNum == null) {
        break missingId;
      }

      return new ViewImageNormalBinding((LinearLayout) rootView, ivNormalFirst, ivNormalSecond,
          ivNormalThird, llNormalImage, rlNormalMoreImgNum, rlNormalThird, tvNormalMoreImgNum);
    }
    // The full resource name, such as "<package>:id/rl_normal_third", becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
