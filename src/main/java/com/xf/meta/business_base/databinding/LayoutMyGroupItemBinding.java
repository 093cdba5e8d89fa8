/*
 * Wraps layout_my_group_item, a LinearLayout root with two image views and a title text view. bind
 * resolves all three in order and throws a NullPointerException naming the first missing id. As a
 * result, a returned binding has every field non-null.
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

import resources.R;

public final class LayoutMyGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myGroupItemAvatar;

  @NonNull
  public final ImageView myGroupItemMine;

  @NonNull
  public final TextView myGroupItemTitle;

  private LayoutMyGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView myGroupItemAvatar, @NonNull ImageView myGroupItemMine,
      @NonNull TextView myGroupItemTitle) {
    this.rootView = rootView;
    this.myGroupItemAvatar = myGroupItemAvatar;
    this.myGroupItemMine = myGroupItemMine;
    this.myGroupItemTitle = myGroupItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the inflater never attaches; the addView below does
    // that, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // E.g. if my_group_item_mine is absent, the avatar resolves, id holds R.id.my_group_item_mine
    // at the break, and the title is never looked up.
    missingId: {
      id = R.id.my_group_item_avatar;
      ImageView myGroupItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myGroupItemAvatar == null) {
        break missingId;
      }

      id = R.id.my_group_item_mine;
      ImageView myGroupItemMine = ViewBindings.findChildViewById(rootView, id);
      if (myGroupItemMine == null) {
        break missingId;
      }

      id = R.id.my_group_item_title;
      TextView myGroupItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (myGroupItemTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // here.
      return new LayoutMyGroupItemBinding((LinearLayout) rootView, myGroupItemAvatar, myGroupItemMine,
          myGroupItemTitle);
    }
    // The numeric id is converted to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
