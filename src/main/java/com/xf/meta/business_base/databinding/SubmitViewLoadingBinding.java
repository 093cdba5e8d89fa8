/*
 * Turns the submit_view_loading layout into an object with typed fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds the ArcProgressbar and TextView
 * children and wraps them, with the root, in one binding whose fields never change. Callers add
 * getRoot to the screen and use the two public fields to drive the loading indicator and its
 * label.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

import com.xf.mall.view.progressdialog.ArcProgressbar;

public final class SubmitViewLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ArcProgressbar loadingImage;

  @NonNull
  public final TextView loadingText;

  private SubmitViewLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ArcProgressbar loadingImage, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout params, but attachToRoot stays
    // false so inflate returns this layout's own root rather than the parent, and bind gets the
    // right view. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(ResourceIds.Layout.submit_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitViewLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first missing
    // child. If loading_text is absent, the exception names it as <package>:id/loading_text.
    missingId: {
      id = ResourceIds.Id.loading_image;
      ArcProgressbar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = ResourceIds.Id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new SubmitViewLoadingBinding((FrameLayout) rootView, loadingImage, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
