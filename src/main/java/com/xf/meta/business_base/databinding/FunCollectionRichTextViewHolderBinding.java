/*
 * Binds the rich-text item layout, rooted in a LinearLayout, to typed references for its content
 * text, title text and Placeholder. Both inflate overloads end in bind, and bind can also take a
 * view inflated elsewhere. Because bind resolves every child before it constructs the binding, a
 * returned binding never holds a null view.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class FunCollectionRichTextViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final Placeholder placeHolder;

  private FunCollectionRichTextViewHolderBinding(@NonNull LinearLayout rootView,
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
  public static FunCollectionRichTextViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunCollectionRichTextViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the inflater returns the layout's own
    // root. Attaching is left to addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.Layout2.fun_collection_rich_text_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunCollectionRichTextViewHolderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported by ID.
    int id;
    // Children are checked in field order. If message_content is found but message_title is not,
    // id still holds message_title when the block exits, so that name is reported.
    missingId: {
      id = ResourceIds.Id.message_content;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = ResourceIds.Id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.place_holder;
      Placeholder placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // The cast runs only after all three children are found. A root that is not a LinearLayout
      // therefore fails here with a ClassCastException, not with the missing-view error.
      return new FunCollectionRichTextViewHolderBinding((LinearLayout) rootView, messageContent,
          messageTitle, placeHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
