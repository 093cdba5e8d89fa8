/*
 * Binds the tip-message layout, a FrameLayout holding one TextView, so callers can set the tip
 * text through messageTipText. inflate creates the view tree and passes its root to bind, which
 * either finds the text view and wraps both, or throws NullPointerException naming the missing ID.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class NormalChatMessageTipViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageTipText;

  private NormalChatMessageTipViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageTipText) {
    this.rootView = rootView;
    this.messageTipText = messageTipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalChatMessageTipViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatMessageTipViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater; the root is added to parent afterward, so
    // parent must be non-null when the flag is true.
    View root = inflater.inflate(ResourceIds.Layout2.normal_chat_message_tip_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatMessageTipViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.Id.messageTipText;
      TextView messageTipText = ViewBindings.findChildViewById(rootView, id);
      if (messageTipText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; binding any other root type throws
      // ClassCastException.
      return new NormalChatMessageTipViewHolderBinding((FrameLayout) rootView, messageTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
