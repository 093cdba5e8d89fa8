/*
 * Turns the view_avatar_item layout into an object with typed fields. The inflate overloads create
 * the tree, and bind finds the name TextView and the icon ImageView under a FrameLayout root. Both
 * children must exist, or bind throws a NullPointerException naming the first one missing. Callers
 * fill tvName and vIcon and attach getRoot where the item is shown.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ViewAvatarItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView vIcon;

  private ViewAvatarItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName,
      @NonNull ImageView vIcon) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned for bind; parent, if given, only
    // shapes the layout params unless attachToParent asks for addView, which needs a non-null
    // parent.
    View root = inflater.inflate(ResourceIds.Layout.view_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarItemBinding bind(@NonNull View rootView) {
    int id;
    // tv_name is checked before v_icon. If both are absent, the message names tv_name, because the
    // first null breaks out with id still set to it.
    missingId: {
      id = ResourceIds.Id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.Id.v_icon;
      ImageView vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type in the layout throws a
      // ClassCastException here.
      return new ViewAvatarItemBinding((FrameLayout) rootView, tvName, vIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
