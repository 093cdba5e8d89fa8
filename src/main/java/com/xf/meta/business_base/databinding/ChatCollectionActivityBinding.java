/*
 * Gives the collection screen typed access to the views of the chat_collection_activity layout:
 * its title bar, list, network-error text and empty-state views. inflate builds the layout and
 * passes its root to bind. bind resolves each child by id and throws naming the first one absent,
 * so only a fully resolved set reaches the private constructor. The LinearLayout root has no
 * public field and is reached only through getRoot.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ChatCollectionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collectionBodyLayout;

  @NonNull
  public final LinearLayout collectionEmptyView;

  @NonNull
  public final TextView collectionNetworkErrorTv;

  @NonNull
  public final RecyclerView collectionRecyclerView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View collectionSplitLine;

  @NonNull
  public final BackTitleBar collectionTitleBar;

  @NonNull
  public final LinearLayout collectionTopLayout;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * Called only from bind with views it has already checked. Several parameters share the
   * LinearLayout or TextView type, so their order must follow the bind call exactly.
   */
  private ChatCollectionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collectionBodyLayout, @NonNull LinearLayout collectionEmptyView,
      @NonNull TextView collectionNetworkErrorTv, @NonNull RecyclerView collectionRecyclerView,
      @NonNull View collectionSplitLine, @NonNull BackTitleBar collectionTitleBar,
      @NonNull LinearLayout collectionTopLayout, @NonNull ImageView emptyIv,
      @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.collectionBodyLayout = collectionBodyLayout;
    this.collectionEmptyView = collectionEmptyView;
    this.collectionNetworkErrorTv = collectionNetworkErrorTv;
    this.collectionRecyclerView = collectionRecyclerView;
    this.collectionSplitLine = collectionSplitLine;
    this.collectionTitleBar = collectionTitleBar;
    this.collectionTopLayout = collectionTopLayout;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent LayoutParams; the caller must add it somewhere,
   * for example as an activity's content view.
   */
  @NonNull
  public static ChatCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only shapes the root's LayoutParams. It must be non-null when attachToParent
   * is true, since the root is then added to it by hand.
   */
  @NonNull
  public static ChatCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout.chat_collection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only after every child is found. A missing child is therefore
   * reported even when the root has another type, while a wrong root type with all children
   * present surfaces as ClassCastException.
   */
  @NonNull
  public static ChatCollectionActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    // Checks run in this fixed order and the first null ends the search, so a layout lacking both
    // empty_iv and empty_tv reports empty_iv.
    missingId: {
      id = ResourceIds.Id.collection_body_layout;
      LinearLayout collectionBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionBodyLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.collection_empty_view;
      LinearLayout collectionEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (collectionEmptyView == null) {
        break missingId;
      }

      id = ResourceIds.Id.collection_network_error_tv;
      TextView collectionNetworkErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionNetworkErrorTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.collection_recycler_view;
      RecyclerView collectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectionRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.Id.collection_split_line;
      View collectionSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (collectionSplitLine == null) {
        break missingId;
      }

      id = ResourceIds.Id.collection_title_bar;
      BackTitleBar collectionTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (collectionTitleBar == null) {
        break missingId;
      }

      id = ResourceIds.Id.collection_top_layout;
      LinearLayout collectionTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionTopLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.empty_iv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = ResourceIds.Id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      return new ChatCollectionActivityBinding((LinearLayout) rootView, collectionBodyLayout,
          collectionEmptyView, collectionNetworkErrorTv, collectionRecyclerView,
          collectionSplitLine, collectionTitleBar, collectionTopLayout, emptyIv, emptyTv);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
