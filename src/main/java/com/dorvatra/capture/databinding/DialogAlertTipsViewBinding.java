/*
 * Binds the nine child views of the dialog_alert_tips_view layout to typed final fields behind a
 * ConstraintLayout root. inflate inflates the layout and passes its root to bind, which resolves
 * ivImg through vStart in order. bind builds the object only when all nine views are present and
 * otherwise throws a NullPointerException naming the first absent id.
 */
package com.dorvatra.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import capture.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Created only by bind, so every field of an instance refers to a view that was found under
 * rootView.
 */
public final class DialogAlertTipsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvBottomDesc;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopDesc;

  /**
   * vClose, vContent, vShadow and vStart are plain Views, so they expose only View methods without
   * a cast.
   */
  @NonNull
  public final View vClose;

  @NonNull
  public final View vContent;

  @NonNull
  public final View vShadow;

  @NonNull
  public final View vStart;

  /**
   * Reached only from bind after every lookup succeeds, so no field of an instance is null.
   */
  private DialogAlertTipsViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvBottomDesc, @NonNull TextView tvStart, @NonNull TextView tvTitle,
      @NonNull TextView tvTopDesc, @NonNull View vClose, @NonNull View vContent,
      @NonNull View vShadow, @NonNull View vStart) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind, not parent; parent
    // must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_alert_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertTipsViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // A break leaves id at the failed lookup. For example, with tvTitle absent, ivImg,
    // tvBottomDesc and tvStart resolve, id becomes R.id.tvTitle, and the five later ids are
    // skipped.
    missingId: {
      id = R.id.ivImg;
      // The declared type of the local drives the cast, so a view with this id but of another
      // class throws ClassCastException here.
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvBottomDesc;
      TextView tvBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopDesc;
      TextView tvTopDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDesc == null) {
        break missingId;
      }

      id = R.id.vClose;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vContent;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vShadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      id = R.id.vStart;
      View vStart = ViewBindings.findChildViewById(rootView, id);
      if (vStart == null) {
        break missingId;
      }

      // Casting rootView here means a root of any other class fails with ClassCastException even
      // when every child was found.
      return new DialogAlertTipsViewBinding((ConstraintLayout) rootView, ivImg, tvBottomDesc,
          tvStart, tvTitle, tvTopDesc, vClose, vContent, vShadow, vStart);
    }
    // getResourceName gives the full name of the id, so the message points at the view rather than
    // at a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
