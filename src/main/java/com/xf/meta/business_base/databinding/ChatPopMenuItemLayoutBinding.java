package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import h.o0_2;
import h.q0_2;

import o4.c_2;
import o4.d_2;

import app.buildinfo.ResourceIds;

/**
 * Holds the icon and title of one pop-menu item row, rooted at a LinearLayout.
 */
public final class ChatPopMenuItemLayoutBinding implements c_2 {
  @o0_2
  private final LinearLayout rootView;

  @o0_2
  public final ImageView menuIcon;

  @o0_2
  public final TextView menuTitle;

  private ChatPopMenuItemLayoutBinding(@o0_2 LinearLayout rootView,
      @o0_2 ImageView menuIcon, @o0_2 TextView menuTitle) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.menuTitle = menuTitle;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ChatPopMenuItemLayoutBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ChatPopMenuItemLayoutBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(ResourceIds.Layout.chat_pop_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ChatPopMenuItemLayoutBinding bind(@o0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The icon is looked up first, so if both views are missing the error names menu_icon.
      id = ResourceIds.Id.menu_icon;
      ImageView menuIcon = (ImageView) d_2.a(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = ResourceIds.Id.menu_title;
      TextView menuTitle = (TextView) d_2.a(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ChatPopMenuItemLayoutBinding((LinearLayout) rootView, menuIcon, menuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
