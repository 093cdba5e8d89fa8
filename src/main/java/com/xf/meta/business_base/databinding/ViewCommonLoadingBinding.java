/*
 * Turns the view_common_loading layout into an object with typed fields: a ConstraintLayout root
 * holding a single ProgressBar. bind requires the ProgressBar and keeps the root in two fields,
 * rootView_ for getRoot and the public rootView. Both fields refer to the same view. Callers show
 * the loading state by attaching getRoot, and reach the spinner through progress.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

/**
 *  加载中 
 */
public final class ViewCommonLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ProgressBar progress;

  /**
   * This field holds the same object as rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ViewCommonLoadingBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.progress = progress;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the ConstraintLayout root for bind. The
    // manual addView runs only for attachToParent true, and it fails if parent is null.
    View root = inflater.inflate(ResourceIds.Layout.view_common_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // progress is the one required child. If it is missing, id keeps its value through the
      // break, and the message names <package>:id/progress.
      id = ResourceIds.Id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Both root arguments are the same rootView, each cast to ConstraintLayout. A different root
      // type throws a ClassCastException.
      return new ViewCommonLoadingBinding(rootView_, progress, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
