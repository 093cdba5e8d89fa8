/*
 * Binds the chat settings screen, whose LinearLayout root holds a BackTitleBar, a
 * ContactAvatarView with nameTv and noTeamNameTv, the addIv image, four FrameLayout rows
 * (aiPinLayout, notifyLayout, pinLayout, stickTopLayout), three SwitchCompat toggles and the
 * aiPinDivider view. inflate creates the tree and passes the root to bind, which looks up all
 * thirteen child views in a fixed order and only then builds the binding. If any lookup returns
 * null, no binding is created and a NullPointerException names the missing resource. The binding
 * keeps references only, so setting listeners and text is up to the code that holds it.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

/**
 * Fields are final, so each view reference is fixed once bind succeeds. aiPinDivider is held as a
 * plain View, so only View methods are available on it without a cast.
 */
public final class NormalChatSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final View aiPinDivider;

  @NonNull
  public final FrameLayout aiPinLayout;

  @NonNull
  public final SwitchCompat aiPinSC;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView noTeamNameTv;

  @NonNull
  public final FrameLayout notifyLayout;

  @NonNull
  public final SwitchCompat notifySC;

  @NonNull
  public final FrameLayout pinLayout;

  @NonNull
  public final FrameLayout stickTopLayout;

  @NonNull
  public final SwitchCompat stickTopSC;

  @NonNull
  public final BackTitleBar titleBarView;

  /**
   * Takes the views in the same order bind finds them; private so that no instance exists with an
   * unchecked argument.
   */
  private NormalChatSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addIv, @NonNull View aiPinDivider, @NonNull FrameLayout aiPinLayout,
      @NonNull SwitchCompat aiPinSC, @NonNull ContactAvatarView avatarView,
      @NonNull TextView nameTv, @NonNull TextView noTeamNameTv,
      @NonNull FrameLayout notifyLayout, @NonNull SwitchCompat notifySC,
      @NonNull FrameLayout pinLayout, @NonNull FrameLayout stickTopLayout,
      @NonNull SwitchCompat stickTopSC, @NonNull BackTitleBar titleBarView) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.aiPinDivider = aiPinDivider;
    this.aiPinLayout = aiPinLayout;
    this.aiPinSC = aiPinSC;
    this.avatarView = avatarView;
    this.nameTv = nameTv;
    this.noTeamNameTv = noTeamNameTv;
    this.notifyLayout = notifyLayout;
    this.notifySC = notifySC;
    this.pinLayout = pinLayout;
    this.stickTopLayout = stickTopLayout;
    this.stickTopSC = stickTopSC;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalChatSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's own layout_* attributes are not resolved here; the caller
    // is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater create layout params that suit
    // parent's type, while the attach is done separately by addView.
    View root = inflater.inflate(ResourceIds.Layout2.normal_chat_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatSettingActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID in id first. On the first null, break jumps past the block with id
    // still naming that view. For example, with a layout lacking notifySC, the eight earlier
    // lookups succeed and the message names notifySC's resource.
    int id;
    missingId: {
      id = ResourceIds.Id.addIv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = ResourceIds.Id.aiPinDivider;
      View aiPinDivider = ViewBindings.findChildViewById(rootView, id);
      if (aiPinDivider == null) {
        break missingId;
      }

      id = ResourceIds.Id.aiPinLayout;
      FrameLayout aiPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiPinLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.aiPinSC;
      SwitchCompat aiPinSC = ViewBindings.findChildViewById(rootView, id);
      if (aiPinSC == null) {
        break missingId;
      }

      id = ResourceIds.Id.avatarView;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ResourceIds.Id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.noTeamNameTv;
      TextView noTeamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (noTeamNameTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.notifyLayout;
      FrameLayout notifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.notifySC;
      SwitchCompat notifySC = ViewBindings.findChildViewById(rootView, id);
      if (notifySC == null) {
        break missingId;
      }

      id = ResourceIds.Id.pinLayout;
      FrameLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.stickTopLayout;
      FrameLayout stickTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickTopLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.stickTopSC;
      SwitchCompat stickTopSC = ViewBindings.findChildViewById(rootView, id);
      if (stickTopSC == null) {
        break missingId;
      }

      id = ResourceIds.Id.titleBarView;
      BackTitleBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views; the cast requires the root
      // to be a LinearLayout.
      return new NormalChatSettingActivityBinding((LinearLayout) rootView, addIv, aiPinDivider,
          aiPinLayout, aiPinSC, avatarView, nameTv, noTeamNameTv, notifyLayout, notifySC, pinLayout,
          stickTopLayout, stickTopSC, titleBarView);
    }
    // getResourceName gives the full package:type/entry name, which makes the exception message
    // point at the absent layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
