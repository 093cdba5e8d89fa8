/*
 * Binds the single image view of an emoji cell in the chat_emoji_item_layout layout to a typed
 * field. inflate creates the RelativeLayout root and bind looks up iv_emoji beneath it, throwing
 * with the id's resource name when it is absent.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ChatEmojiItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmoji;

  private ChatEmojiItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmoji) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEmojiItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by hand
   * after inflation with attachToRoot false.
   */
  @NonNull
  public static ChatEmojiItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout.chat_emoji_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required child, no labelled block is needed; the check and the throw sit inline. The
   * root is cast after the check, so a missing iv_emoji is reported before a root that is not a
   * RelativeLayout.
   */
  @NonNull
  public static ChatEmojiItemLayoutBinding bind(@NonNull View rootView) {
    int id = ResourceIds.Id.iv_emoji;
    ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
    if (ivEmoji == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ChatEmojiItemLayoutBinding((RelativeLayout) rootView, ivEmoji);
  }
}
