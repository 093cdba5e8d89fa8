/*
 * Holds typed references to a pin list screen laid out in a LinearLayout root: a title bar, a top
 * area, a body with a recycler list, a split line, an empty state with an image and text, and a
 * network error text. inflate creates the tree and passes it to bind, and bind can also wrap a
 * tree that already exists. bind checks nine children in a fixed order and stops at the first one
 * it cannot find. A returned binding therefore always has all nine references, so callers can
 * switch between list, empty and error views without null checks.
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

public final class ChatPinActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image and text shown inside the empty-state container below.
   */
  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout pinBodyLayout;

  @NonNull
  public final LinearLayout pinEmptyView;

  @NonNull
  public final TextView pinNetworkErrorTv;

  /**
   * The list view for pinned items; adapter and layout manager are left for callers to set.
   */
  @NonNull
  public final RecyclerView pinRecyclerView;

  /**
   * Typed as plain View and found without a cast, so the layout may use any view class for this
   * line.
   */
  @NonNull
  public final View pinSplitLine;

  /**
   * Typed as the title bar class from the imported UI widgets library, so its own methods are
   * callable without a cast.
   */
  @NonNull
  public final BackTitleBar pinTitleBar;

  @NonNull
  public final LinearLayout pinTopLayout;

  /**
   * Only bind calls this, once every one of the nine lookups has returned a view.
   */
  private ChatPinActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIv,
      @NonNull TextView emptyTv, @NonNull LinearLayout pinBodyLayout,
      @NonNull LinearLayout pinEmptyView, @NonNull TextView pinNetworkErrorTv,
      @NonNull RecyclerView pinRecyclerView, @NonNull View pinSplitLine,
      @NonNull BackTitleBar pinTitleBar, @NonNull LinearLayout pinTopLayout) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.pinBodyLayout = pinBodyLayout;
    this.pinEmptyView = pinEmptyView;
    this.pinNetworkErrorTv = pinNetworkErrorTv;
    this.pinRecyclerView = pinRecyclerView;
    this.pinSplitLine = pinSplitLine;
    this.pinTitleBar = pinTitleBar;
    this.pinTopLayout = pinTopLayout;
  }

  /**
   * The return type is narrowed to LinearLayout to match the layout's root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only; attachment happens in the next step, if at all.
    View root = inflater.inflate(ResourceIds.Layout.chat_pin_activity, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPinActivityBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The nine lookups run top to bottom; for example, if only pin_recycler_view is absent, the
    // first five succeed and the sixth breaks out with that id, and the last three are never
    // searched.
    missingId: {
      id = ResourceIds.Id.empty_iv;
      ImageView emptyIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = ResourceIds.Id.empty_tv;
      TextView emptyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.pin_body_layout;
      LinearLayout pinBodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pinBodyLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.pin_empty_view;
      LinearLayout pinEmptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pinEmptyView == null) {
        break missingId;
      }

      id = ResourceIds.Id.pin_network_error_tv;
      TextView pinNetworkErrorTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pinNetworkErrorTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.pin_recycler_view;
      // Any view under this id that is not a RecyclerView throws ClassCastException rather than
      // being treated as missing.
      RecyclerView pinRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pinRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.Id.pin_split_line;
      View pinSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (pinSplitLine == null) {
        break missingId;
      }

      id = ResourceIds.Id.pin_title_bar;
      BackTitleBar pinTitleBar = (BackTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (pinTitleBar == null) {
        break missingId;
      }

      id = ResourceIds.Id.pin_top_layout;
      LinearLayout pinTopLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pinTopLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a different root class throws ClassCastException
      // here.
      return new ChatPinActivityBinding((LinearLayout) rootView, emptyIv, emptyTv, pinBodyLayout,
          pinEmptyView, pinNetworkErrorTv, pinRecyclerView, pinSplitLine, pinTitleBar, pinTopLayout);
    }
    // The numeric id left from the failed step is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
