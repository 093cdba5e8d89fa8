/*
 * Gives typed access to a layout whose LinearLayout root contains two ImageViews and one TextView.
 * inflate builds the tree and passes it to bind, which looks up each child by id. bind throws
 * NullPointerException naming the first missing child, or else builds the binding, and getRoot
 * returns the root for placing in a container.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class FunChatMessageCallViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatMessageCallIconIn;

  @NonNull
  public final ImageView chatMessageCallIconOut;

  @NonNull
  public final TextView chatMessageCallText;

  private FunChatMessageCallViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatMessageCallIconIn, @NonNull ImageView chatMessageCallIconOut,
      @NonNull TextView chatMessageCallText) {
    this.rootView = rootView;
    this.chatMessageCallIconIn = chatMessageCallIconIn;
    this.chatMessageCallIconOut = chatMessageCallIconOut;
    this.chatMessageCallText = chatMessageCallText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatMessageCallViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attach, so the root's layout_ attributes are ignored and
    // the caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageCallViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root itself, which bind needs, while a
    // non-null parent still supplies layout params. Attaching happens by hand below, and with
    // attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fun_chat_message_call_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatMessageCallViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the first id that was not
    // found.
    missingId: {
      id = R.id.chat_message_call_icon_in;
      ImageView chatMessageCallIconIn = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageCallIconIn == null) {
        break missingId;
      }

      id = R.id.chat_message_call_icon_out;
      ImageView chatMessageCallIconOut = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageCallIconOut == null) {
        break missingId;
      }

      id = R.id.chat_message_call_text;
      TextView chatMessageCallText = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageCallText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout. All three
      // children have already been found by this point.
      return new FunChatMessageCallViewHolderBinding((LinearLayout) rootView,
          chatMessageCallIconIn, chatMessageCallIconOut, chatMessageCallText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if both call_icon_out and call_text were absent, only call_icon_out is named,
    // because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
