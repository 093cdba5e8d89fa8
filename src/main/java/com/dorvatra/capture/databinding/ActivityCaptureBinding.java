/*
 * Wraps the views of the activity_capture layout in typed final fields, so callers reach each view
 * through a field instead of repeated lookups. Both inflate methods inflate that layout and pass
 * its root to bind, and callers may also call bind directly on a root they inflated themselves.
 * bind resolves seventeen child ids in a fixed order and builds the object only after all of them
 * are found. The first absent id stops the search and becomes a NullPointerException naming that
 * resource.
 */
package com.dorvatra.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.otaliastudios.cameraview.CameraView;

import capture.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so holding one means every listed view was found under the same
 * root.
 */
public final class ActivityCaptureBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout, so a layout whose root is another class fails that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView ivExample;

  /**
   * Declared as a plain View, so only View methods are reachable without a cast; tvShot, vExample
   * and vProgressBg are declared the same way.
   */
  @NonNull
  public final View ivFocus;

  @NonNull
  public final ImageView ivNavi;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final TextView tvExampleArrow;

  @NonNull
  public final TextView tvExampleTips;

  @NonNull
  public final TextView tvNavi;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final View tvShot;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final View vExample;

  @NonNull
  public final ProgressBar vProgressBar;

  @NonNull
  public final View vProgressBg;

  /**
   * Private so that the checks in bind stay the only way in; it stores its arguments without
   * checking them.
   */
  private ActivityCaptureBinding(@NonNull ConstraintLayout rootView, @NonNull CameraView camera,
      @NonNull ImageView ivExample, @NonNull View ivFocus, @NonNull ImageView ivNavi,
      @NonNull ImageView ivOverlay, @NonNull ImageView ivResult,
      @NonNull ConstraintLayout titleView, @NonNull TextView tvExampleArrow,
      @NonNull TextView tvExampleTips, @NonNull TextView tvNavi, @NonNull TextView tvProgress,
      @NonNull TextView tvRestart, @NonNull View tvShot, @NonNull TextView tvUpload,
      @NonNull View vExample, @NonNull ProgressBar vProgressBar, @NonNull View vProgressBg) {
    this.rootView = rootView;
    this.camera = camera;
    this.ivExample = ivExample;
    this.ivFocus = ivFocus;
    this.ivNavi = ivNavi;
    this.ivOverlay = ivOverlay;
    this.ivResult = ivResult;
    this.titleView = titleView;
    this.tvExampleArrow = tvExampleArrow;
    this.tvExampleTips = tvExampleTips;
    this.tvNavi = tvNavi;
    this.tvProgress = tvProgress;
    this.tvRestart = tvRestart;
    this.tvShot = tvShot;
    this.tvUpload = tvUpload;
    this.vExample = vExample;
    this.vProgressBar = vProgressBar;
    this.vProgressBg = vProgressBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout parameters by a parent; the
   * caller places it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so a given parent still supplies
    // layout parameters while the call returns the layout's own root, which is what bind must
    // receive, rather than the parent.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated activity_capture layout, or any view whose
   * descendants carry all seventeen ids with matching view classes.
   */
  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each lookup sets id before testing the result, so a break leaves id holding the one that
    // failed and skips the return. For example, if tvRestart is absent, camera through tvProgress
    // resolve, id becomes R.id.tvRestart, the block exits, and tvShot onward are never searched.
    missingId: {
      id = R.id.camera;
      // The result type comes from the assignment target, so a view found under this id but of
      // another class raises ClassCastException here instead of the missing-view error.
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.ivExample;
      ImageView ivExample = ViewBindings.findChildViewById(rootView, id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.ivFocus;
      View ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.ivNavi;
      ImageView ivNavi = ViewBindings.findChildViewById(rootView, id);
      if (ivNavi == null) {
        break missingId;
      }

      id = R.id.ivOverlay;
      ImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.titleView;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvExampleArrow;
      TextView tvExampleArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleArrow == null) {
        break missingId;
      }

      id = R.id.tvExampleTips;
      TextView tvExampleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleTips == null) {
        break missingId;
      }

      id = R.id.tvNavi;
      TextView tvNavi = ViewBindings.findChildViewById(rootView, id);
      if (tvNavi == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRestart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tvShot;
      View tvShot = ViewBindings.findChildViewById(rootView, id);
      if (tvShot == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.vExample;
      View vExample = ViewBindings.findChildViewById(rootView, id);
      if (vExample == null) {
        break missingId;
      }

      id = R.id.vProgressBar;
      ProgressBar vProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vProgressBar == null) {
        break missingId;
      }

      id = R.id.vProgressBg;
      View vProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (vProgressBg == null) {
        break missingId;
      }

      return new ActivityCaptureBinding((ConstraintLayout) rootView, camera, ivExample, ivFocus,
          ivNavi, ivOverlay, ivResult, titleView, tvExampleArrow, tvExampleTips, tvNavi, tvProgress,
          tvRestart, tvShot, tvUpload, vExample, vProgressBar, vProgressBg);
    }
    // Converts the numeric id into its full resource name so the message identifies the view; an
    // id unknown to these resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as NullPointerException, so callers that want to handle a mismatched layout must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
