/*
 * Wraps a LinearLayout entry for a forwarded message with a title TextView, a text TextView and a
 * ConstraintLayout Placeholder named placeHolder. The inflate overloads build it from
 * ResourceIds.Layout.funCollectionForwardViewHolder and finish in bind. bind looks up the three
 * children in order and throws with the name of the first missing one.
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

public final class FunCollectionForwardViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageMultiTitle;

  @NonNull
  public final TextView messageText;

  /**
   * Holds the androidx ConstraintLayout Placeholder found under the id placeHolder; the lookup
   * assigns it to that type.
   */
  @NonNull
  public final Placeholder placeHolder;

  /**
   * Private; bind supplies three views it has already checked for null.
   */
  private FunCollectionForwardViewHolderBinding(@NonNull LinearLayout rootView,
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
  public static FunCollectionForwardViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunCollectionForwardViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The addView below attaches only on request, so
    // passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(ResourceIds.Layout.funCollectionForwardViewHolder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunCollectionForwardViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is messageMultiTitle, messageText, placeHolder. If messageText is missing,
    // the break leaves id at ResourceIds.Id.messageText, and placeHolder is skipped.
    missingId: {
      id = ResourceIds.Id.messageMultiTitle;
      TextView messageMultiTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageMultiTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.Id.placeHolder;
      Placeholder placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root must be one or a ClassCastException
      // follows.
      return new FunCollectionForwardViewHolderBinding((LinearLayout) rootView, messageMultiTitle,
          messageText, placeHolder);
    }
    // The resource name of the failed id becomes the text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
