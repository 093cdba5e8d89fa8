/*
 * Wraps a layout whose only bound view is its FrameLayout root; with no children to look up, bind
 * just checks for null and casts. The inflate overloads inflate the layout, optionally add it to
 * parent, and return the binding.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentFullscreenContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DialogFragmentFullscreenContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFullscreenContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the FrameLayout is inflated standalone and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFullscreenContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout2.dialog_fragment_fullscreen_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFullscreenContainerBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check, so a null view fails here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the root is not a FrameLayout.
    return new DialogFragmentFullscreenContainerBinding((FrameLayout) rootView);
  }
}
