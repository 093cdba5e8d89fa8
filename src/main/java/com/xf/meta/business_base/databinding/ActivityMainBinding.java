/*
 * Gives typed access to the views of the activity_main layout, whose root is a ConstraintLayout.
 * The views include a FragmentContainerView, a RecyclerView, two buttons, five TextViews, two
 * ImageViews and their containers. The inflate methods create the view tree and pass it to bind,
 * which looks up fifteen children by id one after another and constructs the object only if all
 * are found. A failed lookup ends the search at once with a NullPointerException naming that id,
 * and the views already found are dropped.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCloseKnown;

  @NonNull
  public final Button btKnown;

  @NonNull
  public final ConstraintLayout clGroup;

  /**
   * Only the container view is bound here; this class does not set which fragment it holds.
   */
  @NonNull
  public final FragmentContainerView fccMain;

  @NonNull
  public final TextView myGroupAll;

  @NonNull
  public final LinearLayout myGroupAllLayout;

  @NonNull
  public final ImageView myGroupItemAvatar;

  @NonNull
  public final ImageView myGroupItemMine;

  @NonNull
  public final TextView myGroupItemTitle;

  @NonNull
  public final TextView myGroupLabel;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final RelativeLayout rlGroupCenter;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvCircleContent;

  @NonNull
  public final TextView tvEnterCircle;

  /**
   * Private; bind is its only caller and passes fifteen views it has already null-checked, so no
   * public field is null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCloseKnown,
      @NonNull Button btKnown, @NonNull ConstraintLayout clGroup,
      @NonNull FragmentContainerView fccMain, @NonNull TextView myGroupAll,
      @NonNull LinearLayout myGroupAllLayout, @NonNull ImageView myGroupItemAvatar,
      @NonNull ImageView myGroupItemMine, @NonNull TextView myGroupItemTitle,
      @NonNull TextView myGroupLabel, @NonNull RelativeLayout rlDialog,
      @NonNull RelativeLayout rlGroupCenter, @NonNull RecyclerView rvTab,
      @NonNull TextView tvCircleContent, @NonNull TextView tvEnterCircle) {
    this.rootView = rootView;
    this.btCloseKnown = btCloseKnown;
    this.btKnown = btKnown;
    this.clGroup = clGroup;
    this.fccMain = fccMain;
    this.myGroupAll = myGroupAll;
    this.myGroupAllLayout = myGroupAllLayout;
    this.myGroupItemAvatar = myGroupItemAvatar;
    this.myGroupItemMine = myGroupItemMine;
    this.myGroupItemTitle = myGroupItemTitle;
    this.myGroupLabel = myGroupLabel;
    this.rlDialog = rlDialog;
    this.rlGroupCenter = rlGroupCenter;
    this.rvTab = rvTab;
    this.tvCircleContent = tvCircleContent;
    this.tvEnterCircle = tvEnterCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params. Attaching by hand keeps
    // root pointing at the layout's own root, which bind needs because it casts that root.
    View root = inflater.inflate(ResourceIds.Layout.activity_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call fail, so the two must be given
      // together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // The block is left only by a break or the return below, so the lines after it run only when
    // some lookup came back null.
    missingId: {
      id = ResourceIds.Id.bt_close_known;
      // findChildViewById searches below rootView, never rootView itself, so an id set on the root
      // would not be found.
      Button btCloseKnown = ViewBindings.findChildViewById(rootView, id);
      if (btCloseKnown == null) {
        break missingId;
      }

      id = ResourceIds.Id.bt_known;
      Button btKnown = ViewBindings.findChildViewById(rootView, id);
      if (btKnown == null) {
        break missingId;
      }

      id = ResourceIds.Id.cl_group;
      ConstraintLayout clGroup = ViewBindings.findChildViewById(rootView, id);
      if (clGroup == null) {
        break missingId;
      }

      id = ResourceIds.Id.fcc_main;
      FragmentContainerView fccMain = ViewBindings.findChildViewById(rootView, id);
      if (fccMain == null) {
        break missingId;
      }

      id = ResourceIds.Id.my_group_all;
      TextView myGroupAll = ViewBindings.findChildViewById(rootView, id);
      if (myGroupAll == null) {
        break missingId;
      }

      id = ResourceIds.Id.my_group_all_layout;
      LinearLayout myGroupAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (myGroupAllLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.my_group_item_avatar;
      ImageView myGroupItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myGroupItemAvatar == null) {
        break missingId;
      }

      id = ResourceIds.Id.my_group_item_mine;
      ImageView myGroupItemMine = ViewBindings.findChildViewById(rootView, id);
      if (myGroupItemMine == null) {
        break missingId;
      }

      id = ResourceIds.Id.my_group_item_title;
      TextView myGroupItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (myGroupItemTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.my_group_label;
      TextView myGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (myGroupLabel == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_dialog;
      RelativeLayout rlDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlDialog == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_group_center;
      RelativeLayout rlGroupCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupCenter == null) {
        break missingId;
      }

      id = ResourceIds.Id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_circle_content;
      TextView tvCircleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleContent == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_enter_circle;
      TextView tvEnterCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterCircle == null) {
        break missingId;
      }

      // Every lookup has succeeded by now; the cast then fails with a ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, btCloseKnown, btKnown, clGroup,
          fccMain, myGroupAll, myGroupAllLayout, myGroupItemAvatar, myGroupItemMine, myGroupItemTitle,
          myGroupLabel, rlDialog, rlGroupCenter, rvTab, tvCircleContent, tvEnterCircle);
    }
    // id names the lookup that failed, since the checks run in order and each sets id first. If
    // rv_tab is the first missing id, the twelve lookups before it succeeded and the message names
    // rv_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
