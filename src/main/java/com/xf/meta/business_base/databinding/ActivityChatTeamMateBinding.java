/*
 * Binds the activity_chat_team_mate layout to sixteen typed view fields plus its ConstraintLayout
 * root. inflate inflates the layout and passes the root to bind. bind looks up each view by id in
 * a fixed order and builds the binding only once all sixteen are found. Any missing view aborts
 * with a NullPointerException naming its resource, so an existing binding always has every field
 * set.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChatTeamMateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor from bind's lookup under the
   * matching snake_case id, for example etSearch from et_search.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOwner;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlOwner;

  @NonNull
  public final RelativeLayout rlRecycle;

  @NonNull
  public final RelativeLayout rlRemove;

  @NonNull
  public final RelativeLayout rlRemoveCancel;

  @NonNull
  public final RelativeLayout rlRemoveMate;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The RecyclerView is only bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMate;

  @NonNull
  public final TextView tvMate;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Instances come only from bind, directly or through inflate. The argument order must match the
   * call in bind: several parameters share a type, so a swap would still compile.
   */
  private ActivityChatTeamMateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivOwner,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout rlOwner,
      @NonNull RelativeLayout rlRecycle, @NonNull RelativeLayout rlRemove,
      @NonNull RelativeLayout rlRemoveCancel, @NonNull RelativeLayout rlRemoveMate,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvMate, @NonNull TextView tvMate, @NonNull TextView tvOwner,
      @NonNull TextView tvOwnerName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivOwner = ivOwner;
    this.ivSearch = ivSearch;
    this.rlOwner = rlOwner;
    this.rlRecycle = rlRecycle;
    this.rlRemove = rlRemove;
    this.rlRemoveCancel = rlRemoveCancel;
    this.rlRemoveMate = rlRemoveMate;
    this.rlSearch = rlSearch;
    this.rlTitle = rlTitle;
    this.rvMate = rvMate;
    this.tvMate = tvMate;
    this.tvOwner = tvOwner;
    this.tvOwnerName = tvOwnerName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatTeamMateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatTeamMateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent, and that root
    // is what bind must receive. Attaching is done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.Layout2.activity_chat_team_mate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatTeamMateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the code after the labelled block can report which view
    // was missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If both iv_owner and rv_mate are
      // absent, only iv_owner is reported, because rv_mate is never reached.
      id = ResourceIds.Id.et_search;
      // A view found under the id but of another type fails the cast with ClassCastException
      // instead of the missing-view NullPointerException.
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_owner;
      ImageView ivOwner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOwner == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_owner;
      RelativeLayout rlOwner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOwner == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_recycle;
      RelativeLayout rlRecycle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRecycle == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_remove;
      RelativeLayout rlRemove = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRemove == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_remove_cancel;
      RelativeLayout rlRemoveCancel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRemoveCancel == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_remove_mate;
      RelativeLayout rlRemoveMate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRemoveMate == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_search;
      RelativeLayout rlSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.rv_mate;
      RecyclerView rvMate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMate == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_mate;
      TextView tvMate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMate == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_owner;
      TextView tvOwner = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_owner_name;
      TextView tvOwnerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityChatTeamMateBinding((ConstraintLayout) rootView, etSearch, ivBack, ivOwner,
          ivSearch, rlOwner, rlRecycle, rlRemove, rlRemoveCancel, rlRemoveMate, rlSearch, rlTitle,
          rvMate, tvMate, tvOwner, tvOwnerName, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so the message reads as the prefix followed by, for example, the
    // tv_title resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
