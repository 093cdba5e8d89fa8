/*
 * Binds an order detail row: a FrameLayout root with two TextViews, itemTitle and itemContent.
 * inflate builds the tree and passes the root to bind. bind finds itemContent before itemTitle and
 * returns the binding only if both are present; otherwise it throws NullPointerException naming
 * the missing ID.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

/**
 * Callers reach the row through getRoot and the two text fields; nothing here sets text, so each
 * use fills them itself.
 */
public final class OrderContentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemTitle;

  private OrderContentItemBinding(@NonNull FrameLayout rootView, @NonNull TextView itemContent,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(ResourceIds.Layout2.order_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderContentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because itemContent is checked first, a layout missing both views reports itemContent's
      // ID, not itemTitle's.
      id = ResourceIds.Id.itemContent;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = ResourceIds.Id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new OrderContentItemBinding((FrameLayout) rootView, itemContent, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
