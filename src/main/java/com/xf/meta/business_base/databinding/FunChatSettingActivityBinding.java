/*
 * Gives typed access to thirteen required views of the layout ResourceIds.Layout.s2 under a
 * LinearLayout root: three SwitchCompats, three RelativeLayouts, a FrameLayout, a BackTitleBar, a
 * ContactAvatarView, two TextViews, an ImageView and a plain View. The inflate overloads funnel
 * into bind, which resolves the children in declaration order and returns a binding only when all
 * thirteen exist. The first missing child stops the search and is reported by resource name in a
 * NullPointerException. The instance holds these final references and sets no listeners or switch
 * state.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class FunChatSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIv;

  /**
   * Typed as plain View, so bind checks only that some view has this ID, not its class.
   */
  @NonNull
  public final View aiPinDivider;

  @NonNull
  public final FrameLayout aiPinLayout;

  /**
   * The three SwitchCompat fields are handed out as found; this class sets no checked state or
   * listener on them.
   */
  @NonNull
  public final SwitchCompat aiPinSC;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView noTeamNameTv;

  @NonNull
  public final RelativeLayout notifyLayout;

  @NonNull
  public final SwitchCompat notifySC;

  @NonNull
  public final RelativeLayout pinLayout;

  @NonNull
  public final RelativeLayout stickTopLayout;

  @NonNull
  public final SwitchCompat stickTopSC;

  /**
   * Like every other field, this is resolved by a generic lookup, so a view of another class under
   * co makes bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final BackTitleBar titleBarView;

  private FunChatSettingActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIv,
      @NonNull View aiPinDivider, @NonNull FrameLayout aiPinLayout, @NonNull SwitchCompat aiPinSC,
      @NonNull ContactAvatarView avatarView, @NonNull TextView nameTv,
      @NonNull TextView noTeamNameTv, @NonNull RelativeLayout notifyLayout,
      @NonNull SwitchCompat notifySC, @NonNull RelativeLayout pinLayout,
      @NonNull RelativeLayout stickTopLayout, @NonNull SwitchCompat stickTopSC,
      @NonNull BackTitleBar titleBarView) {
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
  public static FunChatSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root LinearLayout gets no parent-derived LayoutParams; the
    // overload below, given a parent and false, keeps them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the root while leaving
    // attachment to the next lines, so bind always receives the inflated root itself.
    View root = inflater.inflate(ResourceIds.Layout.s2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatSettingActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the missing view.
    int id;
    missingId: {
      id = ResourceIds.Id.I0;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = ResourceIds.Id.O0;
      View aiPinDivider = ViewBindings.findChildViewById(rootView, id);
      if (aiPinDivider == null) {
        break missingId;
      }

      id = ResourceIds.Id.P0;
      FrameLayout aiPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiPinLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.Q0;
      SwitchCompat aiPinSC = ViewBindings.findChildViewById(rootView, id);
      if (aiPinSC == null) {
        break missingId;
      }

      // v1 and lg below are shared with FunChatSearchViewHolderBinding, where they resolve the
      // same ContactAvatarView and TextView types.
      id = ResourceIds.Id.v1;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ResourceIds.Id.lg;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.Rg;
      TextView noTeamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (noTeamNameTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.Zg;
      RelativeLayout notifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.ah;
      SwitchCompat notifySC = ViewBindings.findChildViewById(rootView, id);
      if (notifySC == null) {
        break missingId;
      }

      // Example: if the first nine lookups succeed and pinLayout is missing, the block exits with
      // id set to Ih. stickTopLayout, stickTopSC and titleBarView are never looked up, and the
      // exception names only Ih's resource.
      id = ResourceIds.Id.Ih;
      RelativeLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.Mm;
      RelativeLayout stickTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickTopLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.Nm;
      SwitchCompat stickTopSC = ViewBindings.findChildViewById(rootView, id);
      if (stickTopSC == null) {
        break missingId;
      }

      id = ResourceIds.Id.co;
      BackTitleBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Thirteen lookups feed fourteen constructor arguments; the extra one is rootView itself,
      // cast to LinearLayout.
      return new FunChatSettingActivityBinding((LinearLayout) rootView, addIv, aiPinDivider,
          aiPinLayout, aiPinSC, avatarView, nameTv, noTeamNameTv, notifyLayout, notifySC, pinLayout,
          stickTopLayout, stickTopSC, titleBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
