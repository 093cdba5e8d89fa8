/*
 * Holds typed references to a pop-up menu container whose FrameLayout root doubles as its content
 * layout and holds a recycler list of menu entries. inflate creates the tree and calls bind. bind
 * takes the root as the content layout and then looks up the recycler list, throwing if the list
 * is absent.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ChatPopMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind creates instances, once the recycler list has been found.
   */
  private ChatPopMenuLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached; attachment is a separate step.
    View root = inflater.inflate(ResourceIds.Layout.chat_pop_menu_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopMenuLayoutBinding bind(@NonNull View rootView) {
    // The root itself is the content layout; a failed lookup breaks out with its id.
    int id;
    missingId: {
      // The content layout is taken by a cast, not a lookup, because findChildViewById searches
      // only below the root; a root that is not a FrameLayout throws ClassCastException before any
      // lookup runs.
      FrameLayout contentLayout = (FrameLayout) rootView;
      id = ResourceIds.Id.recycler_view;
      // Any view under this id that is not a RecyclerView throws ClassCastException rather than
      // being reported as missing.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ChatPopMenuLayoutBinding((FrameLayout) rootView, contentLayout, recyclerView);
    }
    // Only the recycler list can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
