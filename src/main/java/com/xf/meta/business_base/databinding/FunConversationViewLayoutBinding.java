/*
 * Binds a layout that is inflated directly into a caller-supplied parent, so the binding's root is
 * that parent rather than a view of the layout's own. inflate takes a required parent, inflates
 * into it with attachment, and then binds the parent. bind then finds ten children, among them the
 * title bar, search layout, ConversationView, and the empty and error texts. Because the root is
 * typed View, bind does no cast and accepts any container that holds all ten IDs.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;
import com.netease.yunxin.kit.common.ui.widgets.TitleBarView;
import com.xf.mall.module.im.conversation.ui.view.ConversationView;

import app.buildinfo.ResourceIds;

public final class FunConversationViewLayoutBinding implements ViewBinding {
  /**
   * The field is typed View, not a specific layout, because it holds whichever parent the layout
   * was inflated into, or whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final FrameLayout bodyTopLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ConversationView conversationView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final RoundFrameLayout searchLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final LinearLayout topLayout;

  private FunConversationViewLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout bodyLayout, @NonNull FrameLayout bodyTopLayout,
      @NonNull FrameLayout bottomLayout, @NonNull ConversationView conversationView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTv, @NonNull TextView errorTv,
      @NonNull RoundFrameLayout searchLayout, @NonNull TitleBarView titleBar,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.bodyTopLayout = bodyTopLayout;
    this.bottomLayout = bottomLayout;
    this.conversationView = conversationView;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.errorTv = errorTv;
    this.searchLayout = searchLayout;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FunConversationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation alone does not stop a null argument, so this check throws a
    // NullPointerException with message parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become parent's children.
    // The returned view, which is parent, is ignored in favour of binding parent directly.
    inflater.inflate(ResourceIds.Layout2.fun_conversation_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FunConversationViewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported by ID.
    int id;
    // Ten IDs are checked in field order, from body_layout to top_layout. If rootView is not a
    // ViewGroup, no child can be found, so the first lookup fails and the exception names
    // body_layout.
    missingId: {
      id = ResourceIds.Id.body_layout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.body_top_layout;
      FrameLayout bodyTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyTopLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.bottom_layout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.conversation_view;
      // This ConversationView is bound by the same ID, conversation_view, as in
      // FunConversationFragmentBinding; each binding resolves it only within its own root.
      ConversationView conversationView = ViewBindings.findChildViewById(rootView, id);
      if (conversationView == null) {
        break missingId;
      }

      id = ResourceIds.Id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.search_layout;
      RoundFrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ResourceIds.Id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // rootView is passed in uncast, so getRoot returns exactly the view given to bind, which
      // after inflate is the caller's parent.
      return new FunConversationViewLayoutBinding(rootView, bodyLayout, bodyTopLayout, bottomLayout,
          conversationView, emptyLayout, emptyTv, errorTv, searchLayout, titleBar, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
