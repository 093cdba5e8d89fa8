/*
 * Inflates or wraps the dialog_camera_use_tip layout and exposes its ConstraintLayout root plus
 * seven required children, four of them TextViews, as final public fields. Both inflate overloads
 * end in bind, which finds every child by resource id and only then calls the private constructor,
 * so a binding never exists with a null field. It holds no state beyond these references, and
 * callers read the fields directly after creation.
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

public final class DialogCameraUseTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dialogCameraUseTipBg;

  @NonNull
  public final View dialogCameraUseTipBottomLineView;

  @NonNull
  public final TextView dialogCameraUseTipCancelBtn;

  @NonNull
  public final TextView dialogCameraUseTipConfirmBtn;

  @NonNull
  public final TextView dialogCameraUseTipContentTv;

  @NonNull
  public final View dialogCameraUseTipLeftRightLineView;

  @NonNull
  public final TextView dialogCameraUseTipTitleTv;

  /**
   * Private, so every instance comes from bind after all seven lookups have succeeded.
   */
  private DialogCameraUseTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dialogCameraUseTipBg, @NonNull View dialogCameraUseTipBottomLineView,
      @NonNull TextView dialogCameraUseTipCancelBtn, @NonNull TextView dialogCameraUseTipConfirmBtn,
      @NonNull TextView dialogCameraUseTipContentTv,
      @NonNull View dialogCameraUseTipLeftRightLineView,
      @NonNull TextView dialogCameraUseTipTitleTv) {
    this.rootView = rootView;
    this.dialogCameraUseTipBg = dialogCameraUseTipBg;
    this.dialogCameraUseTipBottomLineView = dialogCameraUseTipBottomLineView;
    this.dialogCameraUseTipCancelBtn = dialogCameraUseTipCancelBtn;
    this.dialogCameraUseTipConfirmBtn = dialogCameraUseTipConfirmBtn;
    this.dialogCameraUseTipContentTv = dialogCameraUseTipContentTv;
    this.dialogCameraUseTipLeftRightLineView = dialogCameraUseTipLeftRightLineView;
    this.dialogCameraUseTipTitleTv = dialogCameraUseTipTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraUseTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and its layout_ attributes have no parent to build
    // layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraUseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // never left to the inflater and happens by hand below.
    View root = inflater.inflate(R.layout.dialog_camera_use_tip, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraUseTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    // The labeled block lets a failed lookup skip the constructor call and jump straight to the
    // error path, with id still holding the resource id last tried.
    missingId: {
      id = R.id.dialog_camera_use_tip_bg;
      View dialogCameraUseTipBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogCameraUseTipBg == null) {
        break missingId;
      }

      id = R.id.dialog_camera_use_tip_bottom_line_view;
      View dialogCameraUseTipBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCameraUseTipBottomLineView == null) {
        break missingId;
      }

      id = R.id.dialog_camera_use_tip_cancel_btn;
      // If a view with this id exists but is not a TextView, the cast throws ClassCastException
      // instead of the missing-view error.
      TextView dialogCameraUseTipCancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogCameraUseTipCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_camera_use_tip_confirm_btn;
      TextView dialogCameraUseTipConfirmBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogCameraUseTipConfirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_camera_use_tip_content_tv;
      TextView dialogCameraUseTipContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogCameraUseTipContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_camera_use_tip_left_right_line_view;
      View dialogCameraUseTipLeftRightLineView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCameraUseTipLeftRightLineView == null) {
        break missingId;
      }

      id = R.id.dialog_camera_use_tip_title_tv;
      TextView dialogCameraUseTipTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogCameraUseTipTitleTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view whose root is not a
      // ConstraintLayout.
      return new DialogCameraUseTipBinding((ConstraintLayout) rootView, dialogCameraUseTipBg,
          dialogCameraUseTipBottomLineView, dialogCameraUseTipCancelBtn,
          dialogCameraUseTipConfirmBtn, dialogCameraUseTipContentTv,
          dialogCameraUseTipLeftRightLineView, dialogCameraUseTipTitleTv);
    }
    // This line is reached only through a break; getResourceName turns the numeric id into its
    // readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
