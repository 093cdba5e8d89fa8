/*
 * Binds the alert dialog layout, resolving a bottom line view and three text views (content,
 * positive action, title) under a RelativeLayout root. bind checks them in that order and either
 * returns a holder with all four set or throws a NullPointerException naming the first one it
 * could not find. The inflate overloads only create the view tree and delegate to bind.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ChatAlertDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogPositive;

  @NonNull
  public final TextView tvDialogTitle;

  private ChatAlertDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View lineBottom, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogPositive, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogPositive = tvDialogPositive;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the call fails at addView, so callers that
    // attach must pass the parent.
    View root = inflater.inflate(ResourceIds.Layout.chat_alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAlertDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.Id.line_bottom;
      // No cast here, so any view type with the line_bottom id satisfies this field; only its
      // absence fails.
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_dialog_content;
      // The three text lookups cast to TextView, so a view under one of these ids that is not a
      // TextView throws ClassCastException rather than reaching the missing-id path.
      TextView tvDialogContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_dialog_positive;
      TextView tvDialogPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPositive == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout. Every child has passed its null check, so the
      // constructor never receives null.
      return new ChatAlertDialogLayoutBinding((RelativeLayout) rootView, lineBottom,
          tvDialogContent, tvDialogPositive, tvDialogTitle);
    }
    // The break that led here came from whichever of the four lookups failed first. For example,
    // if only tv_dialog_title is absent, the message names it after the other three succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
