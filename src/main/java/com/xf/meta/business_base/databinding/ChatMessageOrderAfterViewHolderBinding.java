/*
 * Holds typed references to the views of one order-message layout with a FrameLayout root: a
 * button, a title, a content text and two containers. Callers get an instance from inflate, which
 * builds the view tree and passes it to bind, or from bind alone when the tree already exists.
 * bind looks up each required child in a fixed order. It either returns a binding with every field
 * filled or throws, so a returned instance never holds a null field.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ChatMessageOrderAfterViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final ConstraintLayout orderConstraint;

  @NonNull
  public final TextView orderContent;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final RelativeLayout rlLine;

  /**
   * Private, so bind is the only creator, and bind calls it only after every lookup has returned a
   * view.
   */
  private ChatMessageOrderAfterViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnOrder, @NonNull ConstraintLayout orderConstraint,
      @NonNull TextView orderContent, @NonNull TextView orderTitle,
      @NonNull RelativeLayout rlLine) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.orderConstraint = orderConstraint;
    this.orderContent = orderContent;
    this.orderTitle = orderTitle;
    this.rlLine = rlLine;
  }

  /**
   * Returns the root as a FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageOrderAfterViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageOrderAfterViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params that suit parent
    // while leaving attachment to the next step; with a null parent no such params are applied.
    View root = inflater.inflate(ResourceIds.Layout.chat_message_order_after_view_holder, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageOrderAfterViewHolderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = ResourceIds.Id.btn_order;
      // Each cast assumes the view found under the id has that class; a view with the id but
      // another class throws ClassCastException instead of breaking out.
      Button btnOrder = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = ResourceIds.Id.order_constraint;
      ConstraintLayout orderConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderConstraint == null) {
        break missingId;
      }

      id = ResourceIds.Id.order_content;
      TextView orderContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderContent == null) {
        break missingId;
      }

      id = ResourceIds.Id.order_title;
      TextView orderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_line;
      RelativeLayout rlLine = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLine == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout; any other root class
      // throws ClassCastException here.
      return new ChatMessageOrderAfterViewHolderBinding((FrameLayout) rootView, btnOrder,
          orderConstraint, orderContent, orderTitle, rlLine);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the view
    // that was missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
