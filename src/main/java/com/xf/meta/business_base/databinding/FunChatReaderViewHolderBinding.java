/*
 * Binds the layout ResourceIds.Layout.n2 to typed references for its avatar and nickname views
 * under a LinearLayout root. inflate creates the view tree and delegates to bind, which resolves
 * both children and throws if either is absent, so each returned instance has both fields set.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class FunChatReaderViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactAvatarView avatar;

  @NonNull
  public final TextView nickname;

  private FunChatReaderViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ContactAvatarView avatar, @NonNull TextView nickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatReaderViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no LayoutParams from the root's layout attributes.
    // The three-argument form with a parent and false keeps them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatReaderViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout.n2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatReaderViewHolderBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the missing view.
    int id;
    missingId: {
      id = ResourceIds.Id.t1;
      // Lookups run in field order and stop at the first miss: if avatar is found but nickname is
      // not, id is left at Pg and only that name reaches the exception.
      ContactAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.Id.Pg;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      return new FunChatReaderViewHolderBinding((LinearLayout) rootView, avatar, nickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
