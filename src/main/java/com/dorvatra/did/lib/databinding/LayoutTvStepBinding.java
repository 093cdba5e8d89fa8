/*
 * Wraps the layout_tv_step layout, whose root is itself a TextView with no child views to look up.
 * Inflation goes through bind, which only checks for null and casts the root.
 */
package com.dorvatra.did.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutTvStepBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Stores only the root, since this layout has no separate child views to bind.
   */
  private LayoutTvStepBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTvStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTvStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_tv_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTvStepBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since no child lookup would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    return new LayoutTvStepBinding((TextView) rootView);
  }
}
