/*
 * Wraps layout_refresh_footer, a FrameLayout root holding an ArcProgressbar and a status text
 * view. bind requires both and looks up progress first, so when both are absent the error names
 * progress.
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

public final class LayoutRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ArcProgressbar progress;

  @NonNull
  public final TextView tvStatus;

  private LayoutRefreshFooterBinding(@NonNull FrameLayout rootView,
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
  public static LayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true adds the view below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.progress;
      // The generic lookup means a non-ArcProgressbar view under this id throws ClassCastException
      // here instead of a missing-view error.
      ArcProgressbar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast unchecked, so a non-FrameLayout root throws ClassCastException.
      return new LayoutRefreshFooterBinding((FrameLayout) rootView, progress, tvStatus);
    }
    // Converts the id left by the break into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
