/*
 * Binds the activity_base_action_bar layout to typed fields. inflate inflates the layout and hands
 * its root to bind, which looks up content_container and nav_bar and wraps them together with the
 * root. Callers then use contentContainer and navBar directly, and getRoot returns the root
 * LinearLayout.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.buildinfo.ResourceIds;

import com.xf.mall.view.title.NavigationBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBaseActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final NavigationBar navBar;

  private ActivityBaseActionBarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull NavigationBar navBar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind needs,
    // and passing parent still gives that root matching layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(ResourceIds.Layout2.activity_base_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseActionBarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break out of this block names the missing view. With
    // nav_bar absent, the message becomes the prefix followed by nav_bar's full resource name.
    missingId: {
      id = ResourceIds.Id.content_container;
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ResourceIds.Id.nav_bar;
      NavigationBar navBar = (NavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityBaseActionBarBinding((LinearLayout) rootView, contentContainer, navBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
