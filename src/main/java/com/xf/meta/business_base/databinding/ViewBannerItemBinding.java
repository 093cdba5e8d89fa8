/*
 * Turns the view_banner_item layout into an object with typed fields. The tree has a LinearLayout
 * root holding two ConstraintLayout groups, each with an ImageView and title and count TextViews,
 * plus a PkModelMidView. bind finds all nine children in a fixed order and builds the binding only
 * when every one is present. Callers fill both groups through the public fields and attach
 * getRoot, for example as a banner page.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

import com.xf.mall.view.PkModelMidView;

public final class ViewBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cl/iv/tv fields below come in matching pairs: clPk with ivPk, tvPkTitle and tvPkCount, and
   * clTopic with ivTopic, tvTopicTitle and tvTopicCount.
   */
  @NonNull
  public final ConstraintLayout clPk;

  @NonNull
  public final ConstraintLayout clTopic;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final TextView tvPkCount;

  @NonNull
  public final TextView tvPkTitle;

  @NonNull
  public final TextView tvTopicCount;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final PkModelMidView viewPickMid;

  private ViewBannerItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clPk,
      @NonNull ConstraintLayout clTopic, @NonNull ImageView ivPk, @NonNull ImageView ivTopic,
      @NonNull TextView tvPkCount, @NonNull TextView tvPkTitle, @NonNull TextView tvTopicCount,
      @NonNull TextView tvTopicTitle, @NonNull PkModelMidView viewPickMid) {
    this.rootView = rootView;
    this.clPk = clPk;
    this.clTopic = clTopic;
    this.ivPk = ivPk;
    this.ivTopic = ivTopic;
    this.tvPkCount = tvPkCount;
    this.tvPkTitle = tvPkTitle;
    this.tvTopicCount = tvTopicCount;
    this.tvTopicTitle = tvTopicTitle;
    this.viewPickMid = viewPickMid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout root comes back for bind, with layout params
    // taken from parent if one is given. addView runs only when attachToParent is true, and it
    // requires a non-null parent.
    View root = inflater.inflate(ResourceIds.Layout.view_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share one id variable and one exit. The first null breaks out with id naming
    // that child. For example, if iv_pk and tv_topic_title are both missing, the lookups stop at
    // the third step, so only iv_pk is reported and tv_topic_title is never searched.
    missingId: {
      id = ResourceIds.Id.cl_pk;
      ConstraintLayout clPk = ViewBindings.findChildViewById(rootView, id);
      if (clPk == null) {
        break missingId;
      }

      id = ResourceIds.Id.cl_topic;
      ConstraintLayout clTopic = ViewBindings.findChildViewById(rootView, id);
      if (clTopic == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_pk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_topic;
      ImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_pk_count;
      TextView tvPkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPkCount == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_pk_title;
      TextView tvPkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_topic_count;
      TextView tvTopicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicCount == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // view_pick_mid is the last required child. It is found by id and returned already typed as
      // PkModelMidView, so the layout must declare that view type for this id.
      id = ResourceIds.Id.view_pick_mid;
      PkModelMidView viewPickMid = ViewBindings.findChildViewById(rootView, id);
      if (viewPickMid == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException before the
      // binding is made.
      return new ViewBannerItemBinding((LinearLayout) rootView, clPk, clTopic, ivPk, ivTopic,
          tvPkCount, tvPkTitle, tvTopicCount, tvTopicTitle, viewPickMid);
    }
    // Reached only through a break. getResourceName gives the <package>:id/name form so the
    // failing child is readable in the crash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
