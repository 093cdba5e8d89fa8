/*
 * Binds the conversation popup, a LinearLayout root containing two option rows, rootStick and
 * rootDelete, with the labels textStickChat and textDeleteChat and an imStick image. inflate
 * builds the tree and hands the root to bind. bind finds the child views in order and reuses the
 * root itself for the root field. It returns a binding, or throws NullPointerException naming the
 * first missing ID. getRoot and the root field refer to the same LinearLayout.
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

import app.buildinfo.ResourceIds;

public final class PopupwindowConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imStick;

  /**
   * Same object as the rootView returned by getRoot; it is filled from the cast root rather than a
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout rootDelete;

  @NonNull
  public final LinearLayout rootStick;

  @NonNull
  public final TextView textDeleteChat;

  @NonNull
  public final TextView textStickChat;

  private PopupwindowConversationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imStick, @NonNull LinearLayout root, @NonNull LinearLayout rootDelete,
      @NonNull LinearLayout rootStick, @NonNull TextView textDeleteChat,
      @NonNull TextView textStickChat) {
    this.rootView = rootView;
    this.imStick = imStick;
    this.root = root;
    this.rootDelete = rootDelete;
    this.rootStick = rootStick;
    this.textDeleteChat = textDeleteChat;
    this.textStickChat = textStickChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation followed by addView when requested; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(ResourceIds.Layout2.popupwindow_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowConversationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.Id.imStick;
      ImageView imStick = ViewBindings.findChildViewById(rootView, id);
      if (imStick == null) {
        break missingId;
      }

      // No lookup and no id update here, since the root is its own entry; if a later lookup fails,
      // id already names that later view. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = ResourceIds.Id.rootDelete;
      LinearLayout rootDelete = ViewBindings.findChildViewById(rootView, id);
      if (rootDelete == null) {
        break missingId;
      }

      id = ResourceIds.Id.rootStick;
      LinearLayout rootStick = ViewBindings.findChildViewById(rootView, id);
      if (rootStick == null) {
        break missingId;
      }

      id = ResourceIds.Id.textDeleteChat;
      TextView textDeleteChat = ViewBindings.findChildViewById(rootView, id);
      if (textDeleteChat == null) {
        break missingId;
      }

      id = ResourceIds.Id.textStickChat;
      TextView textStickChat = ViewBindings.findChildViewById(rootView, id);
      if (textStickChat == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as rootView and once as root.
      return new PopupwindowConversationBinding((LinearLayout) rootView, imStick, root, rootDelete,
          rootStick, textDeleteChat, textStickChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
