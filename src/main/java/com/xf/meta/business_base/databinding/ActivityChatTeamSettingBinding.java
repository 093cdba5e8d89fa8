/*
 * Gives typed access to the thirteen views of the activity_chat_team_setting layout, whose root is
 * a ConstraintLayout; among them are a RecyclerView, a SwitchCompat and two TextViews. The inflate
 * methods create the tree and hand it to bind. bind looks up each child by id in a fixed order and
 * constructs the object only after all thirteen are found. A missing view stops the search at that
 * point and throws a NullPointerException with its resource name, so bind never returns a partly
 * filled binding.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ActivityChatTeamSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleArrow;

  @NonNull
  public final ImageView codeArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAlluser;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final RelativeLayout rlLeaveteam;

  @NonNull
  public final ConstraintLayout rlRecycle;

  @NonNull
  public final RelativeLayout rlRecyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final SwitchCompat switchMult;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only with views it has found, so every public field holds a non-null
   * view for the life of the binding.
   */
  private ActivityChatTeamSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleArrow, @NonNull ImageView codeArrow, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAlluser, @NonNull LinearLayout llCenter,
      @NonNull RelativeLayout rlLeaveteam, @NonNull ConstraintLayout rlRecycle,
      @NonNull RelativeLayout rlRecyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvAvatar, @NonNull SwitchCompat switchMult,
      @NonNull TextView tvCircleName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleArrow = circleArrow;
    this.codeArrow = codeArrow;
    this.ivBack = ivBack;
    this.llAlluser = llAlluser;
    this.llCenter = llCenter;
    this.rlLeaveteam = rlLeaveteam;
    this.rlRecycle = rlRecycle;
    this.rlRecyclerView = rlRecyclerView;
    this.rlTitle = rlTitle;
    this.rvAvatar = rvAvatar;
    this.switchMult = switchMult;
    this.tvCircleName = tvCircleName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatTeamSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatTeamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Passing the parent still lets the root get layout params from
    // it, and adding the root by hand below keeps it as the layout's own root for bind.
    View root = inflater.inflate(ResourceIds.Layout.activity_chat_team_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatTeamSettingBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup, and the code
    // after the block turns that id into the error message.
    missingId: {
      id = ResourceIds.Id.circle_arrow;
      // The search covers rootView's descendants but not rootView itself. Ids such as iv_back and
      // rl_title, also used by the notice layout, are matched only within this tree.
      ImageView circleArrow = ViewBindings.findChildViewById(rootView, id);
      if (circleArrow == null) {
        break missingId;
      }

      id = ResourceIds.Id.code_arrow;
      ImageView codeArrow = ViewBindings.findChildViewById(rootView, id);
      if (codeArrow == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.Id.ll_alluser;
      LinearLayout llAlluser = ViewBindings.findChildViewById(rootView, id);
      if (llAlluser == null) {
        break missingId;
      }

      id = ResourceIds.Id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_leaveteam;
      RelativeLayout rlLeaveteam = ViewBindings.findChildViewById(rootView, id);
      if (rlLeaveteam == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_recycle;
      ConstraintLayout rlRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rlRecycle == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_recycler_view;
      RelativeLayout rlRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rlRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.rv_avatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = ResourceIds.Id.switch_mult;
      SwitchCompat switchMult = ViewBindings.findChildViewById(rootView, id);
      if (switchMult == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new ActivityChatTeamSettingBinding((ConstraintLayout) rootView, circleArrow, codeArrow,
          ivBack, llAlluser, llCenter, rlLeaveteam, rlRecycle, rlRecyclerView, rlTitle, rvAvatar,
          switchMult, tvCircleName, tvTitle);
    }
    // Because the checks run in declaration order, only the first gap is reported: if both iv_back
    // and tv_title are missing, the message names iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
