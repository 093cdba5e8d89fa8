/*
 * Binds a conversation list item layout, rooted in a FrameLayout, to its avatar container and
 * avatar view, content container, mute icon, and its name, message, time, unread and ait texts.
 * Both inflate overloads end in bind, which searches the root's children for nine IDs and stops at
 * the first absent one. rootLayout is not searched for: bind takes it from the root itself, so
 * rootLayout and getRoot() return the same FrameLayout.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

import app.buildinfo.ResourceIds;

public final class FunConversationViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aitTv;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView muteIv;

  @NonNull
  public final TextView nameTv;

  /**
   * This is the same object as rootView, exposed as a public field; bind never looks it up by ID.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView unreadTv;

  private FunConversationViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView aitTv, @NonNull FrameLayout avatarLayout,
      @NonNull ContactAvatarView avatarView, @NonNull FrameLayout contentLayout,
      @NonNull TextView messageTv, @NonNull ImageView muteIv, @NonNull TextView nameTv,
      @NonNull FrameLayout rootLayout, @NonNull TextView timeTv, @NonNull TextView unreadTv) {
    this.rootView = rootView;
    this.aitTv = aitTv;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.messageTv = messageTv;
    this.muteIv = muteIv;
    this.nameTv = nameTv;
    this.rootLayout = rootLayout;
    this.timeTv = timeTv;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunConversationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunConversationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the result is the item root. With attachToParent true,
    // a non-null parent is required, because addView is called on it directly.
    View root = inflater.inflate(ResourceIds.Layout2.fun_conversation_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunConversationViewHolderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported by ID.
    int id;
    // The checks run in this order: ait_tv, avatar_layout, avatar_view, content_layout,
    // message_tv, mute_iv, name_tv, time_tv, unread_tv. If avatar_view is absent, two lookups have
    // passed, id is avatar_view, and the six later IDs are not checked.
    missingId: {
      id = ResourceIds.Id.ait_tv;
      TextView aitTv = ViewBindings.findChildViewById(rootView, id);
      if (aitTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.avatar_layout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ResourceIds.Id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.mute_iv;
      ImageView muteIv = ViewBindings.findChildViewById(rootView, id);
      if (muteIv == null) {
        break missingId;
      }

      id = ResourceIds.Id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // rootLayout is the root itself rather than a lookup result. Because this cast sits between
      // name_tv and time_tv, a root that is not a FrameLayout throws a ClassCastException here,
      // before time_tv and unread_tv are checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = ResourceIds.Id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.unread_tv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      // The same root appears twice in constructor order, once as rootView and once as rootLayout.
      return new FunConversationViewHolderBinding((FrameLayout) rootView, aitTv, avatarLayout,
          avatarView, contentLayout, messageTv, muteIv, nameTv, rootLayout, timeTv, unreadTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
