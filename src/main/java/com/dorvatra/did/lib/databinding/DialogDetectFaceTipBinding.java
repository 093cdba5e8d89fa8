/*
 * Inflates or wraps the dialog_detect_face_tip layout and gives typed access to its
 * ConstraintLayout root and six required children, three of them TextViews. The inflate overloads
 * create the view hierarchy and then call bind. bind resolves the children by id one after another
 * and constructs the binding only when none is missing. The result is a set of final references
 * that the caller uses to reach the views.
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

public final class DialogDetectFaceTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dialogDetectFaceTipBg;

  @NonNull
  public final TextView dialogDetectFaceTipCancelBtn;

  @NonNull
  public final TextView dialogDetectFaceTipConfirmBtn;

  @NonNull
  public final View dialogDetectFaceTipLeftRightLineView;

  @NonNull
  public final TextView dialogDetectFaceTipTitleTv;

  @NonNull
  public final View dialogDetectFaceTipTopBottomLineView;

  /**
   * Private; its arguments are always the non-null views that bind has just found.
   */
  private DialogDetectFaceTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dialogDetectFaceTipBg, @NonNull TextView dialogDetectFaceTipCancelBtn,
      @NonNull TextView dialogDetectFaceTipConfirmBtn,
      @NonNull View dialogDetectFaceTipLeftRightLineView,
      @NonNull TextView dialogDetectFaceTipTitleTv,
      @NonNull View dialogDetectFaceTipTopBottomLineView) {
    this.rootView = rootView;
    this.dialogDetectFaceTipBg = dialogDetectFaceTipBg;
    this.dialogDetectFaceTipCancelBtn = dialogDetectFaceTipCancelBtn;
    this.dialogDetectFaceTipConfirmBtn = dialogDetectFaceTipConfirmBtn;
    this.dialogDetectFaceTipLeftRightLineView = dialogDetectFaceTipLeftRightLineView;
    this.dialogDetectFaceTipTitleTv = dialogDetectFaceTipTitleTv;
    this.dialogDetectFaceTipTopBottomLineView = dialogDetectFaceTipTopBottomLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetectFaceTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetectFaceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout params, and attachment, if
    // requested, is handled just below.
    View root = inflater.inflate(R.layout.dialog_detect_face_tip, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetectFaceTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    // Every check below breaks to the same error path, so id must be assigned before each lookup
    // for the message to name the right view.
    missingId: {
      id = R.id.dialog_detect_face_tip_bg;
      View dialogDetectFaceTipBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetectFaceTipBg == null) {
        break missingId;
      }

      id = R.id.dialog_detect_face_tip_cancel_btn;
      // The TextView cast throws ClassCastException if a view with this id exists but is of
      // another type.
      TextView dialogDetectFaceTipCancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogDetectFaceTipCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_detect_face_tip_confirm_btn;
      TextView dialogDetectFaceTipConfirmBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogDetectFaceTipConfirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_detect_face_tip_left_right_line_view;
      View dialogDetectFaceTipLeftRightLineView = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetectFaceTipLeftRightLineView == null) {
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

      // The unchecked root cast throws ClassCastException for any root that is not a
      // ConstraintLayout.
      return new DialogDetectFaceTipBinding((ConstraintLayout) rootView, dialogDetectFaceTipBg,
          dialogDetectFaceTipCancelBtn, dialogDetectFaceTipConfirmBtn,
          dialogDetectFaceTipLeftRightLineView, dialogDetectFaceTipTitleTv,
          dialogDetectFaceTipTopBottomLineView);
    }
    // Runs only after a break; getResourceName turns the last id tried into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
