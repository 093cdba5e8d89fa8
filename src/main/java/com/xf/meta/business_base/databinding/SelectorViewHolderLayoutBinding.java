/*
 * Binds a selectable conversation row: a LinearLayout root holding a ContactAvatarView inside a
 * FrameLayout, the conversationNameTv and conversationUnreadTv TextViews, and an
 * AppCompatRadioButton. inflate builds the tree and hands the root to bind. bind finds the five
 * children in order and returns a binding, or throws NullPointerException naming the first missing
 * ID. The root is stored twice, behind getRoot and in the public rootView field.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class SelectorViewHolderLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * holds the same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Filled from the view whose ID is selectorAvatarView, not an ID named avatarView, so renaming
   * that ID in the layout means changing the lookup in bind.
   */
  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final FrameLayout conversationAvatarFl;

  @NonNull
  public final TextView conversationNameTv;

  @NonNull
  public final AppCompatRadioButton conversationSelectorCb;

  @NonNull
  public final TextView conversationUnreadTv;

  /**
   * The same LinearLayout as rootView_, exposed as a public field so callers can reach the root
   * without calling getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  private SelectorViewHolderLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull ContactAvatarView avatarView, @NonNull FrameLayout conversationAvatarFl,
      @NonNull TextView conversationNameTv,
      @NonNull AppCompatRadioButton conversationSelectorCb,
      @NonNull TextView conversationUnreadTv, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.conversationAvatarFl = conversationAvatarFl;
    this.conversationNameTv = conversationNameTv;
    this.conversationSelectorCb = conversationSelectorCb;
    this.conversationUnreadTv = conversationUnreadTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SelectorViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added to parent by addView, so
    // parent must not be null then.
    View root = inflater.inflate(ResourceIds.Layout2.selector_view_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorViewHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this view is absent, the exception names selectorAvatarView's resource, since that is
      // the ID id holds at the break.
      id = ResourceIds.Id.selectorAvatarView;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ResourceIds.Id.conversationAvatarFl;
      FrameLayout conversationAvatarFl = ViewBindings.findChildViewById(rootView, id);
      if (conversationAvatarFl == null) {
        break missingId;
      }

      id = ResourceIds.Id.conversationNameTv;
      TextView conversationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationNameTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.conversationSelectorCb;
      AppCompatRadioButton conversationSelectorCb = ViewBindings.findChildViewById(rootView, id);
      if (conversationSelectorCb == null) {
        break missingId;
      }

      id = ResourceIds.Id.conversationUnreadTv;
      TextView conversationUnreadTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationUnreadTv == null) {
        break missingId;
      }

      // rootView2 and the first constructor argument are both the parameter cast to LinearLayout,
      // so rootView_ and rootView end up referencing one object.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new SelectorViewHolderLayoutBinding((LinearLayout) rootView, avatarView,
          conversationAvatarFl, conversationNameTv, conversationSelectorCb, conversationUnreadTv,
          rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
