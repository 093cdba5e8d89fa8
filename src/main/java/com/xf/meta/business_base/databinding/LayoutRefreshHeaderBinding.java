/*
 * Wraps layout_refresh_header, a FrameLayout root with an ArcProgressbar and a status text view.
 * bind resolves the progress bar before the text, so the error always names the first of the two
 * that is absent.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xf.mall.view.progressdialog.ArcProgressbar;

import resources.R;

public final class LayoutRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ArcProgressbar progress;

  @NonNull
  public final TextView tvStatus;

  private LayoutRefreshHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ArcProgressbar progress, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but never attached by the inflater; the addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.progress;
      // Because the lookup is generic, a view of another type under this id throws
      // ClassCastException at this assignment.
      ArcProgressbar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new LayoutRefreshHeaderBinding((FrameLayout) rootView, progress, tvStatus);
    }
    // The thrown message carries the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
