package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import h.o0_2;
import h.q0_2;

import o4.c_2;
import o4.d_2;

import app.buildinfo.ResourceIds;

/**
 * Holds the views of the order-after chat item layout. Every field is filled by bind, so no field
 * is null once an instance exists.
 */
public final class ChatMessageOrderAfterViewHolderBinding implements c_2 {
  @o0_2
  private final FrameLayout rootView;

  @o0_2
  public final Button btnOrder;

  @o0_2
  public final ConstraintLayout orderConstraint;

  @o0_2
  public final TextView orderContent;

  @o0_2
  public final TextView orderTitle;

  @o0_2
  public final RelativeLayout rlLine;

  private ChatMessageOrderAfterViewHolderBinding(@o0_2 FrameLayout rootView,
      @o0_2 Button btnOrder, @o0_2 ConstraintLayout orderConstraint,
      @o0_2 TextView orderContent, @o0_2 TextView orderTitle,
      @o0_2 RelativeLayout rlLine) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.orderConstraint = orderConstraint;
    this.orderContent = orderContent;
    this.orderTitle = orderTitle;
    this.rlLine = rlLine;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ChatMessageOrderAfterViewHolderBinding inflate(@o0_2 LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ChatMessageOrderAfterViewHolderBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching happens
    // below. If attachToParent is true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(ResourceIds.Layout.chat_message_order_after_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ChatMessageOrderAfterViewHolderBinding bind(@o0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = ResourceIds.Id.btn_order;
      Button btnOrder = (Button) d_2.a(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = ResourceIds.Id.order_constraint;
      ConstraintLayout orderConstraint = (ConstraintLayout) d_2.a(rootView, id);
      if (orderConstraint == null) {
        break missingId;
      }

      id = ResourceIds.Id.order_content;
      TextView orderContent = (TextView) d_2.a(rootView, id);
      if (orderContent == null) {
        break missingId;
      }

      id = ResourceIds.Id.order_title;
      TextView orderTitle = (TextView) d_2.a(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_line;
      RelativeLayout rlLine = (RelativeLayout) d_2.a(rootView, id);
      if (rlLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new ChatMessageOrderAfterViewHolderBinding((FrameLayout) rootView, btnOrder,
          orderConstraint, orderContent, orderTitle, rlLine);
    }
    // The id holds the last lookup tried, so the error names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
