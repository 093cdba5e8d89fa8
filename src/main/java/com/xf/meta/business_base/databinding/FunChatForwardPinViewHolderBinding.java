/*
 * Binds the fun_chat_forward_pin_view_holder layout: a multi-title label, a message text and a
 * ConstraintLayout Placeholder under a LinearLayout root. Callers obtain it through inflate, which
 * delegates to bind, or call bind directly on a view already inflated from the same layout. bind
 * fails with a NullPointerException that names the first absent id.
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

public final class FunChatForwardPinViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageMultiTitle;

  @NonNull
  public final TextView messageText;

  /**
   * A ConstraintLayout Placeholder can show another view in its place. Here it is looked up like
   * any other required child, and its absence aborts the binding.
   */
  @NonNull
  public final Placeholder placeHolder;

  private FunChatForwardPinViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageMultiTitle, @NonNull TextView messageText,
      @NonNull Placeholder placeHolder) {
    this.rootView = rootView;
    this.messageMultiTitle = messageMultiTitle;
    this.messageText = messageText;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatForwardPinViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatForwardPinViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout2.fun_chat_forward_pin_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only the children of rootView, so each id must sit beneath the
   * root. An id set on the root itself would not satisfy a lookup.
   */
  @NonNull
  public static FunChatForwardPinViewHolderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view
    int id;
    missingId: {
      id = ResourceIds.Id.messageMultiTitle;
      TextView messageMultiTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageMultiTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.messageText;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.Id.placeHolder;
      Placeholder placeHolder = (Placeholder) ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // even when all three children were found.
      return new FunChatForwardPinViewHolderBinding((LinearLayout) rootView, messageMultiTitle,
          messageText, placeHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
