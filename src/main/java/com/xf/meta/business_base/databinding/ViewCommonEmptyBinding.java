/*
 * Turns the view_common_empty layout into an object with typed fields. The tree has a
 * ConstraintLayout root containing one ErrorView. bind requires the ErrorView, then stores the
 * root twice: once in the private rootView_ returned by getRoot, and once in the public rootView
 * field. Both refer to the same object, so callers may use either to reach the container.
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
 *  空页面 
 */
public final class ViewCommonEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ErrorView errorView;

  /**
   * This field holds the same object as rootView_, exposed publicly as the layout root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ViewCommonEmptyBinding(@NonNull ConstraintLayout rootView_,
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
  public static ViewCommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachToRoot stays false so the
    // ConstraintLayout root is returned. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(ResourceIds.Layout.view_common_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // error_view is the only required child; if it is absent, the break leaves id set to it and
      // the exception below names it.
      id = ResourceIds.Id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // The same rootView object is passed for both root parameters; each is cast to
      // ConstraintLayout, which throws if the layout root is another type.
      return new ViewCommonEmptyBinding(rootView_, errorView, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
