package com.dorvatra.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import capture.R;

import h.o0_2;
import h.q0_2;

import o4.c_2;
import o4.d_2;

/**
 * One final reference per required child of dialog_alert_tips_view. Instances are created only
 * through bind.
 */
public final class DialogAlertTipsViewBinding implements c_2 {
  @o0_2
  private final ConstraintLayout rootView;

  @o0_2
  public final ImageView ivImg;

  @o0_2
  public final TextView tvBottomDesc;

  @o0_2
  public final TextView tvStart;

  @o0_2
  public final TextView tvTitle;

  @o0_2
  public final TextView tvTopDesc;

  @o0_2
  public final View vClose;

  @o0_2
  public final View vContent;

  @o0_2
  public final View vShadow;

  @o0_2
  public final View vStart;

  private DialogAlertTipsViewBinding(@o0_2 ConstraintLayout rootView, @o0_2 ImageView ivImg,
      @o0_2 TextView tvBottomDesc, @o0_2 TextView tvStart, @o0_2 TextView tvTitle,
      @o0_2 TextView tvTopDesc, @o0_2 View vClose, @o0_2 View vContent,
      @o0_2 View vShadow, @o0_2 View vStart) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvBottomDesc = tvBottomDesc;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvTopDesc = tvTopDesc;
    this.vClose = vClose;
    this.vContent = vContent;
    this.vShadow = vShadow;
    this.vStart = vStart;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static DialogAlertTipsViewBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static DialogAlertTipsViewBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the dialog root itself rather than parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_alert_tips_view, parent, false);
    // parent must be non-null on this path, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static DialogAlertTipsViewBinding bind(@o0_2 View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Views are checked in field order, and only the first missing id ends up in the exception.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = d_2.a(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvBottomDesc;
      TextView tvBottomDesc = d_2.a(rootView, id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = d_2.a(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopDesc;
      TextView tvTopDesc = d_2.a(rootView, id);
      if (tvTopDesc == null) {
        break missingId;
      }

      id = R.id.vClose;
      View vClose = d_2.a(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vContent;
      View vContent = d_2.a(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vShadow;
      View vShadow = d_2.a(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      id = R.id.vStart;
      View vStart = d_2.a(rootView, id);
      if (vStart == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new DialogAlertTipsViewBinding((ConstraintLayout) rootView, ivImg, tvBottomDesc,
          tvStart, tvTitle, tvTopDesc, vClose, vContent, vShadow, vStart);
    }
    // The message carries the full "package:id/name" form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
