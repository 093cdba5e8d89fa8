package com.xf.mall.mediapreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import res.R;

import h.o0_2;
import h.q0_2;

import o4.c_2;
import o4.d_2;

public final class ActivityMediaPreviewBinding implements c_2 {
  @o0_2
  private final ConstraintLayout rootView;

  @o0_2
  public final TextView tvPagerIndicator;

  @o0_2
  public final ViewPager2 vpMedia;

  private ActivityMediaPreviewBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 TextView tvPagerIndicator, @o0_2 ViewPager2 vpMedia) {
    this.rootView = rootView;
    this.tvPagerIndicator = tvPagerIndicator;
    this.vpMedia = vpMedia;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ActivityMediaPreviewBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets the parent build the layout params while the
   * layout root is still what gets returned. Passing true for attachToParent needs a non-null
   * parent.
   */
  @o0_2
  public static ActivityMediaPreviewBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivityMediaPreviewBinding bind(@o0_2 View rootView) {
    int id;
    // Required views are checked in turn. On the first null, id still names that view, so the
    // exception message reports it.
    missingId: {
      id = R.id.tvPagerIndicator;
      TextView tvPagerIndicator = (TextView) d_2.a(rootView, id);
      if (tvPagerIndicator == null) {
        break missingId;
      }

      id = R.id.vpMedia;
      ViewPager2 vpMedia = (ViewPager2) d_2.a(rootView, id);
      if (vpMedia == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new ActivityMediaPreviewBinding((ConstraintLayout) rootView, tvPagerIndicator,
          vpMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
