/*
 * Binds a loading overlay whose FrameLayout root holds an ArcProgressbar and a TextView for its
 * label. inflate creates the tree and passes the root to bind. bind checks loadingImage first and
 * loadingText second, and returns a binding only when both exist; otherwise it throws
 * NullPointerException naming the first ID not found.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xf.mall.view.progressdialog.ArcProgressbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class OpenLightMemBigViewLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ArcProgressbar loadingImage;

  @NonNull
  public final TextView loadingText;

  private OpenLightMemBigViewLoadingBinding(@NonNull FrameLayout rootView,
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
  public static OpenLightMemBigViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenLightMemBigViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.Layout2.open_light_mem_big_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenLightMemBigViewLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.Id.loadingImage;
      // findChildViewById is typed by inference, so a view of another class under this ID fails
      // with ClassCastException at this assignment rather than producing a null.
      ArcProgressbar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = ResourceIds.Id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The FrameLayout cast means a layout whose root is another type fails here even though both
      // children were found.
      return new OpenLightMemBigViewLoadingBinding((FrameLayout) rootView, loadingImage,
          loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
