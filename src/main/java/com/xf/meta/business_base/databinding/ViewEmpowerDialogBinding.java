/*
 * Turns the view_empower_dialog layout into an object with typed fields: a FrameLayout root
 * holding cancel and confirm Buttons and a message TextView. The inflate overloads create the tree
 * and bind finds the three children, in that order, before building the binding. No listeners or
 * text are set here; callers set the message and click handlers through the public fields, then
 * show getRoot as the dialog content.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ViewEmpowerDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final Button dialogConfirm;

  @NonNull
  public final TextView dialogText;

  private ViewEmpowerDialogBinding(@NonNull FrameLayout rootView, @NonNull Button dialogCancel,
      @NonNull Button dialogConfirm, @NonNull TextView dialogText) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogText = dialogText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmpowerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmpowerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root is returned for bind, with layout params from
    // parent when one is passed. A true attachToParent adds the root to parent by hand and needs
    // parent to be non-null.
    View root = inflater.inflate(ResourceIds.Layout.view_empower_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmpowerDialogBinding bind(@NonNull View rootView) {
    int id;
    // dialog_cancel, dialog_confirm and dialog_text are checked in that order. For example, with
    // dialog_confirm missing, the second lookup breaks out and the message names dialog_confirm,
    // while dialog_text is never searched.
    missingId: {
      id = ResourceIds.Id.dialog_cancel;
      Button dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = ResourceIds.Id.dialog_confirm;
      Button dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = ResourceIds.Id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, matching getRoot's return type.
      return new ViewEmpowerDialogBinding((FrameLayout) rootView, dialogCancel, dialogConfirm,
          dialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
