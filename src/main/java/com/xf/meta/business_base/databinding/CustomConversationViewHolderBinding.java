/*
 * Binds a conversation list item: a ConstraintLayout root holding ten required child views of
 * image, text, layout and plain View types. The inflate overloads create the layout and pass it to
 * bind. bind resolves each child by ID in a fixed order and builds the holder only when all are
 * present. The root is exposed twice: getRoot() returns rootView_, and the public rootView field
 * refers to that same object.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomConversationViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ConstraintLayout clChatItem;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView muteIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout rlTwoWeek;

  /**
   * This is the same object as getRoot(): bind fills it by casting the root, not by a child
   * lookup, so changes through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView timeTv;

  /**
   * It is typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View unreadMuteV;

  @NonNull
  public final TextView unreadTv;

  private CustomConversationViewHolderBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView avatarView, @NonNull ConstraintLayout clChatItem,
      @NonNull TextView messageTv, @NonNull ImageView muteIv, @NonNull TextView nameTv,
      @NonNull RelativeLayout rlTwoWeek, @NonNull ConstraintLayout rootView,
      @NonNull TextView tagTv, @NonNull TextView timeTv, @NonNull View unreadMuteV,
      @NonNull TextView unreadTv) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.clChatItem = clChatItem;
    this.messageTv = messageTv;
    this.muteIv = muteIv;
    this.nameTv = nameTv;
    this.rlTwoWeek = rlTwoWeek;
    this.rootView = rootView;
    this.tagTv = tagTv;
    this.timeTv = timeTv;
    this.unreadMuteV = unreadMuteV;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CustomConversationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomConversationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The root is added to parent afterwards when
    // attachToParent is true, still before bind runs.
    View root = inflater.inflate(ResourceIds.Layout2.custom_conversation_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomConversationViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before searching, so at a break id names the missing view. For example, if
    // mute_iv is missing, the error reports mute_iv, and name_tv onward are never searched.
    missingId: {
      id = ResourceIds.Id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ResourceIds.Id.cl_chat_item;
      ConstraintLayout clChatItem = ViewBindings.findChildViewById(rootView, id);
      if (clChatItem == null) {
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

      id = ResourceIds.Id.rl_two_week;
      RelativeLayout rlTwoWeek = ViewBindings.findChildViewById(rootView, id);
      if (rlTwoWeek == null) {
        break missingId;
      }

      // The root itself fills the rootView field. This cast throws ClassCastException for a root
      // that is not a ConstraintLayout, before tag_tv and the later lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.Id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.unread_mute_v;
      // Any View subclass satisfies this lookup because the target type is View.
      View unreadMuteV = ViewBindings.findChildViewById(rootView, id);
      if (unreadMuteV == null) {
        break missingId;
      }

      id = ResourceIds.Id.unread_tv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      // rootView is cast again for rootView_, so both root references point to one instance.
      return new CustomConversationViewHolderBinding((ConstraintLayout) rootView, avatarView,
          clChatItem, messageTv, muteIv, nameTv, rlTwoWeek, rootLayout, tagTv, timeTv, unreadMuteV,
          unreadTv);
    }
    // This is reached only by a break, so id is the ID of the first view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
