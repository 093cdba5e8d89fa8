package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import h.o0_2;
import h.q0_2;

import o4.c_2;
import o4.d_2;

import app.buildinfo.ResourceIds;

/**
 * Binding for the file pin item. Every field is required, and bind either fills all six children
 * or throws.
 */
public final class FunChatFilePinViewHolderBinding implements c_2 {
  @o0_2
  private final ConstraintLayout rootView;

  @o0_2
  public final TextView displayName;

  @o0_2
  public final TextView displaySize;

  @o0_2
  public final FrameLayout fileProgressFl;

  @o0_2
  public final ImageView fileTypeIv;

  @o0_2
  public final CircularProgressIndicator progressBar;

  @o0_2
  public final AppCompatImageView progressBarInsideIcon;

  private FunChatFilePinViewHolderBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 TextView displayName, @o0_2 TextView displaySize,
      @o0_2 FrameLayout fileProgressFl, @o0_2 ImageView fileTypeIv,
      @o0_2 CircularProgressIndicator progressBar,
      @o0_2 AppCompatImageView progressBarInsideIcon) {
    this.rootView = rootView;
    this.displayName = displayName;
    this.displaySize = displaySize;
    this.fileProgressFl = fileProgressFl;
    this.fileTypeIv = fileTypeIv;
    this.progressBar = progressBar;
    this.progressBarInsideIcon = progressBarInsideIcon;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static FunChatFilePinViewHolderBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static FunChatFilePinViewHolderBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root. A non-null parent still
    // supplies layout params.
    View root = inflater.inflate(ResourceIds.Layout2.fun_chat_file_pin_view_holder, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static FunChatFilePinViewHolderBinding bind(@o0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view
    int id;
    // id is reassigned before each lookup, so the message below always names the first absent
    // child in this order.
    missingId: {
      id = ResourceIds.Id.displayName;
      TextView displayName = (TextView) d_2.a(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = ResourceIds.Id.displaySize;
      TextView displaySize = (TextView) d_2.a(rootView, id);
      if (displaySize == null) {
        break missingId;
      }

      id = ResourceIds.Id.fileProgressFl;
      FrameLayout fileProgressFl = (FrameLayout) d_2.a(rootView, id);
      if (fileProgressFl == null) {
        break missingId;
      }

      id = ResourceIds.Id.fileTypeIv;
      ImageView fileTypeIv = (ImageView) d_2.a(rootView, id);
      if (fileTypeIv == null) {
        break missingId;
      }

      id = ResourceIds.Id.progressBar;
      // A view of another class under this id fails the cast with ClassCastException instead of
      // the missing-view message.
      CircularProgressIndicator progressBar = (CircularProgressIndicator) d_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.Id.progressBarInsideIcon;
      AppCompatImageView progressBarInsideIcon = (AppCompatImageView) d_2.a(rootView, id);
      if (progressBarInsideIcon == null) {
        break missingId;
      }

      return new FunChatFilePinViewHolderBinding((ConstraintLayout) rootView, displayName,
          displaySize, fileProgressFl, fileTypeIv, progressBar, progressBarInsideIcon);
    }
    // Reached only after a null lookup. getResourceName gives the full "package:id/name" form of
    // the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
