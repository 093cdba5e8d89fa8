package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xf.mall.module.im.chat.ui.fun.view.FunChatView;

import h.o0_2;
import h.q0_2;

import o4.c_2;
import o4.d_2;

import app.buildinfo.ResourceIds;

/**
 * Binding for the chat fragment layout. Both children are required.
 */
public final class FunChatFragmentBinding implements c_2 {
  @o0_2
  private final FrameLayout rootView;

  @o0_2
  public final FrameLayout chatInvalidTipLayout;

  @o0_2
  public final FunChatView chatView;

  private FunChatFragmentBinding(@o0_2 FrameLayout rootView,
      @o0_2 FrameLayout chatInvalidTipLayout, @o0_2 FunChatView chatView) {
    this.rootView = rootView;
    this.chatInvalidTipLayout = chatInvalidTipLayout;
    this.chatView = chatView;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static FunChatFragmentBinding inflate(@o0_2 LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not generated, so the caller's
    // container decides the size.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static FunChatFragmentBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Attach false returns the root itself. Attaching is done by hand afterwards.
    View root = inflater.inflate(ResourceIds.Layout2.fun_chat_fragment, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static FunChatFragmentBinding bind(@o0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view
    int id;
    missingId: {
      id = ResourceIds.Id.chatInvalidTipLayout;
      FrameLayout chatInvalidTipLayout = (FrameLayout) d_2.a(rootView, id);
      if (chatInvalidTipLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.chatView;
      // The chatView id must hold a FunChatView, or the cast throws ClassCastException.
      FunChatView chatView = (FunChatView) d_2.a(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      return new FunChatFragmentBinding((FrameLayout) rootView, chatInvalidTipLayout, chatView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
