/*
 * Binds the chat_message_dialog_layout layout: a ConstraintLayout root that also serves as
 * dialogContainer, with a ScrollView, a message TextView and a title TextView under it. inflate
 * builds the view and calls bind. bind casts the root first, then looks up the three children in
 * order, and constructs the holder only if all three are found.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ChatMessageDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; bind assigns it from the cast root instead of searching,
   * so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final ScrollView dialogScrollview;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageTitle;

  private ChatMessageDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogContainer, @NonNull ScrollView dialogScrollview,
      @NonNull TextView message, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.dialogScrollview = dialogScrollview;
    this.message = message;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout.chat_message_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageDialogLayoutBinding bind(@NonNull View rootView) {
    // Happens before the lookups, so a root of another type fails with ClassCastException before
    // any missing-child check runs.
    ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

    // Tracks the current lookup; if dialog_scrollview is found but message is not, the break
    // leaves it at message and the error names that ID.
    int id;
    missingId: {
      id = ResourceIds.Id.dialog_scrollview;
      ScrollView dialogScrollview = ViewBindings.findChildViewById(rootView, id);
      if (dialogScrollview == null) {
        break missingId;
      }

      id = ResourceIds.Id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = ResourceIds.Id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as dialogContainer.
      return new ChatMessageDialogLayoutBinding((ConstraintLayout) rootView, dialogContainer, dialogScrollview, message, messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
