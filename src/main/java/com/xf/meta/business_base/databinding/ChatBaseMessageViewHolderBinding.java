/*
 * Holds typed references to the views of the chat_base_message_view_holder layout, so a message
 * row can reach them without repeated lookups. Instances come only from the static methods.
 * inflate creates the layout and hands the new root to bind. bind finds each child by resource id,
 * stops at the first one absent, and otherwise passes them all to the private constructor. The
 * root is a ConstraintLayout that is also exposed as baseRoot, and every field is final, so an
 * instance stays tied to one inflated tree.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.ui.widgets.LongClickableFrameLayout;
import com.netease.yunxin.kit.common.ui.widgets.RoundPoint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

/**
 * Implements ViewBinding, so code that knows only the interface can still reach the root through
 * getRoot.
 */
public final class ChatBaseMessageViewHolderBinding implements ViewBinding {
  /**
   * Holds the same object as baseRoot; it stays private and is served through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind takes the root view itself, so this is the same ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout baseRoot;

  @NonNull
  public final FrameLayout chatMsgSelectLayout;

  @NonNull
  public final RadioButton chatSelectorCb;

  /**
   * The three Layer helpers belong to the ConstraintLayout root and are bound like any other
   * child, so bind fails if any of them lacks its id in the layout.
   */
  @NonNull
  public final Layer contentWithAllLayer;

  @NonNull
  public final Layer contentWithBottomLayer;

  @NonNull
  public final Layer contentWithTopLayer;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout llSignal;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LongClickableFrameLayout messageBottomGroup;

  @NonNull
  public final LongClickableFrameLayout messageContainer;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final FrameLayout messageStatus;

  @NonNull
  public final LongClickableFrameLayout messageTopGroup;

  @NonNull
  public final LongClickableFrameLayout msgBgLayout;

  @NonNull
  public final ContactAvatarView myAvatar;

  @NonNull
  public final TextView myName;

  @NonNull
  public final Barrier nameBarrier;

  @NonNull
  public final ContactAvatarView otherUserAvatar;

  @NonNull
  public final TextView otherUsername;

