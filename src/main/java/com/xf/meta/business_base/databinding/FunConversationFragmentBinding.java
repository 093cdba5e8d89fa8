/*
 * Binds the conversation fragment layout, rooted in a ConstraintLayout, to eight children: a
 * ConversationView, an ErrorView, a RecyclerView, a StateLayout, two TextViews and two plain
 * Views. The inflate overloads produce an unattached root and pass it to bind. bind resolves the
 * children one by one and constructs the binding only when all eight are present. Code that holds
 * a binding can therefore use every public field without null checks.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.xf.mall.module.im.conversation.ui.view.ConversationView;
import com.xf.mall.view.error.ErrorView;

import app.buildinfo.ResourceIds;

public final class FunConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConversationView conversationView;

  @NonNull
  public final ErrorView emptyView;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvConnectTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClean;

  @NonNull
  public final View vTopBg;

  private FunConversationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConversationView conversationView, @NonNull ErrorView emptyView,
      @NonNull RecyclerView rvTop, @NonNull StateLayout stateLayout,
      @NonNull TextView tvConnectTip, @NonNull TextView tvTitle, @NonNull View vClean,
      @NonNull View vTopBg) {
    this.rootView = rootView;
    this.conversationView = conversationView;
    this.emptyView = emptyView;
    this.rvTop = rvTop;
    this.stateLayout = stateLayout;
    this.tvConnectTip = tvConnectTip;
    this.tvTitle = tvTitle;
    this.vClean = vClean;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes false here and attaches the root itself afterwards, so the returned root is
    // never the parent. With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(ResourceIds.Layout2.fun_conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunConversationFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported by ID.
    int id;
    // Checks run in field order, from conversation_view to v_top_bg, and stop at the first absent
    // ID. If state_layout is missing, the three earlier views were found, id equals state_layout,
    // and the four later views are never looked up.
    missingId: {
      id = ResourceIds.Id.conversation_view;
      // The lookup's generic return type is fixed by the assignment. A child with this ID but of
      // another class fails with a ClassCastException rather than reaching the null check.
      ConversationView conversationView = ViewBindings.findChildViewById(rootView, id);
      if (conversationView == null) {
        break missingId;
      }

      id = ResourceIds.Id.empty_view;
      ErrorView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ResourceIds.Id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = ResourceIds.Id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_connect_tip;
      TextView tvConnectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTip == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.v_clean;
      // vClean and vTopBg are bound as plain View, so any view class carrying these IDs passes;
      // only their absence fails.
      View vClean = ViewBindings.findChildViewById(rootView, id);
      if (vClean == null) {
        break missingId;
      }

      id = ResourceIds.Id.v_top_bg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Each one has passed its null check by
      // this point, which matches the @NonNull fields.
      return new FunConversationFragmentBinding((ConstraintLayout) rootView, conversationView,
          emptyView, rvTop, stateLayout, tvConnectTip, tvTitle, vClean, vTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
