package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import h.o0_2;
import h.q0_2;

import o4.c_2;
import o4.d_2;

import app.buildinfo.ResourceIds;

/**
 * Binding for the audio message item. It differs from the audio pin binding by the extra
 * messageText view, which is also required.
 */
public final class FunChatMessageAudioViewHolderBinding implements c_2 {
  @o0_2
  private final RelativeLayout rootView;

  @o0_2
  public final ImageView animation;

  @o0_2
  public final RelativeLayout container;

  @o0_2
  public final TextView messageText;

  @o0_2
  public final TextView tvTime;

  private FunChatMessageAudioViewHolderBinding(@o0_2 RelativeLayout rootView,
      @o0_2 ImageView animation, @o0_2 RelativeLayout container,
      @o0_2 TextView messageText, @o0_2 TextView tvTime) {
    this.rootView = rootView;
    this.animation = animation;
    this.container = container;
    this.messageText = messageText;
    this.tvTime = tvTime;
  }

  @Override
  @o0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static FunChatMessageAudioViewHolderBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static FunChatMessageAudioViewHolderBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Attach false makes the call return the inflated root. A given parent still supplies layout
    // params.
    View root = inflater.inflate(ResourceIds.Layout2.fun_chat_message_audio_view_holder, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static FunChatMessageAudioViewHolderBinding bind(@o0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view
    int id;
    missingId: {
      id = ResourceIds.Id.animation;
      ImageView animation = (ImageView) d_2.a(rootView, id);
      if (animation == null) {
        break missingId;
      }

      // container is the root itself, so no lookup is made for it. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;
      id = ResourceIds.Id.messageText;
      TextView messageText = (TextView) d_2.a(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.Id.tvTime;
      TextView tvTime = (TextView) d_2.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FunChatMessageAudioViewHolderBinding((RelativeLayout) rootView, animation,
          container, messageText, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
