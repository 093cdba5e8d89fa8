package com.xf.mall.mediapreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.github.chrisbanes.photoview.PhotoView;

import res.R;

import h.o0_2;
import h.q0_2;

import o4.c_2;
import o4.d_2;

public final class ItemMediaPreviewBinding implements c_2 {
  @o0_2
  private final FrameLayout rootView;

  @o0_2
  public final PhotoView ivImagePreview;

  @o0_2
  public final ProgressBar pgPreview;

  private ItemMediaPreviewBinding(@o0_2 FrameLayout rootView, @o0_2 PhotoView ivImagePreview,
      @o0_2 ProgressBar pgPreview) {
    this.rootView = rootView;
    this.ivImagePreview = ivImagePreview;
    this.pgPreview = pgPreview;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ItemMediaPreviewBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ItemMediaPreviewBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The item root is added by hand when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ItemMediaPreviewBinding bind(@o0_2 View rootView) {
    int id;
    // On the first null lookup, id still holds that view's ID, so the exception names the missing
    // view.
    missingId: {
      id = R.id.ivImagePreview;
      PhotoView ivImagePreview = (PhotoView) d_2.a(rootView, id);
      if (ivImagePreview == null) {
        break missingId;
      }

      id = R.id.pgPreview;
      ProgressBar pgPreview = (ProgressBar) d_2.a(rootView, id);
      if (pgPreview == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast.
      return new ItemMediaPreviewBinding((FrameLayout) rootView, ivImagePreview, pgPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
