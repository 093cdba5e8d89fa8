/*
 * Holds typed references for the chat_forward_base_act layout: a title bar and a RecyclerView of
 * messages inside a LinearLayout root. inflate creates the layout and bind resolves the two
 * children by id, reporting the first missing one by resource name. The root is exposed both
 * through getRoot and as forwardPageRoot.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ChatForwardBaseActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind takes it by cast, not by id lookup.
   */
  @NonNull
  public final LinearLayout forwardPageRoot;

  @NonNull
  public final BackTitleBar forwardPageTitle;

  @NonNull
  public final RecyclerView messageView;

  private ChatForwardBaseActBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout forwardPageRoot, @NonNull BackTitleBar forwardPageTitle,
      @NonNull RecyclerView messageView) {
    this.rootView = rootView;
    this.forwardPageRoot = forwardPageRoot;
    this.forwardPageTitle = forwardPageTitle;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatForwardBaseActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root. When attachToParent
   * is true, parent must be non-null, since the root is then added to it here.
   */
  @NonNull
  public static ChatForwardBaseActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout.chat_forward_base_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast first, so a root that is not a LinearLayout throws ClassCastException before
   * any child is checked. Of the two children, forward_page_title is checked first, so if both are
   * absent the error names it.
   */
  @NonNull
  public static ChatForwardBaseActBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      LinearLayout forwardPageRoot = (LinearLayout) rootView;
      id = ResourceIds.Id.forward_page_title;
      BackTitleBar forwardPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (forwardPageTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.message_view;
      RecyclerView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      return new ChatForwardBaseActBinding((LinearLayout) rootView, forwardPageRoot,
          forwardPageTitle, messageView);
    }
    // id holds the id of the failed lookup, assigned just before that lookup ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
