/*
 * Turns the view_common_error layout into an object with typed fields. It has the same shape as
 * the empty-state binding: a ConstraintLayout root containing one ErrorView. bind checks that the
 * ErrorView exists, then stores the root both in rootView_, returned by getRoot, and in the public
 * rootView field, so the two fields always hold the same view.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

import com.xf.mall.view.error.ErrorView;

/**
 *   加载异常
 */
public final class ViewCommonErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ErrorView errorView;

  /**
   * This field holds the same object as rootView_, so using either one gives the same root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ViewCommonErrorBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ErrorView errorView, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.errorView = errorView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewCommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is what bind receives; parent, when given,
    // supplies layout params, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(ResourceIds.Layout.view_common_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If error_view cannot be found, id still holds its value after the break, and the exception
      // message names it through getResourceName.
      id = ResourceIds.Id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // The root view is cast to ConstraintLayout and passed twice, once for each root field. A
      // root of any other type throws a ClassCastException.
      return new ViewCommonErrorBinding(rootView_, errorView, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
