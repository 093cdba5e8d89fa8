package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xf.mall.module.im.chat.ui.WrapContentListView;

import h.o0_2;
import h.q0_2;

import o4.c_2;
import o4.d_2;

import app.buildinfo.ResourceIds;

/**
 * Holds the views of the order-list chat item layout. All six views are required, and bind throws
 * rather than return a binding with any of them absent.
 */
public final class ChatMessageOrderListViewHolderBinding implements c_2 {
  @o0_2
  private final FrameLayout rootView;

  @o0_2
  public final Button btnOrder;

  @o0_2
  public final LinearLayout llList;

  @o0_2
  public final ConstraintLayout orderConstraint;

  @o0_2
  public final WrapContentListView orderContentList;

  @o0_2
  public final TextView orderTitle;

  @o0_2
  public final RelativeLayout rlLine;

  private ChatMessageOrderListViewHolderBinding(@o0_2 FrameLayout rootView,
      @o0_2 Button btnOrder, @o0_2 LinearLayout llList,
      @o0_2 ConstraintLayout orderConstraint,
      @o0_2 WrapContentListView orderContentList, @o0_2 TextView orderTitle,
      @o0_2 RelativeLayout rlLine) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.llList = llList;
    this.orderConstraint = orderConstraint;
    this.orderContentList = orderContentList;
    this.orderTitle = orderTitle;
    this.rlLine = rlLine;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ChatMessageOrderListViewHolderBinding inflate(@o0_2 LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attach, so the root is detached and
    // gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ChatMessageOrderListViewHolderBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and adding happens below. A null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(ResourceIds.Layout.chat_message_order_list_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ChatMessageOrderListViewHolderBinding bind(@o0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = ResourceIds.Id.btn_order;
      Button btnOrder = (Button) d_2.a(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first null. When several views are missing, the
      // exception names only the earliest one in this order.
      id = ResourceIds.Id.ll_list;
      LinearLayout llList = (LinearLayout) d_2.a(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = ResourceIds.Id.order_constraint;
      ConstraintLayout orderConstraint = (ConstraintLayout) d_2.a(rootView, id);
      if (orderConstraint == null) {
        break missingId;
      }

      id = ResourceIds.Id.order_content_list;
      // The result must be a WrapContentListView. A view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      WrapContentListView orderContentList = (WrapContentListView) d_2.a(rootView, id);
      if (orderContentList == null) {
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

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new ChatMessageOrderListViewHolderBinding((FrameLayout) rootView, btnOrder, llList,
          orderConstraint, orderContentList, orderTitle, rlLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
