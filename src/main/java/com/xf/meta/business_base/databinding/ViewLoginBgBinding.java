/*
 * Binds a ConstraintLayout-rooted login background to its image view, a text view and one plain
 * view. Either inflate overload inflates the layout and passes the root to bind. bind resolves the
 * three children in order and then builds the binding through the private constructor. A missing
 * child stops binding with a NullPointerException naming its resource id.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ViewLoginBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Declared as plain View, so any class with this id satisfies bind.
   */
  @NonNull
  public final View vClose;

  private ViewLoginBgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackground,
      @NonNull TextView tvWelcome, @NonNull View vClose) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvWelcome = tvWelcome;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. When attachToParent is true, addView needs a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.Layout2.view_login_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginBgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // If, say, tv_welcome is absent, the break leaves id equal to ResourceIds.Id.tv_welcome, and
    // that is the name reported.
    missingId: {
      id = ResourceIds.Id.iv_background;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_welcome;
      TextView tvWelcome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = ResourceIds.Id.v_close;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Another class passes the lookups but fails this cast.
      return new ViewLoginBgBinding((ConstraintLayout) rootView, ivBackground, tvWelcome, vClose);
    }
    // getResourceName returns the form "<package>:id/tv_welcome", which is then added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
