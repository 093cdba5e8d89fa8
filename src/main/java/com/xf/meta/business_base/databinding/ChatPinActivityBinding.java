package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

import h.o0_2;
import h.q0_2;

import o4.c_2;
import o4.d_2;

import app.buildinfo.ResourceIds;

/**
 * Holds the views of the pin screen layout: the title bar, top layout, list, split line, empty
 * view and network error text. All nine views are required.
 */
public final class ChatPinActivityBinding implements c_2 {
  @o0_2
  private final LinearLayout rootView;

  @o0_2
  public final ImageView emptyIv;

  @o0_2
  public final TextView emptyTv;

  @o0_2
  public final LinearLayout pinBodyLayout;

  @o0_2
  public final LinearLayout pinEmptyView;

  @o0_2
  public final TextView pinNetworkErrorTv;

  @o0_2
  public final RecyclerView pinRecyclerView;

  @o0_2
  public final View pinSplitLine;

  @o0_2
  public final BackTitleBar pinTitleBar;

  @o0_2
  public final LinearLayout pinTopLayout;

  private ChatPinActivityBinding(@o0_2 LinearLayout rootView, @o0_2 ImageView emptyIv,
      @o0_2 TextView emptyTv, @o0_2 LinearLayout pinBodyLayout,
      @o0_2 LinearLayout pinEmptyView, @o0_2 TextView pinNetworkErrorTv,
      @o0_2 RecyclerView pinRecyclerView, @o0_2 View pinSplitLine,
      @o0_2 BackTitleBar pinTitleBar, @o0_2 LinearLayout pinTopLayout) {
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

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ChatPinActivityBinding inflate(@o0_2 LayoutInflater inflater) {
    // Returns a detached root with no parent layout params. Attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ChatPinActivityBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, but the root is added only when
    // attachToParent is true. In that case a null parent throws NullPointerException.
    View root = inflater.inflate(ResourceIds.Layout.chat_pin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ChatPinActivityBinding bind(@o0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups follow alphabetical field order, and the first null stops the rest. So each
      // failure reports only one missing id, even when several are absent.
      id = ResourceIds.Id.empty_iv;
      ImageView emptyIv = (ImageView) d_2.a(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = ResourceIds.Id.empty_tv;
      TextView emptyTv = (TextView) d_2.a(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.pin_body_layout;
      LinearLayout pinBodyLayout = (LinearLayout) d_2.a(rootView, id);
      if (pinBodyLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.pin_empty_view;
      LinearLayout pinEmptyView = (LinearLayout) d_2.a(rootView, id);
      if (pinEmptyView == null) {
        break missingId;
      }

      id = ResourceIds.Id.pin_network_error_tv;
      TextView pinNetworkErrorTv = (TextView) d_2.a(rootView, id);
      if (pinNetworkErrorTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.pin_recycler_view;
      RecyclerView pinRecyclerView = (RecyclerView) d_2.a(rootView, id);
      if (pinRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.Id.pin_split_line;
      // There is no cast here, so any view class may serve as the split line.
      View pinSplitLine = d_2.a(rootView, id);
      if (pinSplitLine == null) {
        break missingId;
      }

      id = ResourceIds.Id.pin_title_bar;
      // A view under this id that is not a BackTitleBar throws ClassCastException, not the
      // missing-view error.
      BackTitleBar pinTitleBar = (BackTitleBar) d_2.a(rootView, id);
      if (pinTitleBar == null) {
        break missingId;
      }

      id = ResourceIds.Id.pin_top_layout;
      LinearLayout pinTopLayout = (LinearLayout) d_2.a(rootView, id);
      if (pinTopLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ChatPinActivityBinding((LinearLayout) rootView, emptyIv, emptyTv, pinBodyLayout,
          pinEmptyView, pinNetworkErrorTv, pinRecyclerView, pinSplitLine, pinTitleBar, pinTopLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
