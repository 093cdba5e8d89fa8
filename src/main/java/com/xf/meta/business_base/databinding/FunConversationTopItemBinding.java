/*
 * Binds the top-item layout, rooted in a ConstraintLayout, to a ContactAvatarView and a name
 * TextView. inflate creates the root unattached, adds it to the parent only on request, and passes
 * it to bind. bind returns a binding only when both children exist; otherwise it throws with the
 * missing ID.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

import app.buildinfo.ResourceIds;

public final class FunConversationTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final TextView nameView;

  private FunConversationTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactAvatarView avatarView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunConversationTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunConversationTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the inflate result. Attaching with a null parent would reach
    // parent.addView and fail.
    View root = inflater.inflate(ResourceIds.Layout2.fun_conversation_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunConversationTopItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported by ID.
    int id;
    // avatar_view is checked first. If it is missing, name_view is never searched, and the
    // exception names avatar_view even when both are absent.
    missingId: {
      id = ResourceIds.Id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ResourceIds.Id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only when both children are found, so a wrong root
      // type reports a ClassCastException instead of a missing ID.
      return new FunConversationTopItemBinding((ConstraintLayout) rootView, avatarView, nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
