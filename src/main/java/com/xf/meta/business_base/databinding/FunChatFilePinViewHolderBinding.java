/*
 * Exposes the views of the fun_chat_file_pin_view_holder layout as typed fields: name and size
 * labels, a file-type icon, a FrameLayout, a circular progress indicator and an icon named for it.
 * inflate builds the tree from the layout resource and passes it to bind. bind checks the six
 * children in order and constructs the binding only when every lookup succeeds; otherwise it
 * reports the first missing id. Unlike the audio and base bindings, no field aliases the root, so
 * the ConstraintLayout root is reachable only through getRoot.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class FunChatFilePinViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView displaySize;

  @NonNull
  public final FrameLayout fileProgressFl;

  @NonNull
  public final ImageView fileTypeIv;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final AppCompatImageView progressBarInsideIcon;

  private FunChatFilePinViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView displayName, @NonNull TextView displaySize,
      @NonNull FrameLayout fileProgressFl, @NonNull ImageView fileTypeIv,
      @NonNull CircularProgressIndicator progressBar,
      @NonNull AppCompatImageView progressBarInsideIcon) {
    this.rootView = rootView;
    this.displayName = displayName;
    this.displaySize = displaySize;
    this.fileProgressFl = fileProgressFl;
    this.fileTypeIv = fileTypeIv;
    this.progressBar = progressBar;
    this.progressBarInsideIcon = progressBarInsideIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument overload passes a null parent, so the root gets no layout parameters from
   * a container and is left unattached for the caller to add.
   */
  @NonNull
  public static FunChatFilePinViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatFilePinViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout2.fun_chat_file_pin_view_holder, parent, false);
    // attachToParent true requires a non-null parent. Adding the view here, instead of through
    // inflate, keeps the value handed to bind the inflated root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatFilePinViewHolderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view
    int id;
    missingId: {
      id = ResourceIds.Id.displayName;
      TextView displayName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = ResourceIds.Id.displaySize;
      TextView displaySize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (displaySize == null) {
        break missingId;
      }

      id = ResourceIds.Id.fileProgressFl;
      FrameLayout fileProgressFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fileProgressFl == null) {
        break missingId;
      }

      id = ResourceIds.Id.fileTypeIv;
      ImageView fileTypeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileTypeIv == null) {
        break missingId;
      }

      id = ResourceIds.Id.progressBar;
      // The cast assumes the Material CircularProgressIndicator. A layout that declares another
      // widget under this id throws ClassCastException, not the missing-view NullPointerException.
      CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.Id.progressBarInsideIcon;
      AppCompatImageView progressBarInsideIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (progressBarInsideIcon == null) {
        break missingId;
      }

      // rootView is cast only after every child is found, so a missing child is reported before
      // any mismatch in the root type.
      return new FunChatFilePinViewHolderBinding((ConstraintLayout) rootView, displayName,
          displaySize, fileProgressFl, fileTypeIv, progressBar, progressBarInsideIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
