/*
 * Binds the dialog_camera_permission layout, giving typed access to its background view, two line
 * views, a title and two TextView buttons. The single-argument inflate passes a null parent to the
 * three-argument form, which inflates, optionally adds the root to the parent and calls bind. bind
 * looks up all six ids and constructs the object only if every one is found. A missing id ends in
 * a NullPointerException carrying that id's resource name, and getRoot returns the
 * ConstraintLayout root.
 */
package com.dorvatra.did.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class DialogCameraPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class under this id; the same holds for the
   * two line views.
   */
  @NonNull
  public final View dialogCameraPermissionBg;

  @NonNull
  public final TextView dialogCameraPermissionCancelBtn;

  @NonNull
  public final TextView dialogCameraPermissionConfirmBtn;

  @NonNull
  public final View dialogCameraPermissionLeftRightLineView;

  @NonNull
  public final TextView dialogCameraPermissionTitleTv;

  @NonNull
  public final View dialogCameraPermissionTopBottomLineView;

  /**
   * Private and reachable only after bind's six lookups succeed, so every stored view is non-null.
   */
  private DialogCameraPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dialogCameraPermissionBg, @NonNull TextView dialogCameraPermissionCancelBtn,
      @NonNull TextView dialogCameraPermissionConfirmBtn,
      @NonNull View dialogCameraPermissionLeftRightLineView,
      @NonNull TextView dialogCameraPermissionTitleTv,
      @NonNull View dialogCameraPermissionTopBottomLineView) {
    this.rootView = rootView;
    this.dialogCameraPermissionBg = dialogCameraPermissionBg;
    this.dialogCameraPermissionCancelBtn = dialogCameraPermissionCancelBtn;
    this.dialogCameraPermissionConfirmBtn = dialogCameraPermissionConfirmBtn;
    this.dialogCameraPermissionLeftRightLineView = dialogCameraPermissionLeftRightLineView;
    this.dialogCameraPermissionTitleTv = dialogCameraPermissionTitleTv;
    this.dialogCameraPermissionTopBottomLineView = dialogCameraPermissionTopBottomLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.dialog_camera_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Any null result exits this labeled block with id still holding the failing id, skipping the
    // constructor.
    missingId: {
      id = R.id.dialog_camera_permission_bg;
      View dialogCameraPermissionBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogCameraPermissionBg == null) {
        break missingId;
      }

      // The cancel button is looked up before the confirm button, so with both absent the cancel
      // id is reported.
      id = R.id.dialog_camera_permission_cancel_btn;
      TextView dialogCameraPermissionCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCameraPermissionCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_camera_permission_confirm_btn;
      TextView dialogCameraPermissionConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCameraPermissionConfirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_camera_permission_left_right_line_view;
      View dialogCameraPermissionLeftRightLineView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCameraPermissionLeftRightLineView == null) {
        break missingId;
      }

      id = R.id.dialog_camera_permission_title_tv;
      TextView dialogCameraPermissionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCameraPermissionTitleTv == null) {
        break missingId;
      }

      id = R.id.dialog_camera_permission_top_bottom_line_view;
      View dialogCameraPermissionTopBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCameraPermissionTopBottomLineView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the cast runs only when all six children were
      // found.
      return new DialogCameraPermissionBinding((ConstraintLayout) rootView,
          dialogCameraPermissionBg, dialogCameraPermissionCancelBtn, dialogCameraPermissionConfirmBtn,
          dialogCameraPermissionLeftRightLineView, dialogCameraPermissionTitleTv,
          dialogCameraPermissionTopBottomLineView);
    }
    // For example, with dialog_camera_permission_title_tv absent, id keeps that value and the
    // message ends in id/dialog_camera_permission_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
