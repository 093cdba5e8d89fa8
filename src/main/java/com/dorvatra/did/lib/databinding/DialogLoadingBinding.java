/*
 * Inflates or wraps the dialog_loading layout, whose root is a FrameLayout holding a single
 * required ProgressBar. Each inflate overload passes its root to bind, and bind builds the binding
 * only once the ProgressBar has been found.
 */
package com.dorvatra.did.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar dialogProgressBar;

  private DialogLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar dialogProgressBar) {
    this.rootView = rootView;
    this.dialogProgressBar = dialogProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout, the class that bind casts the root to.
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the root's layout params, and a null parent
    // with attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // A missing required child ends up in the error below.
    int id;
    missingId: {
      id = R.id.dialog_progress_bar;
      // A view with this id that is not a ProgressBar makes this cast throw ClassCastException,
      // not the missing-view error.
      ProgressBar dialogProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressBar == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException.
      return new DialogLoadingBinding((FrameLayout) rootView, dialogProgressBar);
    }
    // With only one lookup, id here is always the dialog_progress_bar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
