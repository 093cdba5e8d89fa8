/*
 * Binds a small LinearLayout-rooted link row made of an icon and a title. inflate builds it from
 * Layout2.Z5 and passes it to bind. bind looks up the two children and reuses the root itself as
 * llViewNews, so llViewNews and getRoot() return the same object.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ViewNewsLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLinkIcon;

  @NonNull
  public final LinearLayout llViewNews;

  @NonNull
  public final TextView tvLinkTitle;

  private ViewNewsLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLinkIcon,
      @NonNull LinearLayout llViewNews, @NonNull TextView tvLinkTitle) {
    this.rootView = rootView;
    this.ivLinkIcon = ivLinkIcon;
    this.llViewNews = llViewNews;
    this.tvLinkTitle = tvLinkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout2.Z5, parent, false);
    // Attaching manually after inflating means parent is used only for LayoutParams. It must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsLinkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the id of the missing child to the error
    // path below.
    missingId: {
    id = ResourceIds.Id.Jb;
    ImageView ivLinkIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivLinkIcon == null) {
      break missingId;
    }

    // The root cannot be found through findChildViewById, which searches only descendants, so it
    // is cast directly. A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llViewNews = (LinearLayout) rootView;

    id = ResourceIds.Id.gq;
    TextView tvLinkTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvLinkTitle == null) {
      break missingId;
    }
    return new ViewNewsLinkBinding((LinearLayout) rootView, ivLinkIcon, llViewNews, tvLinkTitle);
    }
    // Only ivLinkIcon or tvLinkTitle can reach this point, because llViewNews is never looked up
    // by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
