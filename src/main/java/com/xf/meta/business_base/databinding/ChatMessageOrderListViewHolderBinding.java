/*
 * Holds typed references to the views of an order-list message layout with a FrameLayout root: a
 * button, a title, a list of content rows and the containers around them. inflate builds the tree
 * and hands it to bind, and bind can also be called directly on an existing tree. bind resolves
 * six children in a fixed order and returns a binding only when all six were found, so every
 * public field is non-null for the life of the instance.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ChatMessageOrderListViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final ConstraintLayout orderConstraint;

  /**
   * Typed as the chat UI's own list class, so callers reach its methods without casting.
   */
  @NonNull
  public final WrapContentListView orderContentList;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final RelativeLayout rlLine;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private ChatMessageOrderListViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnOrder, @NonNull LinearLayout llList,
      @NonNull ConstraintLayout orderConstraint,
      @NonNull WrapContentListView orderContentList, @NonNull TextView orderTitle,
      @NonNull RelativeLayout rlLine) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.llList = llList;
    this.orderConstraint = orderConstraint;
    this.orderContentList = orderContentList;
    this.orderTitle = orderTitle;
    this.rlLine = rlLine;
  }

  /**
   * The return type is narrowed to FrameLayout so callers get the concrete root class.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageOrderListViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageOrderListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but never attached here; attaching
    // is a separate, explicit step.
    View root = inflater.inflate(ResourceIds.Layout.chat_message_order_list_view_holder, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageOrderListViewHolderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = ResourceIds.Id.btn_order;
      // Lookups stop at the first null, so when several views are missing only the earliest in
      // this order is reported; for example, if both ll_list and rl_line are absent, the message
      // names ll_list.
      Button btnOrder = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = ResourceIds.Id.ll_list;
      LinearLayout llList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = ResourceIds.Id.order_constraint;
      ConstraintLayout orderConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderConstraint == null) {
        break missingId;
      }

      id = ResourceIds.Id.order_content_list;
      // The cast requires the view with this id to be that list class or a subclass; a plain list
      // view under the same id throws ClassCastException.
      WrapContentListView orderContentList = (WrapContentListView) ViewBindings.findChildViewById(rootView, id);
      if (orderContentList == null) {
        break missingId;
      }

      id = ResourceIds.Id.order_title;
      TextView orderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_line;
      RelativeLayout rlLine = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLine == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a layout whose top element has another class
      // fails at this point.
      return new ChatMessageOrderListViewHolderBinding((FrameLayout) rootView, btnOrder, llList,
          orderConstraint, orderContentList, orderTitle, rlLine);
    }
    // The id held at break time is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
