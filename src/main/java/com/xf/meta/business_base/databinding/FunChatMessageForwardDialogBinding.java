/*
 * Gives typed access to a layout with a LinearLayout root and three TextViews. inflate builds the
 * tree and passes the new root to bind. bind looks up each TextView by id, throws
 * NullPointerException naming the first one missing, and otherwise returns an object whose final
 * fields hold the views.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class FunChatMessageForwardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView p2pTv;

  @NonNull
  public final TextView teamTv;

  private FunChatMessageForwardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView p2pTv, @NonNull TextView teamTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.p2pTv = p2pTv;
    this.teamTv = teamTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatMessageForwardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageForwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root for bind, while parent still supplies layout
    // params. Attaching is done below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fun_chat_message_forward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatMessageForwardDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break out of this block, it names the first
    // absent view. For example, if p2p_tv and team_tv are both absent, only p2p_tv is reported.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.p2p_tv;
      TextView p2pTv = ViewBindings.findChildViewById(rootView, id);
      if (p2pTv == null) {
        break missingId;
      }

      id = R.id.team_tv;
      TextView teamTv = ViewBindings.findChildViewById(rootView, id);
      if (teamTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FunChatMessageForwardDialogBinding((LinearLayout) rootView, cancelTv, p2pTv,
          teamTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
