/*
 * Binds the activity_scan layout: a ConstraintLayout root holding a CameraView, a QRCodeLaserView,
 * flashlight and album controls, a progress bar, hint and title texts, and a nested title bar with
 * a back view. inflate builds the view tree and passes it to bind, which resolves the thirteen
 * child views by id in a fixed order. The binding is built only when every one is found; otherwise
 * bind throws naming the first missing id.
 */
package com.syvinix.lv.scankit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.syvinix.lv.scankit.ui.QRCodeLaserView;
import com.otaliastudios.cameraview.CameraView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import scankit.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView camera;

  /**
   * Guidelines are looked up like any other child, so a layout that drops either guideline fails
   * bind even though callers may never touch it.
   */
  @NonNull
  public final Guideline glQRLaser;

  @NonNull
  public final Guideline guideLineBtn;

  /**
   * Typed as a plain View, so any widget under this id satisfies the binding.
   */
  @NonNull
  public final View ivAlbum;

  /**
   * The flashlight control is bound as a CheckBox, so its checked state is available to callers; a
   * different widget type under this id fails the cast in bind.
   */
  @NonNull
  public final CheckBox ivFlashlight;

  @NonNull
  public final QRCodeLaserView laserQRCode;

  @NonNull
  public final ProgressBar progress;

  /**
   * titleBar is a nested ConstraintLayout; tvTitle and vBack are looked up from the same root, not
   * from inside titleBar.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvFlashlight;

  @NonNull
  public final TextView tvQRCodeHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBack;

  private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull CameraView camera,
      @NonNull Guideline glQRLaser, @NonNull Guideline guideLineBtn, @NonNull View ivAlbum,
      @NonNull CheckBox ivFlashlight, @NonNull QRCodeLaserView laserQRCode,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout titleBar, @NonNull TextView tvAlbum,
      @NonNull TextView tvFlashlight, @NonNull TextView tvQRCodeHint, @NonNull TextView tvTitle,
      @NonNull View vBack) {
    this.rootView = rootView;
    this.camera = camera;
    this.glQRLaser = glQRLaser;
    this.guideLineBtn = guideLineBtn;
    this.ivAlbum = ivAlbum;
    this.ivFlashlight = ivFlashlight;
    this.laserQRCode = laserQRCode;
    this.progress = progress;
    this.titleBar = titleBar;
    this.tvAlbum = tvAlbum;
    this.tvFlashlight = tvFlashlight;
    this.tvQRCodeHint = tvQRCodeHint;
    this.tvTitle = tvTitle;
    this.vBack = vBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand when attachToParent is true; a null parent in
    // that case throws at addView.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each storing its id first, so a break leaves id naming the
    // earliest missing view, e.g. a layout without progress reports progress even if tvTitle is
    // also absent.
    missingId: {
      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.glQRLaser;
      Guideline glQRLaser = ViewBindings.findChildViewById(rootView, id);
      if (glQRLaser == null) {
        break missingId;
      }

      id = R.id.guideLineBtn;
      Guideline guideLineBtn = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBtn == null) {
        break missingId;
      }

      id = R.id.ivAlbum;
      View ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.ivFlashlight;
      // Each lookup is cast to its field type, so a view with the right id but a different class
      // fails here rather than returning null.
      CheckBox ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.laserQRCode;
      QRCodeLaserView laserQRCode = ViewBindings.findChildViewById(rootView, id);
      if (laserQRCode == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvFlashlight;
      TextView tvFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashlight == null) {
        break missingId;
      }

      id = R.id.tvQRCodeHint;
      TextView tvQRCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQRCodeHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBack;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast to ConstraintLayout happens
      // last, so a wrong root type surfaces only when every child is present.
      return new ActivityScanBinding((ConstraintLayout) rootView, camera, glQRLaser, guideLineBtn,
          ivAlbum, ivFlashlight, laserQRCode, progress, titleBar, tvAlbum, tvFlashlight,
          tvQRCodeHint, tvTitle, vBack);
    }
    // The message uses the full resource name, e.g. "Missing required view with ID:
    // <package>:id/camera" when the camera view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
