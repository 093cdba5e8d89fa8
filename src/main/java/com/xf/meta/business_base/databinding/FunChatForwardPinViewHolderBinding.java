package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Placeholder;

import h.o0_2;
import h.q0_2;

import o4.c_2;
import o4.d_2;

import app.buildinfo.ResourceIds;

/**
 * Binding for the forwarded-message pin item. All three children plus the root are required.
 */
public final class FunChatForwardPinViewHolderBinding implements c_2 {
  @o0_2
  private final LinearLayout rootView;

  @o0_2
  public final TextView messageMultiTitle;

  @o0_2
  public final TextView messageText;

  @o0_2
  public final Placeholder placeHolder;

  private FunChatForwardPinViewHolderBinding(@o0_2 LinearLayout rootView,
      @o0_2 TextView messageMultiTitle, @o0_2 TextView messageText,
      @o0_2 Placeholder placeHolder) {
    this.rootView = rootView;
    this.messageMultiTitle = messageMultiTitle;
    this.messageText = messageText;
    this.placeHolder = placeHolder;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static FunChatForwardPinViewHolderBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static FunChatForwardPinViewHolderBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Attach false makes the call return the layout root rather than the parent. A given parent
    // still supplies layout params.
    View root = inflater.inflate(ResourceIds.Layout2.fun_chat_forward_pin_view_holder, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static FunChatForwardPinViewHolderBinding bind(@o0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view
    int id;
    // Each id is set just before its lookup so a break reports exactly the absent view.
    missingId: {
      id = ResourceIds.Id.messageMultiTitle;
      TextView messageMultiTitle = (TextView) d_2.a(rootView, id);
      if (messageMultiTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.messageText;
      TextView messageText = (TextView) d_2.a(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.Id.placeHolder;
      Placeholder placeHolder = (Placeholder) d_2.a(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FunChatForwardPinViewHolderBinding((LinearLayout) rootView, messageMultiTitle,
          messageText, placeHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
