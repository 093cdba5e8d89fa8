/*
 * Wraps the view_inner_push layout, whose only bound view is its FrameLayout root; inflate builds
 * the view tree and hands it to bind, which casts it and wraps it. The root field and getRoot()
 * return the same FrameLayout.
 */
package com.syvinix.lv.alvevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import alvevex.R;

public final class ViewAlveVexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  private ViewAlveVexBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlveVexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlveVexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so one path serves
    // both cases; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_inner_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlveVexBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here, but a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout root = (FrameLayout) rootView;

    return new ViewAlveVexBinding((FrameLayout) rootView, root);
  }
}
