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
 * Binding for the audio pin item. bind returns an instance only when every view is found, so no
 * field is ever null.
 */
public final class FunChatAudioPinViewHolderBinding implements c_2 {
  @o0_2
  private final RelativeLayout rootView;

  @o0_2
  public final ImageView animation;

  @o0_2
  public final RelativeLayout container;

  @o0_2
  public final TextView tvTime;

  private FunChatAudioPinViewHolderBinding(@o0_2 RelativeLayout rootView,
      @o0_2 ImageView animation, @o0_2 RelativeLayout container,
      @o0_2 TextView tvTime) {
    this.rootView = rootView;
    this.animation = animation;
    this.container = container;
    this.tvTime = tvTime;
  }

  @Override
  @o0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static FunChatAudioPinViewHolderBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static FunChatAudioPinViewHolderBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, not the parent. A non-null parent still
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(ResourceIds.Layout2.fun_chat_audio_pin_view_holder, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static FunChatAudioPinViewHolderBinding bind(@o0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view
    int id;
    missingId: {
      id = ResourceIds.Id.animation;
      ImageView animation = (ImageView) d_2.a(rootView, id);
      if (animation == null) {
        break missingId;
      }

      // container is the root itself, so it needs no lookup and cannot be missing. A root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;
      id = ResourceIds.Id.tvTime;
      TextView tvTime = (TextView) d_2.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FunChatAudioPinViewHolderBinding((RelativeLayout) rootView, animation, container,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
