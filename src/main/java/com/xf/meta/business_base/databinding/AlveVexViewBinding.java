/*
 * Wraps the R.layout.inner_push_view layout so callers reach its root FrameLayout and six child
 * views through typed final fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind, which resolves every required child and throws on the first
 * absent one. bind can also be called directly on a tree that was inflated elsewhere. Once built,
 * the binding holds fixed references and does no further lookups.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class AlveVexViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnControl;

  @NonNull
  public final RelativeLayout alveVexLayout;

  @NonNull
  public final TextView senderAction;

  @NonNull
  public final ImageView senderAvatar;

  @NonNull
  public final TextView senderContent;

  @NonNull
  public final TextView senderName;

  private AlveVexViewBinding(@NonNull FrameLayout rootView, @NonNull Button btnControl,
      @NonNull RelativeLayout alveVexLayout, @NonNull TextView senderAction,
      @NonNull ImageView senderAvatar, @NonNull TextView senderContent,
      @NonNull TextView senderName) {
    this.rootView = rootView;
    this.btnControl = btnControl;
    this.alveVexLayout = alveVexLayout;
    this.senderAction = senderAction;
    this.senderAvatar = senderAvatar;
    this.senderContent = senderContent;
    this.senderName = senderName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlveVexViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlveVexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // always false here and happens in the next step instead, so attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.inner_push_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlveVexViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in a fixed order and id is reassigned before each one, so a null result leaves
    // id naming that view; e.g. with sender_avatar absent, btn_control, inner_push_layout and
    // sender_action are found, id is R.id.sender_avatar at the break, and sender_content and
    // sender_name are never looked up.
    missingId: {
      id = R.id.btn_control;
      Button btnControl = ViewBindings.findChildViewById(rootView, id);
      if (btnControl == null) {
        break missingId;
      }

      id = R.id.inner_push_layout;
      RelativeLayout alveVexLayout = ViewBindings.findChildViewById(rootView, id);
      if (alveVexLayout == null) {
        break missingId;
      }

      id = R.id.sender_action;
      TextView senderAction = ViewBindings.findChildViewById(rootView, id);
      if (senderAction == null) {
        break missingId;
      }

      id = R.id.sender_avatar;
      ImageView senderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatar == null) {
        break missingId;
      }

      id = R.id.sender_content;
      TextView senderContent = ViewBindings.findChildViewById(rootView, id);
      if (senderContent == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose root is not a FrameLayout throws
      // ClassCastException here even when every child was found.
      return new AlveVexViewBinding((FrameLayout) rootView, btnControl, alveVexLayout,
          senderAction, senderAvatar, senderContent, senderName);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name so the
    // error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
