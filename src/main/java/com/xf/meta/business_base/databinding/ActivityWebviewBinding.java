/*
 * Binds the activity_webview layout: it either inflates the layout or accepts an already inflated
 * root, then finds the single fragment container child and wraps both in a holder whose fields
 * never change. Both inflate overloads end in bind, so every instance has passed the same lookup,
 * and a missing container ends in a NullPointerException that names the absent resource.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContentContainer;

  private ActivityWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContentContainer) {
    this.rootView = rootView;
    this.fragmentContentContainer = fragmentContentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.Layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the resource that was
    // not found. The code after the block turns that id into the error message.
    missingId: {
      id = ResourceIds.Id.fragment_content_container;
      FragmentContainerView fragmentContentContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContentContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails here with a ClassCastException
      // rather than the missing-view error.
      return new ActivityWebviewBinding((FrameLayout) rootView, fragmentContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
