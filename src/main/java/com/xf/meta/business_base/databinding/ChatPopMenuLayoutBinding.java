package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import h.o0_2;
import h.q0_2;

import o4.c_2;
import o4.d_2;

import app.buildinfo.ResourceIds;

/**
 * Holds the pop-menu container and its list. contentLayout and the root are the same view object.
 */
public final class ChatPopMenuLayoutBinding implements c_2 {
  @o0_2
  private final FrameLayout rootView;

  @o0_2
  public final FrameLayout contentLayout;

  @o0_2
  public final RecyclerView recyclerView;

  private ChatPopMenuLayoutBinding(@o0_2 FrameLayout rootView,
      @o0_2 FrameLayout contentLayout, @o0_2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ChatPopMenuLayoutBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ChatPopMenuLayoutBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The root is attached only when attachToParent is true, and a null parent then throws
    // NullPointerException at addView.
    View root = inflater.inflate(ResourceIds.Layout.chat_pop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ChatPopMenuLayoutBinding bind(@o0_2 View rootView) {
    // The root itself is the content layout; a failed lookup breaks out with its id.
    int id;
    missingId: {
      // The content layout needs no lookup because it is the root, cast directly. A root that is
      // not a FrameLayout throws ClassCastException here, before recycler_view is checked.
      FrameLayout contentLayout = (FrameLayout) rootView;
      id = ResourceIds.Id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ChatPopMenuLayoutBinding((FrameLayout) rootView, contentLayout, recyclerView);
    }
    // recycler_view is the only id that can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
