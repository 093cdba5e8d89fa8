/*
 * Binds the forward message layout, a LinearLayout root that doubles as messageForwardLayout, plus
 * three text views and a Placeholder. inflate creates the tree and hands the root to bind. bind
 * checks the four children in order and throws naming the first one that is missing, so a returned
 * binding has every field non-null.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Placeholder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class NormalChatMessageForwardViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageForwardLayout;

  @NonNull
  public final TextView messageMultiTitle;

  @NonNull
  public final TextView messageRecordText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Placeholder placeHolder;

  private NormalChatMessageForwardViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageForwardLayout, @NonNull TextView messageMultiTitle,
      @NonNull TextView messageRecordText, @NonNull TextView messageText,
      @NonNull Placeholder placeHolder) {
    this.rootView = rootView;
    this.messageForwardLayout = messageForwardLayout;
    this.messageMultiTitle = messageMultiTitle;
    this.messageRecordText = messageRecordText;
    this.messageText = messageText;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalChatMessageForwardViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatMessageForwardViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to that
    // parent. The explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.Layout2.normal_chat_message_forward_view_holder,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatMessageForwardViewHolderBinding bind(@NonNull View rootView) {
    // id starts unassigned, but each break follows an assignment, so it is always set by the time
    // the throw below reads it.
    int id;
    missingId: {
      // messageForwardLayout is the root cast, not a looked-up child, so it and getRoot() are the
      // same view. A root of another type throws ClassCastException here, before any ID lookup.
      LinearLayout messageForwardLayout = (LinearLayout) rootView;

      id = ResourceIds.Id.message_multi_title;
      TextView messageMultiTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageMultiTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.message_record_text;
      TextView messageRecordText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageRecordText == null) {
        break missingId;
      }

      id = ResourceIds.Id.message_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.Id.place_holder;
      Placeholder placeHolder = (Placeholder) ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      return new NormalChatMessageForwardViewHolderBinding((LinearLayout) rootView,
          messageForwardLayout, messageMultiTitle, messageRecordText, messageText, placeHolder);
    }
    // Only reachable by a break, so id names the first child that findChildViewById could not find
    // below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
