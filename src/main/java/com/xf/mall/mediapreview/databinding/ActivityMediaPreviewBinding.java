/*
 * Gives typed access to the views of the media preview screen: a ConstraintLayout root, a pager
 * indicator TextView and a ViewPager2. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each required child by ID and only then builds the holder. The public
 * fields are final and set once, so a holder never has a missing view. bind throws instead of
 * returning a partial holder.
 */
package com.xf.mall.mediapreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import res.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPagerIndicator;

  @NonNull
  public final ViewPager2 vpMedia;

  private ActivityMediaPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPagerIndicator, @NonNull ViewPager2 vpMedia) {
    this.rootView = rootView;
    this.tvPagerIndicator = tvPagerIndicator;
    this.vpMedia = vpMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply the root's layout params without
    // adding it. Adding is done just below, and only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its ID in id before the null check. A break therefore
    // leaves id on the first view that was not found, and the throw below reports it.
    missingId: {
      id = R.id.tvPagerIndicator;
      TextView tvPagerIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPagerIndicator == null) {
        break missingId;
      }

      id = R.id.vpMedia;
      ViewPager2 vpMedia = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpMedia == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, so bind must be
      // given this layout's own root.
      return new ActivityMediaPreviewBinding((ConstraintLayout) rootView, tvPagerIndicator,
          vpMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