  @NonNull
  public final RoundPoint readProcess;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Several parameters share a type (four LongClickableFrameLayout, five TextView), so a swapped
   * argument would still compile; the order here must match the call in bind.
   */
  private ChatBaseMessageViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseRoot, @NonNull FrameLayout chatMsgSelectLayout,
      @NonNull RadioButton chatSelectorCb, @NonNull Layer contentWithAllLayer,
      @NonNull Layer contentWithBottomLayer, @NonNull Layer contentWithTopLayer,
      @NonNull AppCompatImageView ivStatus, @NonNull LinearLayout llSignal,
      @NonNull LinearLayout llTags, @NonNull LongClickableFrameLayout messageBottomGroup,
      @NonNull LongClickableFrameLayout messageContainer, @NonNull ProgressBar messageSending,
      @NonNull FrameLayout messageStatus, @NonNull LongClickableFrameLayout messageTopGroup,
      @NonNull LongClickableFrameLayout msgBgLayout, @NonNull ContactAvatarView myAvatar,
      @NonNull TextView myName, @NonNull Barrier nameBarrier, @NonNull ContactAvatarView otherUserAvatar,
      @NonNull TextView otherUsername, @NonNull RoundPoint readProcess, @NonNull TextView tvSignal,
      @NonNull TextView tvTags, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.baseRoot = baseRoot;
    this.chatMsgSelectLayout = chatMsgSelectLayout;
    this.chatSelectorCb = chatSelectorCb;
    this.contentWithAllLayer = contentWithAllLayer;
    this.contentWithBottomLayer = contentWithBottomLayer;
    this.contentWithTopLayer = contentWithTopLayer;
    this.ivStatus = ivStatus;
    this.llSignal = llSignal;
    this.llTags = llTags;
    this.messageBottomGroup = messageBottomGroup;
    this.messageContainer = messageContainer;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.messageTopGroup = messageTopGroup;
    this.msgBgLayout = msgBgLayout;
    this.myAvatar = myAvatar;
    this.myName = myName;
    this.nameBarrier = nameBarrier;
    this.otherUserAvatar = otherUserAvatar;
    this.otherUsername = otherUsername;
    this.readProcess = readProcess;
    this.tvSignal = tvSignal;
    this.tvTags = tvTags;
    this.tvTime = tvTime;
  }

  /**
   * Returns the top view of the inflated tree, the one a holder passes on or a parent attaches; it
   * is the same object as baseRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams and the
   * view stays detached until the caller adds it.
   */
  @NonNull
  public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it here
   * after inflation.
   */
  @NonNull
  public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root and not the
    // parent; a non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(ResourceIds.Layout.chat_base_message_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout. The root is cast before any lookup, so a
   * root that is not a ConstraintLayout throws ClassCastException rather than the missing-view
   * error. Lookups run in a fixed order: if both my_avatar and tv_time were absent, the error
   * would name my_avatar, whose check comes first.
   */
  @NonNull
  public static ChatBaseMessageViewHolderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    // Each id is assigned just before its search and is not changed until the next one, which
    // keeps the value correct after a break.
    missingId: {
      ConstraintLayout baseRoot = (ConstraintLayout) rootView;
      id = ResourceIds.Id.chat_msg_select_layout;
      // findChildViewById searches the views below the root, which is why the root itself is taken
      // by cast above and not by lookup.
      FrameLayout chatMsgSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgSelectLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.chat_selector_cb;
      RadioButton chatSelectorCb = ViewBindings.findChildViewById(rootView, id);
      if (chatSelectorCb == null) {
        break missingId;
      }

      id = ResourceIds.Id.content_with_all_layer;
      Layer contentWithAllLayer = ViewBindings.findChildViewById(rootView, id);
      if (contentWithAllLayer == null) {
        break missingId;
      }

      id = ResourceIds.Id.content_with_bottom_layer;
      Layer contentWithBottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (contentWithBottomLayer == null) {
        break missingId;
      }

      id = ResourceIds.Id.content_with_top_layer;
      Layer contentWithTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (contentWithTopLayer == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = ResourceIds.Id.ll_signal;
      LinearLayout llSignal = ViewBindings.findChildViewById(rootView, id);
      if (llSignal == null) {
        break missingId;
      }

      id = ResourceIds.Id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = ResourceIds.Id.message_bottom_group;
      LongClickableFrameLayout messageBottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageBottomGroup == null) {
        break missingId;
      }

      id = ResourceIds.Id.message_container;
      LongClickableFrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = ResourceIds.Id.message_sending;
      ProgressBar messageSending = ViewBindings.findChildViewById(rootView, id);
      if (messageSending == null) {
        break missingId;
      }

      id = ResourceIds.Id.message_status;
      FrameLayout messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      id = ResourceIds.Id.message_top_group;
      LongClickableFrameLayout messageTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageTopGroup == null) {
        break missingId;
      }

      id = ResourceIds.Id.msg_bg_layout;
      LongClickableFrameLayout msgBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgBgLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.my_avatar;
      ContactAvatarView myAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myAvatar == null) {
        break missingId;
      }

      id = ResourceIds.Id.my_name;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = ResourceIds.Id.name_barrier;
      Barrier nameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nameBarrier == null) {
        break missingId;
      }

      id = ResourceIds.Id.other_user_avatar;
      ContactAvatarView otherUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (otherUserAvatar == null) {
        break missingId;
      }

      id = ResourceIds.Id.other_username;
      TextView otherUsername = ViewBindings.findChildViewById(rootView, id);
      if (otherUsername == null) {
        break missingId;
      }

      id = ResourceIds.Id.read_process;
      RoundPoint readProcess = ViewBindings.findChildViewById(rootView, id);
      if (readProcess == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_signal;
      TextView tvSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignal == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_tags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root cast here yields the same object
      // already held as baseRoot.
      return new ChatBaseMessageViewHolderBinding((ConstraintLayout) rootView, baseRoot,
          chatMsgSelectLayout, chatSelectorCb, contentWithAllLayer, contentWithBottomLayer,
          contentWithTopLayer, ivStatus, llSignal, llTags, messageBottomGroup, messageContainer,
          messageSending, messageStatus, messageTopGroup, msgBgLayout, myAvatar, myName,
          nameBarrier, otherUserAvatar, otherUsername, readProcess, tvSignal, tvTags, tvTime);
    }
    // getResourceName turns the int id into its package:type/name form, so the message shows the
    // id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing inside bind means a layout without a required view breaks at once, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
