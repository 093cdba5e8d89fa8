/*
 * Inflates or wraps the dialog_detect_face_failed layout and holds typed references to its
 * ConstraintLayout root and six required children: three TextViews and three plain Views. Creation
 * always goes through bind, either directly or from an inflate overload. bind looks up the
 * children by id in a fixed order and builds the binding only if every lookup succeeds, so each
 * public field is non-null for the binding's lifetime.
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

public final class DialogDetectFaceFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dialogDetectFaceFailedBg;

  @NonNull
  public final TextView dialogDetectFaceFailedCancelBtn;

  @NonNull
  public final TextView dialogDetectFaceFailedConfirmBtn;

  @NonNull
  public final View dialogDetectFaceFailedLeftRightLineView;

  @NonNull
  public final TextView dialogDetectFaceFailedTitleTv;

  @NonNull
  public final View dialogDetectFaceFailedTopBottomLineView;

  /**
   * Reachable only from bind, which has already rejected null for every argument.
   */
  private DialogDetectFaceFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dialogDetectFaceFailedBg, @NonNull TextView dialogDetectFaceFailedCancelBtn,
      @NonNull TextView dialogDetectFaceFailedConfirmBtn,
      @NonNull View dialogDetectFaceFailedLeftRightLineView,
      @NonNull TextView dialogDetectFaceFailedTitleTv,
      @NonNull View dialogDetectFaceFailedTopBottomLineView) {
    this.rootView = rootView;
    this.dialogDetectFaceFailedBg = dialogDetectFaceFailedBg;
    this.dialogDetectFaceFailedCancelBtn = dialogDetectFaceFailedCancelBtn;
    this.dialogDetectFaceFailedConfirmBtn = dialogDetectFaceFailedConfirmBtn;
    this.dialogDetectFaceFailedLeftRightLineView = dialogDetectFaceFailedLeftRightLineView;
    this.dialogDetectFaceFailedTitleTv = dialogDetectFaceFailedTitleTv;
    this.dialogDetectFaceFailedTopBottomLineView = dialogDetectFaceFailedTopBottomLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned with its concrete ConstraintLayout type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogDetectFaceFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent to build layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetectFaceFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which always gets false. A non-null parent
    // therefore only shapes the root's layout params, and any attaching is done by the addView
    // call below.
    View root = inflater.inflate(R.layout.dialog_detect_face_failed, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetectFaceFailedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    // A failed lookup breaks out of this block, so the constructor call below is never reached
    // with a null child.
    missingId: {
      id = R.id.dialog_detect_face_failed_bg;
      View dialogDetectFaceFailedBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetectFaceFailedBg == null) {
        break missingId;
      }

      id = R.id.dialog_detect_face_failed_cancel_btn;
      // This cast fails with ClassCastException, not the missing-view error, if the id belongs to
      // a view that is not a TextView.
      TextView dialogDetectFaceFailedCancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogDetectFaceFailedCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_detect_face_failed_confirm_btn;
      TextView dialogDetectFaceFailedConfirmBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogDetectFaceFailedConfirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_detect_face_failed_left_right_line_view;
      View dialogDetectFaceFailedLeftRightLineView = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetectFaceFailedLeftRightLineView == null) {
        break missingId;
      }

      id = R.id.dialog_detect_face_failed_title_tv;
      TextView dialogDetectFaceFailedTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogDetectFaceFailedTitleTv == null) {
        break missingId;
      }

      id = R.id.dialog_detect_face_failed_top_bottom_line_view;
      View dialogDetectFaceFailedTopBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetectFaceFailedTopBottomLineView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every child lookup but fails this cast with
      // ClassCastException.
      return new DialogDetectFaceFailedBinding((ConstraintLayout) rootView,
          dialogDetectFaceFailedBg, dialogDetectFaceFailedCancelBtn,
          dialogDetectFaceFailedConfirmBtn, dialogDetectFaceFailedLeftRightLineView,
          dialogDetectFaceFailedTitleTv, dialogDetectFaceFailedTopBottomLineView);
    }
    // id holds the first id not found. If the title is missing, for example, the bg, cancel,
    // confirm and left-right line lookups succeed, then the title lookup breaks and the message
    // names the title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
