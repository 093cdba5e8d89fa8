/*
 * Binds the file chat message layout. Its ConstraintLayout root holds name and size text views, a
 * type icon, a Placeholder, and a progress area: a FrameLayout, a Material circular progress
 * indicator and an icon inside it. inflate creates the tree and passes the root to bind, which
 * resolves all seven children by ID. It returns a holder whose public fields are final and
 * non-null. A layout missing any of them makes bind throw rather than return a partial binding.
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
import androidx.constraintlayout.widget.Placeholder;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class NormalChatMessageFileViewHolderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the ConstraintLayout type so
   * callers need no cast.
   */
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
  public final Placeholder placeHolder;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final AppCompatImageView progressBarInsideIcon;

  private NormalChatMessageFileViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView displayName, @NonNull TextView displaySize,
      @NonNull FrameLayout fileProgressFl, @NonNull ImageView fileTypeIv,
      @NonNull Placeholder placeHolder, @NonNull CircularProgressIndicator progressBar,
      @NonNull AppCompatImageView progressBarInsideIcon) {
    this.rootView = rootView;
    this.displayName = displayName;
    this.displaySize = displaySize;
    this.fileProgressFl = fileProgressFl;
    this.fileTypeIv = fileTypeIv;
    this.placeHolder = placeHolder;
    this.progressBar = progressBar;
    this.progressBarInsideIcon = progressBarInsideIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalChatMessageFileViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatMessageFileViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root but is not attached to here; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(ResourceIds.Layout2.normal_chat_message_file_view_holder, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatMessageFileViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // There are seven lookups in declaration order. The first null result jumps past the
    // constructor to the throw, with id still set to that view's ID.
    missingId: {
      id = ResourceIds.Id.display_name;
      TextView displayName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = ResourceIds.Id.display_size;
      TextView displaySize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (displaySize == null) {
        break missingId;
      }

      id = ResourceIds.Id.file_progress_fl;
      FrameLayout fileProgressFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fileProgressFl == null) {
        break missingId;
      }

      id = ResourceIds.Id.file_type_iv;
      ImageView fileTypeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileTypeIv == null) {
        break missingId;
      }

      id = ResourceIds.Id.place_holder;
      Placeholder placeHolder = (Placeholder) ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = ResourceIds.Id.progress_bar;
      // The layout element with this ID must be a CircularProgressIndicator or a subclass of it; a
      // plain ProgressBar here would make this cast throw ClassCastException.
      CircularProgressIndicator progressBar =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.Id.progress_bar_inside_icon;
      AppCompatImageView progressBarInsideIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (progressBarInsideIcon == null) {
        break missingId;
      }

      return new NormalChatMessageFileViewHolderBinding((ConstraintLayout) rootView, displayName,
          displaySize, fileProgressFl, fileTypeIv, placeHolder, progressBar, progressBarInsideIcon);
    }
    // Reached only through a break, so id is the unresolved ID, and the NullPointerException
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
