package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.ui.widgets.LongClickableFrameLayout;

import h.o0_2;
import h.q0_2;

import o4.c_2;
import o4.d_2;

import app.buildinfo.ResourceIds;

/**
 * Binding for the shared pin item frame. All eight view fields are required, and a single absent
 * child makes bind throw, so callers never see a partial binding.
 */
public final class FunChatBasePinViewHolderBinding implements c_2 {
  @o0_2
  private final ConstraintLayout rootView;

  @o0_2
  public final View dividerLine;

  @o0_2
  public final ConstraintLayout fileBaseRoot;

  @o0_2
  public final ImageView ivMoreAction;

  @o0_2
  public final ContactAvatarView messageAvatar;

  @o0_2
  public final LinearLayout messageBody;

  @o0_2
  public final LongClickableFrameLayout messageContainer;

  @o0_2
  public final TextView otherUsername;

  @o0_2
  public final TextView tvTime;

  private FunChatBasePinViewHolderBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 View dividerLine, @o0_2 ConstraintLayout fileBaseRoot,
      @o0_2 ImageView ivMoreAction, @o0_2 ContactAvatarView messageAvatar,
      @o0_2 LinearLayout messageBody, @o0_2 LongClickableFrameLayout messageContainer,
      @o0_2 TextView otherUsername, @o0_2 TextView tvTime) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.fileBaseRoot = fileBaseRoot;
    this.ivMoreAction = ivMoreAction;
    this.messageAvatar = messageAvatar;
    this.messageBody = messageBody;
    this.messageContainer = messageContainer;
    this.otherUsername = otherUsername;
    this.tvTime = tvTime;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static FunChatBasePinViewHolderBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static FunChatBasePinViewHolderBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the inflated root rather than the parent. The
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(ResourceIds.Layout2.fun_chat_base_pin_view_holder, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static FunChatBasePinViewHolderBinding bind(@o0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view
    int id;
    // Each id is stored before its lookup, so a break always reports the view that was absent. A
    // lookup moved ahead of its id assignment would name the wrong view.
    missingId: {
      id = ResourceIds.Id.dividerLine;
      // dividerLine is typed as plain View, so any view kind under this id is accepted without a
      // cast.
      View dividerLine = d_2.a(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // fileBaseRoot is the root itself, not a child, so it adds no lookup and cannot fail.
      ConstraintLayout fileBaseRoot = (ConstraintLayout) rootView;
      id = ResourceIds.Id.ivMoreAction;
      // A view of another type under this id throws ClassCastException, not the missing-view error
      // below.
      ImageView ivMoreAction = (ImageView) d_2.a(rootView, id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = ResourceIds.Id.messageAvatar;
      ContactAvatarView messageAvatar = (ContactAvatarView) d_2.a(rootView, id);
      if (messageAvatar == null) {
        break missingId;
      }

      id = ResourceIds.Id.messageBody;
      LinearLayout messageBody = (LinearLayout) d_2.a(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = ResourceIds.Id.messageContainer;
      LongClickableFrameLayout messageContainer = (LongClickableFrameLayout) d_2.a(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = ResourceIds.Id.otherUsername;
      TextView otherUsername = (TextView) d_2.a(rootView, id);
      if (otherUsername == null) {
        break missingId;
      }

      id = ResourceIds.Id.tvTime;
      TextView tvTime = (TextView) d_2.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FunChatBasePinViewHolderBinding((ConstraintLayout) rootView, dividerLine,
          fileBaseRoot, ivMoreAction, messageAvatar, messageBody, messageContainer, otherUsername,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
