/*
 * Binds a layout whose root is a single TextView, exposed both through getRoot and as tvReply.
 * There are no children to look up, so binding cannot fail on a missing ID.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import app.buildinfo.ResourceIds;

public final class NormalChatMessageReplayNormalViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvReply;

  private NormalChatMessageReplayNormalViewBinding(@NonNull TextView rootView,
      @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalChatMessageReplayNormalViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatMessageReplayNormalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the TextView the parent's layout params.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.Layout2.normal_chat_message_replay_normal_view,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatMessageReplayNormalViewBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; rootView must also be a TextView, or the cast below
    // throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvReply = (TextView) rootView;
    return new NormalChatMessageReplayNormalViewBinding((TextView) rootView, tvReply);
  }
}
