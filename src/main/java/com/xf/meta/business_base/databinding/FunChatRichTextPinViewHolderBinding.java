/*
 * Maps the layout ResourceIds.Layout.p2, rooted at a LinearLayout, to typed references for two
 * TextViews and a ConstraintLayout Placeholder. Both inflate overloads end in bind, which returns
 * only after all three children are found and otherwise throws with the first missing view's
 * resource name.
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

public final class FunChatRichTextPinViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageTitle;

  /**
   * A Placeholder positions whichever view it is pointed at within its ConstraintLayout; this
   * binding only exposes it and sets nothing on it.
   */
  @NonNull
  public final Placeholder placeHolder;

  private FunChatRichTextPinViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageContent, @NonNull TextView messageTitle,
      @NonNull Placeholder placeHolder) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatRichTextPinViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatRichTextPinViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout.p2, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatRichTextPinViewHolderBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the missing view.
    int id;
    missingId: {
      id = ResourceIds.Id.Re;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = ResourceIds.Id.cf;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.Qh;
      Placeholder placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a view whose root has
      // a different type, for example a view not inflated from p2.
      return new FunChatRichTextPinViewHolderBinding((LinearLayout) rootView, messageContent,
          messageTitle, placeHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
