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

import h.o0_2;
import h.q0_2;

import o4.c_2;
import o4.d_2;

/**
 * Holds one final reference per required child of the activity_capture layout. Instances come only
 * from bind, so every field is set once and never reassigned.
 */
public final class ActivityCaptureBinding implements c_2 {
  @o0_2
  private final ConstraintLayout rootView;

  @o0_2
  public final CameraView camera;

  @o0_2
  public final ImageView ivExample;

  @o0_2
  public final View ivFocus;

  @o0_2
  public final ImageView ivNavi;

  @o0_2
  public final ImageView ivOverlay;

  @o0_2
  public final ImageView ivResult;

  @o0_2
  public final ConstraintLayout titleView;

  @o0_2
  public final TextView tvExampleArrow;

  @o0_2
  public final TextView tvExampleTips;

  @o0_2
  public final TextView tvNavi;

  @o0_2
  public final TextView tvProgress;

  @o0_2
  public final TextView tvRestart;

  /**
   * Typed as a plain View despite its tv prefix, so text methods need a cast that matches what the
   * layout declares.
   */
  @o0_2
  public final View tvShot;

  @o0_2
  public final TextView tvUpload;

  @o0_2
  public final View vExample;

  @o0_2
  public final ProgressBar vProgressBar;

  @o0_2
  public final View vProgressBg;

  private ActivityCaptureBinding(@o0_2 ConstraintLayout rootView, @o0_2 CameraView camera,
      @o0_2 ImageView ivExample, @o0_2 View ivFocus, @o0_2 ImageView ivNavi,
      @o0_2 ImageView ivOverlay, @o0_2 ImageView ivResult,
      @o0_2 ConstraintLayout titleView, @o0_2 TextView tvExampleArrow,
      @o0_2 TextView tvExampleTips, @o0_2 TextView tvNavi, @o0_2 TextView tvProgress,
      @o0_2 TextView tvRestart, @o0_2 View tvShot, @o0_2 TextView tvUpload,
      @o0_2 View vExample, @o0_2 ProgressBar vProgressBar, @o0_2 View vProgressBg) {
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

  /**
   * Returns the same view that was passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ActivityCaptureBinding inflate(@o0_2 LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so its size
    // depends on the container it is later added to.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityCaptureBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, which
    // is what bind needs. Parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivityCaptureBinding bind(@o0_2 View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Lookups run in this fixed order, so when several views are missing only the first one here
    // is reported.
    missingId: {
      id = R.id.camera;
      CameraView camera = d_2.a(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.ivExample;
      ImageView ivExample = d_2.a(rootView, id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.ivFocus;
      View ivFocus = d_2.a(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.ivNavi;
      ImageView ivNavi = d_2.a(rootView, id);
      if (ivNavi == null) {
        break missingId;
      }

      id = R.id.ivOverlay;
      ImageView ivOverlay = d_2.a(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = d_2.a(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.titleView;
      ConstraintLayout titleView = d_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvExampleArrow;
      TextView tvExampleArrow = d_2.a(rootView, id);
      if (tvExampleArrow == null) {
        break missingId;
      }

      id = R.id.tvExampleTips;
      TextView tvExampleTips = d_2.a(rootView, id);
      if (tvExampleTips == null) {
        break missingId;
      }

      id = R.id.tvNavi;
      TextView tvNavi = d_2.a(rootView, id);
      if (tvNavi == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = d_2.a(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRestart;
      TextView tvRestart = d_2.a(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tvShot;
      View tvShot = d_2.a(rootView, id);
      if (tvShot == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = d_2.a(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.vExample;
      View vExample = d_2.a(rootView, id);
      if (vExample == null) {
        break missingId;
      }

      id = R.id.vProgressBar;
      ProgressBar vProgressBar = d_2.a(rootView, id);
      if (vProgressBar == null) {
        break missingId;
      }

      id = R.id.vProgressBg;
      View vProgressBg = d_2.a(rootView, id);
      if (vProgressBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityCaptureBinding((ConstraintLayout) rootView, camera, ivExample, ivFocus,
          ivNavi, ivOverlay, ivResult, titleView, tvExampleArrow, tvExampleTips, tvNavi, tvProgress,
          tvRestart, tvShot, tvUpload, vExample, vProgressBar, vProgressBg);
    }
    // getResourceName returns "package:type/entry", so the message reads like "Missing required
    // view with ID: <package>:id/camera".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
