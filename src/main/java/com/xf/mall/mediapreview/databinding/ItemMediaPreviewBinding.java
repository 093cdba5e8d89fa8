/*
 * Gives typed access to the views of one media preview item: a FrameLayout root holding a
 * PhotoView for the image and a ProgressBar. inflate builds the layout and always ends in bind,
 * which finds both children by ID below the root. bind returns a holder only when both are
 * present. Otherwise it throws a NullPointerException naming the missing ID.
 */
package com.xf.mall.mediapreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.github.chrisbanes.photoview.PhotoView;

import res.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView ivImagePreview;

  @NonNull
  public final ProgressBar pgPreview;

  private ItemMediaPreviewBinding(@NonNull FrameLayout rootView, @NonNull PhotoView ivImagePreview,
      @NonNull ProgressBar pgPreview) {
    this.rootView = rootView;
    this.ivImagePreview = ivImagePreview;
    this.pgPreview = pgPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params are applied without attaching; attaching happens only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaPreviewBinding bind(@NonNull View rootView) {
    int id;
    // If the PhotoView lookup fails, the break skips the ProgressBar lookup, so the message names
    // ivImagePreview.
    missingId: {
      id = R.id.ivImagePreview;
      PhotoView ivImagePreview = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (ivImagePreview == null) {
        break missingId;
      }

      id = R.id.pgPreview;
      ProgressBar pgPreview = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pgPreview == null) {
        break missingId;
      }

      // rootView must be a FrameLayout or this cast fails.
      return new ItemMediaPreviewBinding((FrameLayout) rootView, ivImagePreview, pgPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
