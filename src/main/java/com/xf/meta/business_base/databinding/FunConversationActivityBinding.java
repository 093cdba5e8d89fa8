/*
 * Binds a LinearLayout-rooted layout to its single FrameLayout, conversation_container. inflate
 * creates the layout unattached, optionally adds it to the parent, and passes the root to bind.
 * bind fails with the missing ID if the container is absent.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class FunConversationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout conversationContainer;

  private FunConversationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout conversationContainer) {
    this.rootView = rootView;
    this.conversationContainer = conversationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunConversationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so the caller receives a detached root from
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunConversationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(ResourceIds.Layout2.fun_conversation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunConversationActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported by ID.
    int id;
    missingId: {
      id = ResourceIds.Id.conversation_container;
      FrameLayout conversationContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationContainer == null) {
        break missingId;
      }

      // The root is cast only after the container lookup succeeds, so a wrong root type shows up
      // as a ClassCastException, not as the missing-view error.
      return new FunConversationActivityBinding((LinearLayout) rootView, conversationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
