/*
 * Binds the conversation-select screen layout: a LinearLayout root holding a BackTitleBar, a
 * ConversationView and a TextView. The short inflate calls the long one with no parent. The long
 * one inflates, optionally adds the root to parent, then calls bind, which resolves the three
 * views by ID. A binding is returned only when all three are found. Otherwise a
 * NullPointerException names the first missing ID, so code using the fields needs no null checks.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.xf.mall.module.im.conversation.ui.view.ConversationView;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationSelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar conversationSelectorTitleBar;

  @NonNull
  public final ConversationView conversationSelectorView;

  @NonNull
  public final TextView conversationSubtitleTv;

  private ConversationSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar conversationSelectorTitleBar,
      @NonNull ConversationView conversationSelectorView,
      @NonNull TextView conversationSubtitleTv) {
    this.rootView = rootView;
    this.conversationSelectorTitleBar = conversationSelectorTitleBar;
    this.conversationSelectorView = conversationSelectorView;
    this.conversationSubtitleTv = conversationSubtitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root is inflated standalone and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call itself never attaches; addView below does that when asked. Either way, the
    // binding's root is the inflated view and never the parent.
    View root = inflater.inflate(ResourceIds.Layout2.conversation_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationSelectActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The title bar is checked first, then the ConversationView, then the subtitle TextView;
    // control reaches the throw only through a break.
    missingId: {
      id = ResourceIds.Id.conversation_selector_title_bar;
      BackTitleBar conversationSelectorTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (conversationSelectorTitleBar == null) {
        break missingId;
      }

      id = ResourceIds.Id.conversation_selector_view;
      ConversationView conversationSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (conversationSelectorView == null) {
        break missingId;
      }

      id = ResourceIds.Id.conversation_subtitle_tv;
      TextView conversationSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationSubtitleTv == null) {
        break missingId;
      }

      // This throws ClassCastException if the root passed in is not a LinearLayout.
      return new ConversationSelectActivityBinding((LinearLayout) rootView,
          conversationSelectorTitleBar, conversationSelectorView, conversationSubtitleTv);
    }
    // id still holds the lookup that failed, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
