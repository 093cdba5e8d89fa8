/*
 * Gives typed access to the views of the activity_chat_team_notice layout, whose root is a
 * RelativeLayout. Both inflate methods build the view tree and pass it to bind. bind looks up nine
 * children by id in a fixed order and constructs the object only when every one is found. The
 * first failed lookup throws a NullPointerException naming that id, so a caller gets either a
 * complete binding or an exception.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.wasabeef.richeditor.RichEditor;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ActivityChatTeamNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btDone;

  @NonNull
  public final ProgressBar circleBar;

  @NonNull
  public final RichEditor etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChooseImage;

  @NonNull
  public final RelativeLayout llImage;

  @NonNull
  public final ConstraintLayout rlNotice;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View viewEmpty;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found; this is
   * why each public field is non-null.
   */
  private ActivityChatTeamNoticeBinding(@NonNull RelativeLayout rootView, @NonNull Button btDone,
      @NonNull ProgressBar circleBar, @NonNull RichEditor etTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivChooseImage, @NonNull RelativeLayout llImage,
      @NonNull ConstraintLayout rlNotice, @NonNull RelativeLayout rlTitle,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.circleBar = circleBar;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivChooseImage = ivChooseImage;
    this.llImage = llImage;
    this.rlNotice = rlNotice;
    this.rlTitle = rlTitle;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatTeamNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatTeamNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below, because inflating with attach set would return the parent instead of the layout root
    // that bind expects.
    View root = inflater.inflate(ResourceIds.Layout.activity_chat_team_notice, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatTeamNoticeBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // The block is left only by a break or by the return, so the code after it runs only when a
    // lookup failed.
    missingId: {
      id = ResourceIds.Id.bt_done;
      Button btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = ResourceIds.Id.circle_bar;
      ProgressBar circleBar = ViewBindings.findChildViewById(rootView, id);
      if (circleBar == null) {
        break missingId;
      }

      id = ResourceIds.Id.et_title;
      RichEditor etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_choose_image;
      ImageView ivChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseImage == null) {
        break missingId;
      }

      id = ResourceIds.Id.ll_image;
      RelativeLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_notice;
      ConstraintLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root is cast after all nine lookups, so a root of another type ends in a
      // ClassCastException rather than the missing-id message.
      return new ActivityChatTeamNoticeBinding((RelativeLayout) rootView, btDone, circleBar, etTitle,
          ivBack, ivChooseImage, llImage, rlNotice, rlTitle, viewEmpty);
    }
    // id still holds the lookup that failed. If bt_done and circle_bar were found but et_title was
    // not, the message names et_title, in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
