/*
 * Binds the sixteen child views of the activity_detect_face layout, under a RelativeLayout root,
 * to typed final fields. The inflate methods inflate that layout and pass its root to bind, which
 * can also be called on a root inflated elsewhere. bind resolves ids from detectFaceBlurView to
 * vsStep4 in order and returns an instance only when all of them resolve; otherwise it throws a
 * NullPointerException naming the first id it could not find. The fields include views from
 * outside libraries and three ViewStub placeholders, held as the stub objects themselves.
 */
package com.dorvatra.did.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mmin18.widget.RealtimeBlurView;
import com.netease.nis.alivedetected.NISCameraPreview;
import com.sfyc.ctpv.CountTimeProgressView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import did.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Obtained only through bind, so an instance guarantees all sixteen views were present under one
 * root.
 */
public final class ActivityDetectFaceBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind casts to that class, so the root of the layout
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RealtimeBlurView detectFaceBlurView;

  @NonNull
  public final FrameLayout detectFaceCameraFl;

  @NonNull
  public final ImageView faceOutline;

  @NonNull
  public final ImageView gifAction;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final CountTimeProgressView pvCountTime;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The view under this id must be a NISCameraPreview, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final NISCameraPreview surfaceView;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final RelativeLayout viewTipBackground;

  /**
   * These three fields keep the ViewStub objects. After ViewStub.inflate the stub removes itself
   * from the hierarchy and the returned view is the one shown, so these fields do not follow the
   * inflated content.
   */
  @NonNull
  public final ViewStub vsStep2;

  @NonNull
  public final ViewStub vsStep3;

  @NonNull
  public final ViewStub vsStep4;

  /**
   * Private; bind is its only caller, so fields are non-null in every instance.
   */
  private ActivityDetectFaceBinding(@NonNull RelativeLayout rootView,
      @NonNull RealtimeBlurView detectFaceBlurView, @NonNull FrameLayout detectFaceCameraFl,
      @NonNull ImageView faceOutline, @NonNull ImageView gifAction, @NonNull ImageView imgBtnBack,
      @NonNull ImageView ivVoice, @NonNull CountTimeProgressView pvCountTime,
      @NonNull RelativeLayout rlTitle, @NonNull NISCameraPreview surfaceView,
      @NonNull TextView tvErrorTip, @NonNull TextView tvStep1, @NonNull TextView tvTip,
      @NonNull RelativeLayout viewTipBackground, @NonNull ViewStub vsStep2,
      @NonNull ViewStub vsStep3, @NonNull ViewStub vsStep4) {
    this.rootView = rootView;
    this.detectFaceBlurView = detectFaceBlurView;
    this.detectFaceCameraFl = detectFaceCameraFl;
    this.faceOutline = faceOutline;
    this.gifAction = gifAction;
    this.imgBtnBack = imgBtnBack;
    this.ivVoice = ivVoice;
    this.pvCountTime = pvCountTime;
    this.rlTitle = rlTitle;
    this.surfaceView = surfaceView;
    this.tvErrorTip = tvErrorTip;
    this.tvStep1 = tvStep1;
    this.tvTip = tvTip;
    this.viewTipBackground = viewTipBackground;
    this.vsStep2 = vsStep2;
    this.vsStep3 = vsStep3;
    this.vsStep4 = vsStep4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetectFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. When
    // attaching, parent supplies layout parameters here and must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_detect_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectFaceBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each step records id before its check, so a break leaves the failed id. For example, if
    // rlTitle is missing, the first seven lookups succeed, id is R.id.rlTitle, and surfaceView
    // through vsStep4 are skipped.
    missingId: {
      id = R.id.detectFaceBlurView;
      // The generic lookup is cast to the declared type of the local, so a view of the wrong class
      // under this id throws ClassCastException rather than the missing-view error.
      RealtimeBlurView detectFaceBlurView = ViewBindings.findChildViewById(rootView, id);
      if (detectFaceBlurView == null) {
        break missingId;
      }

      id = R.id.detectFaceCameraFl;
      FrameLayout detectFaceCameraFl = ViewBindings.findChildViewById(rootView, id);
      if (detectFaceCameraFl == null) {
        break missingId;
      }

      id = R.id.faceOutline;
      ImageView faceOutline = ViewBindings.findChildViewById(rootView, id);
      if (faceOutline == null) {
        break missingId;
      }

      id = R.id.gifAction;
      ImageView gifAction = ViewBindings.findChildViewById(rootView, id);
      if (gifAction == null) {
        break missingId;
      }

      id = R.id.imgBtnBack;
      ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.pvCountTime;
      CountTimeProgressView pvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (pvCountTime == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      NISCameraPreview surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewTipBackground;
      RelativeLayout viewTipBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewTipBackground == null) {
        break missingId;
      }

      // These lookups expect stubs that are not yet inflated: an inflated stub has left the
      // hierarchy, so its id then resolves to nothing or to a view that is not a ViewStub.
      id = R.id.vsStep2;
      ViewStub vsStep2 = ViewBindings.findChildViewById(rootView, id);
      if (vsStep2 == null) {
        break missingId;
      }

      id = R.id.vsStep3;
      ViewStub vsStep3 = ViewBindings.findChildViewById(rootView, id);
      if (vsStep3 == null) {
        break missingId;
      }

      id = R.id.vsStep4;
      ViewStub vsStep4 = ViewBindings.findChildViewById(rootView, id);
      if (vsStep4 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child is found, so a wrong root class
      // surfaces here.
      return new ActivityDetectFaceBinding((RelativeLayout) rootView, detectFaceBlurView,
          detectFaceCameraFl, faceOutline, gifAction, imgBtnBack, ivVoice, pvCountTime, rlTitle,
          surfaceView, tvErrorTip, tvStep1, tvTip, viewTipBackground, vsStep2, vsStep3, vsStep4);
    }
    // getResourceName puts the name of the missing id in the message; it requires that id to exist
    // in the resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
