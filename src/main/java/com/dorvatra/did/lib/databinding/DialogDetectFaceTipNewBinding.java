/*
 * Inflates or wraps the dialog_detect_face_tip_new layout and exposes its ConstraintLayout root
 * and eight required children: four TextViews and four plain Views. Several id names are shared
 * with DialogDetectFaceTipBinding, but this binding also needs customer_service_btn,
 * left_line_view and right_line_view, so it cannot bind a hierarchy that lacks them. Each inflate
 * overload hands its root to bind. bind looks the children up by id in a fixed order, and the
 * private constructor runs only after every lookup has succeeded.
 */
package com.dorvatra.did.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDetectFaceTipNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the same id name as in DialogDetectFaceTipBinding, so lookups of these shared children
   * work the same way in both classes.
   */
  @NonNull
  public final View dialogDetectFaceTipBg;

  @NonNull
  public final TextView dialogDetectFaceTipCancelBtn;

  @NonNull
  public final TextView dialogDetectFaceTipConfirmBtn;

  /**
   * Exists only in this binding; a hierarchy without this id cannot be bound here.
   */
  @NonNull
  public final TextView dialogDetectFaceTipCustomerServiceBtn;

  @NonNull
  public final View dialogDetectFaceTipLeftLineView;

  @NonNull
  public final View dialogDetectFaceTipRightLineView;

  @NonNull
  public final TextView dialogDetectFaceTipTitleTv;

  @NonNull
  public final View dialogDetectFaceTipTopBottomLineView;

  /**
   * Only bind calls this, and it has already rejected null for each argument.
   */
  private DialogDetectFaceTipNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dialogDetectFaceTipBg, @NonNull TextView dialogDetectFaceTipCancelBtn,
      @NonNull TextView dialogDetectFaceTipConfirmBtn,
      @NonNull TextView dialogDetectFaceTipCustomerServiceBtn,
      @NonNull View dialogDetectFaceTipLeftLineView,
      @NonNull View dialogDetectFaceTipRightLineView, @NonNull TextView dialogDetectFaceTipTitleTv,
      @NonNull View dialogDetectFaceTipTopBottomLineView) {
    this.rootView = rootView;
    this.dialogDetectFaceTipBg = dialogDetectFaceTipBg;
    this.dialogDetectFaceTipCancelBtn = dialogDetectFaceTipCancelBtn;
    this.dialogDetectFaceTipConfirmBtn = dialogDetectFaceTipConfirmBtn;
    this.dialogDetectFaceTipCustomerServiceBtn = dialogDetectFaceTipCustomerServiceBtn;
    this.dialogDetectFaceTipLeftLineView = dialogDetectFaceTipLeftLineView;
    this.dialogDetectFaceTipRightLineView = dialogDetectFaceTipRightLineView;
    this.dialogDetectFaceTipTitleTv = dialogDetectFaceTipTitleTv;
    this.dialogDetectFaceTipTopBottomLineView = dialogDetectFaceTipTopBottomLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetectFaceTipNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent for its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetectFaceTipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only gives the root suitable
    // layout params.
    View root = inflater.inflate(R.layout.dialog_detect_face_tip_new, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetectFaceTipNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    // A failed check breaks here with id still set to the lookup that failed, so the error below
    // can name it.
    missingId: {
      id = R.id.dialog_detect_face_tip_bg;
      View dialogDetectFaceTipBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetectFaceTipBg == null) {
        break missingId;
      }

      id = R.id.dialog_detect_face_tip_cancel_btn;
      TextView dialogDetectFaceTipCancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogDetectFaceTipCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_detect_face_tip_confirm_btn;
      TextView dialogDetectFaceTipConfirmBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogDetectFaceTipConfirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_detect_face_tip_customer_service_btn;
      // Suppose a hierarchy lacks this id: the bg, cancel and confirm lookups succeed, this one
      // returns null, and the message names the customer_service_btn entry.
      TextView dialogDetectFaceTipCustomerServiceBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogDetectFaceTipCustomerServiceBtn == null) {
        break missingId;
      }

      id = R.id.dialog_detect_face_tip_left_line_view;
      View dialogDetectFaceTipLeftLineView = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetectFaceTipLeftLineView == null) {
        break missingId;
      }

      id = R.id.dialog_detect_face_tip_right_line_view;
      View dialogDetectFaceTipRightLineView = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetectFaceTipRightLineView == null) {
        break missingId;
      }

      id = R.id.dialog_detect_face_tip_title_tv;
      TextView dialogDetectFaceTipTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogDetectFaceTipTitleTv == null) {
        break missingId;
      }

      id = R.id.dialog_detect_face_tip_top_bottom_line_view;
      View dialogDetectFaceTipTopBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetectFaceTipTopBottomLineView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout, even when all
      // eight children were found.
      return new DialogDetectFaceTipNewBinding((ConstraintLayout) rootView, dialogDetectFaceTipBg,
          dialogDetectFaceTipCancelBtn, dialogDetectFaceTipConfirmBtn,
          dialogDetectFaceTipCustomerServiceBtn, dialogDetectFaceTipLeftLineView,
          dialogDetectFaceTipRightLineView, dialogDetectFaceTipTitleTv,
          dialogDetectFaceTipTopBottomLineView);
    }
    // Reached only through a break; getResourceName gives the readable package:type/entry name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
