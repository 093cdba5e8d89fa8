/*
 * Holds typed references to a LinearLayout root and its two children, one TextView and one plain
 * View, both found by id. The inflate overloads create the tree and pass its root to bind, which
 * looks up each child in turn and throws a NullPointerException naming the first id it cannot
 * find.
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

public final class ViewOtherNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvElseType;

  @NonNull
  public final View viewLine;

  private ViewOtherNewsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvElseType,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvElseType = tvElseType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtherNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOtherNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but does not attach the view, so the inflated root, not parent,
    // reaches bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.Layout.view_other_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtherNewsItemBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found ends the lookup; its id is reported below.
    int id;
    missingId: {
      id = ResourceIds.Id.tv_else_type;
      TextView tvElseType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvElseType == null) {
        break missingId;
      }

      id = ResourceIds.Id.view_line;
      // Plain View with no cast; any view class with this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if it is some other ViewGroup.
      return new ViewOtherNewsItemBinding((LinearLayout) rootView, tvElseType, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
