/*
 * Wraps an inflated FrameLayout row and holds its four child views as final typed fields, so
 * callers never search the tree again. Both inflate overloads build the view from layout
 * Layout2.X5 and pass it to bind. bind can also be called directly on a view that is already
 * inflated.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ViewMateItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFun;

  @NonNull
  public final RelativeLayout rlInner;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView vIcon;

  private ViewMateItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFun, @NonNull RelativeLayout rlInner,
      @NonNull TextView tvName, @NonNull ImageView vIcon) {
    this.rootView = rootView;
    this.ivFun = ivFun;
    this.rlInner = rlInner;
    this.tvName = tvName;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and is not attached, so
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout2.X5 为编译期生成的布局资源 id。
    View root = inflater.inflate(ResourceIds.Layout2.X5, parent, false);
    // The inflate call above never attaches, so parent only supplies LayoutParams. When
    // attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMateItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first absent view. For
    // example, if ivFun is found but rlInner is not, id still holds Si when control reaches the
    // throw.
    missingId: {
    id = ResourceIds.Id.fb;
    ImageView ivFun = ViewBindings.findChildViewById(rootView, id);
    if (ivFun == null) {
      break missingId;
    }

    id = ResourceIds.Id.Si;
    RelativeLayout rlInner = ViewBindings.findChildViewById(rootView, id);
    if (rlInner == null) {
      break missingId;
    }

    id = ResourceIds.Id.Yo;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      break missingId;
    }

    id = ResourceIds.Id.Kr;
    ImageView vIcon = ViewBindings.findChildViewById(rootView, id);
    if (vIcon == null) {
      break missingId;
    }
    // The cast requires the root to be a FrameLayout; any other root type throws
    // ClassCastException here.
    return new ViewMateItemBinding((FrameLayout) rootView, ivFun, rlInner, tvName, vIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
