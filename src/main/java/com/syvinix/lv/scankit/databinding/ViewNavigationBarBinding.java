/*
 * Binds the view_navigation_bar layout, a ConstraintLayout with a title TextView and a back view.
 * inflate builds the tree and bind resolves tvTitle then vBack by id, throwing with the first
 * missing id's resource name. ActivityScanBinding resolves the same two ids from the same R class
 * in its own layout.
 */
package com.syvinix.lv.scankit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import scankit.R;

public final class ViewNavigationBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any widget under this id satisfies the binding.
   */
  @NonNull
  public final View vBack;

  private ViewNavigationBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull View vBack) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vBack = vBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when attachToParent is true; a null parent in
    // that case throws at addView.
    View root = inflater.inflate(R.layout.view_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found; tvTitle is checked before vBack.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBack;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a non-ConstraintLayout root with
      // both ids throws ClassCastException.
      return new ViewNavigationBarBinding((ConstraintLayout) rootView, tvTitle, vBack);
    }
    // For a layout without vBack this gives "Missing required view with ID: <package>:id/vBack".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
