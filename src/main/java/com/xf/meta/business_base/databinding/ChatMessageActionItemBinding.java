/*
 * Binds the chat_message_action_item layout, whose FrameLayout root is exposed both through
 * getRoot and as chatMessageActionItem, plus the RadioButton inside it. The inflate overloads
 * create the view and hand it to bind. bind throws a NullPointerException naming the button's ID
 * if the button is absent.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ChatMessageActionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself into this field instead of searching
   * for it.
   */
  @NonNull
  public final FrameLayout chatMessageActionItem;

  @NonNull
  public final RadioButton chatMessageActionItemBtn;

  private ChatMessageActionItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chatMessageActionItem,
      @NonNull RadioButton chatMessageActionItemBtn) {
    this.rootView = rootView;
    this.chatMessageActionItem = chatMessageActionItem;
    this.chatMessageActionItemBtn = chatMessageActionItemBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout.chat_message_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageActionItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even when the button exists.
    FrameLayout chatMessageActionItem = (FrameLayout) rootView;

    int id;
    missingId: {
      id = ResourceIds.Id.chat_message_action_item_btn;
      RadioButton chatMessageActionItemBtn = ViewBindings.findChildViewById(rootView, id);
      // With only one required child, a break here always means the button's ID, and that ID is
      // what the exception message names.
      if (chatMessageActionItemBtn == null) {
        break missingId;
      }

      return new ChatMessageActionItemBinding((FrameLayout) rootView, chatMessageActionItem,
          chatMessageActionItemBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
