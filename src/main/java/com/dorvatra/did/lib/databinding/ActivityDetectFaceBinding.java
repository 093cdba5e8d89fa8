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

import h.o0_2;
import h.q0_2;

import did.R;

import o4.c_2;
import o4.d_2;

/**
 * One final reference per required child of activity_detect_face. Unlike the other bindings, the
 * root is a RelativeLayout, and getRoot returns that type.
 */
public final class ActivityDetectFaceBinding implements c_2 {
  @o0_2
  private final RelativeLayout rootView;

  @o0_2
  public final RealtimeBlurView detectFaceBlurView;

  @o0_2
  public final FrameLayout detectFaceCameraFl;

  @o0_2
  public final ImageView faceOutline;

  @o0_2
  public final ImageView gifAction;

  @o0_2
  public final ImageView imgBtnBack;

  @o0_2
  public final ImageView ivVoice;

  @o0_2
  public final CountTimeProgressView pvCountTime;

  @o0_2
  public final RelativeLayout rlTitle;

  @o0_2
  public final NISCameraPreview surfaceView;

  @o0_2
  public final TextView tvErrorTip;

  @o0_2
  public final TextView tvStep1;

  @o0_2
  public final TextView tvTip;

  @o0_2
  public final RelativeLayout viewTipBackground;

  /**
   * ViewStub.inflate removes the stub from its parent. This field keeps pointing at the detached
   * stub, and views it inflates are not part of this binding. The same holds for vsStep3 and
   * vsStep4.
   */
  @o0_2
  public final ViewStub vsStep2;

  @o0_2
  public final ViewStub vsStep3;

  @o0_2
  public final ViewStub vsStep4;

  private ActivityDetectFaceBinding(@o0_2 RelativeLayout rootView,
      @o0_2 RealtimeBlurView detectFaceBlurView, @o0_2 FrameLayout detectFaceCameraFl,
      @o0_2 ImageView faceOutline, @o0_2 ImageView gifAction, @o0_2 ImageView imgBtnBack,
      @o0_2 ImageView ivVoice, @o0_2 CountTimeProgressView pvCountTime,
      @o0_2 RelativeLayout rlTitle, @o0_2 NISCameraPreview surfaceView,
      @o0_2 TextView tvErrorTip, @o0_2 TextView tvStep1, @o0_2 TextView tvTip,
      @o0_2 RelativeLayout viewTipBackground, @o0_2 ViewStub vsStep2,
      @o0_2 ViewStub vsStep3, @o0_2 ViewStub vsStep4) {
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
  @o0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ActivityDetectFaceBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityDetectFaceBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the RelativeLayout root and not parent. Parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_detect_face, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivityDetectFaceBinding bind(@o0_2 View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Lookups follow this fixed order, so only the first missing id is reported even if several
    // are absent.
    missingId: {
      id = R.id.detectFaceBlurView;
      RealtimeBlurView detectFaceBlurView = d_2.a(rootView, id);
      if (detectFaceBlurView == null) {
        break missingId;
      }

      id = R.id.detectFaceCameraFl;
      FrameLayout detectFaceCameraFl = d_2.a(rootView, id);
      if (detectFaceCameraFl == null) {
        break missingId;
      }

      id = R.id.faceOutline;
      ImageView faceOutline = d_2.a(rootView, id);
      if (faceOutline == null) {
        break missingId;
      }

      id = R.id.gifAction;
      ImageView gifAction = d_2.a(rootView, id);
      if (gifAction == null) {
        break missingId;
      }

      id = R.id.imgBtnBack;
      ImageView imgBtnBack = d_2.a(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = d_2.a(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.pvCountTime;
      CountTimeProgressView pvCountTime = d_2.a(rootView, id);
      if (pvCountTime == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = d_2.a(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      NISCameraPreview surfaceView = d_2.a(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      TextView tvErrorTip = d_2.a(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = d_2.a(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = d_2.a(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewTipBackground;
      RelativeLayout viewTipBackground = d_2.a(rootView, id);
      if (viewTipBackground == null) {
        break missingId;
      }

      // The stubs must still be in the tree when bind runs. Binding a root after a stub has been
      // inflated reports vsStep2, vsStep3 or vsStep4 as missing unless an inflated view reuses
      // that id.
      id = R.id.vsStep2;
      ViewStub vsStep2 = d_2.a(rootView, id);
      if (vsStep2 == null) {
        break missingId;
      }

      id = R.id.vsStep3;
      ViewStub vsStep3 = d_2.a(rootView, id);
      if (vsStep3 == null) {
        break missingId;
      }

      id = R.id.vsStep4;
      ViewStub vsStep4 = d_2.a(rootView, id);
      if (vsStep4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityDetectFaceBinding((RelativeLayout) rootView, detectFaceBlurView,
          detectFaceCameraFl, faceOutline, gifAction, imgBtnBack, ivVoice, pvCountTime, rlTitle,
          surfaceView, tvErrorTip, tvStep1, tvTip, viewTipBackground, vsStep2, vsStep3, vsStep4);
    }
    // getResourceName gives "package:id/name", so the exception names the exact view to restore in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
