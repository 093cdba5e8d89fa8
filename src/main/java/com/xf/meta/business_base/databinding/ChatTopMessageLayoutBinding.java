/*
 * Gives typed access to a chat top-message layout: a LinearLayout root plus seven final fields for
 * views inside it. Both inflate overloads build the view tree and pass it to bind. bind can also
 * take a view that is already inflated. It looks up each required child by ID and creates the
 * holder only when every lookup succeeds. Otherwise it throws with the resource name of the
 * missing view, so the fields are never null once the binding exists.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatTopMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopClose;

  @NonNull
  public final ImageView ivTopThumb;

  @NonNull
  public final ImageView ivTopVideo;

  /**
   * This is the root itself, not a child: bind fills it by casting rootView, so it and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llyTopMessage;

  @NonNull
  public final RelativeLayout rlyTopThumb;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTopContent;

  private ChatTopMessageLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopClose,
      @NonNull ImageView ivTopThumb, @NonNull ImageView ivTopVideo,
      @NonNull LinearLayout llyTopMessage, @NonNull RelativeLayout rlyTopThumb,
      @NonNull TextView tvNickname, @NonNull TextView tvTopContent) {
    this.rootView = rootView;
    this.ivTopClose = ivTopClose;
    this.ivTopThumb = ivTopThumb;
    this.ivTopVideo = ivTopVideo;
    this.llyTopMessage = llyTopMessage;
    this.rlyTopThumb = rlyTopThumb;
    this.tvNickname = tvNickname;
    this.tvTopContent = tvTopContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTopMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTopMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // this method decides about attaching. Attaching happens before bind, so the root may already
    // sit in parent when its views are looked up.
    View root = inflater.inflate(ResourceIds.Layout2.chat_top_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTopMessageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and the first null breaks out with id still holding that view's
    // ID. For example, if tv_nickname is absent, the error names tv_nickname and tv_top_content is
    // never checked.
    missingId: {
      id = ResourceIds.Id.iv_top_close;
      ImageView ivTopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTopClose == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_top_thumb;
      ImageView ivTopThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivTopThumb == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_top_video;
      ImageView ivTopVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopVideo == null) {
        break missingId;
      }

      // No lookup is needed here, because the root is the view itself. The cast throws
      // ClassCastException if the root is not a LinearLayout, before rly_top_thumb is searched.
      LinearLayout llyTopMessage = (LinearLayout) rootView;

      id = ResourceIds.Id.rly_top_thumb;
      RelativeLayout rlyTopThumb = ViewBindings.findChildViewById(rootView, id);
      if (rlyTopThumb == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_top_content;
      TextView tvTopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContent == null) {
        break missingId;
      }

      return new ChatTopMessageLayoutBinding((LinearLayout) rootView, ivTopClose, ivTopThumb,
          ivTopVideo, llyTopMessage, rlyTopThumb, tvNickname, tvTopContent);
    }
    // This is reached only through a break, so id is the missing view's ID, and its resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
