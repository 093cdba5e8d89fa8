/*
 * Binds the chat_base_forward_view_holder layout: a ConstraintLayout root with two long-clickable
 * frame layouts, a time text, a contact avatar and a name text. The root is exposed both through
 * getRoot and as baseRoot, which refer to one view object, so bind searches only for the five
 * children. Lookups run in declaration order and stop at the first missing id, which becomes the
 * NullPointerException message; every inflate path ends in bind.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.ui.widgets.LongClickableFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ChatBaseForwardViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same view as rootView; bind sets it from the root itself rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout baseRoot;

  @NonNull
  public final LongClickableFrameLayout messageContainer;

  @NonNull
  public final LongClickableFrameLayout msgBgLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ContactAvatarView userAvatar;

  @NonNull
  public final TextView username;

  private ChatBaseForwardViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseRoot, @NonNull LongClickableFrameLayout messageContainer,
      @NonNull LongClickableFrameLayout msgBgLayout, @NonNull TextView tvTime,
      @NonNull ContactAvatarView userAvatar, @NonNull TextView username) {
    this.rootView = rootView;
    this.baseRoot = baseRoot;
    this.messageContainer = messageContainer;
    this.msgBgLayout = msgBgLayout;
    this.tvTime = tvTime;
    this.userAvatar = userAvatar;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBaseForwardViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBaseForwardViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent supplies layout parameters only, and attachToParent true
    // requires it to be non-null.
    View root = inflater.inflate(ResourceIds.Layout.chat_base_forward_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBaseForwardViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched.
      ConstraintLayout baseRoot = (ConstraintLayout) rootView;

      // messageContainer and msgBgLayout share the type LongClickableFrameLayout and differ only
      // by id. Swapping the two ids would swap the fields with no error raised.
      id = ResourceIds.Id.message_container;
      LongClickableFrameLayout messageContainer =
          (LongClickableFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = ResourceIds.Id.msg_bg_layout;
      LongClickableFrameLayout msgBgLayout =
          (LongClickableFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgBgLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A view with this id that is not a ContactAvatarView from the imported kit fails the cast
      // with ClassCastException.
      id = ResourceIds.Id.user_avatar;
      ContactAvatarView userAvatar =
          (ContactAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = ResourceIds.Id.username;
      TextView username = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // rootView is cast a second time here. The cast passes whenever the earlier baseRoot cast
      // did, and both arguments reference the same view.
      return new ChatBaseForwardViewHolderBinding((ConstraintLayout) rootView, baseRoot,
          messageContainer, msgBgLayout, tvTime, userAvatar, username);
    }
    // Reached only by a break, so id names whichever of the five lookups returned null first. For
    // example, with tv_time absent, user_avatar and username are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
