/*
 * Turns the view_arc_progress layout into an object with typed fields. inflate creates the tree
 * under a FrameLayout root and bind looks up six children: two LinearLayouts, an EditText, an
 * ArcProgressbar, a TextView and an ImageView. Lookups run in a fixed order, and the binding is
 * built only when every one is found. The result holds direct references, so callers can show,
 * hide or update these views without repeated findViewById calls.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

import com.xf.mall.view.progressdialog.ArcProgressbar;

public final class ViewArcProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout arcProgressView;

  @NonNull
  public final EditText etKeyListener;

  @NonNull
  public final ArcProgressbar loadingImage;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final LinearLayout lvLoading;

  @NonNull
  public final ImageView sdvLoading;

  private ViewArcProgressBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout arcProgressView, @NonNull EditText etKeyListener,
      @NonNull ArcProgressbar loadingImage, @NonNull TextView loadingText,
      @NonNull LinearLayout lvLoading, @NonNull ImageView sdvLoading) {
    this.rootView = rootView;
    this.arcProgressView = arcProgressView;
    this.etKeyListener = etKeyListener;
    this.loadingImage = loadingImage;
    this.loadingText = loadingText;
    this.lvLoading = lvLoading;
    this.sdvLoading = sdvLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArcProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArcProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given the parent only for layout params; attachToRoot is false so the layout root
    // comes back. When attachToParent is true, the root is added to parent here, and parent must
    // then be non-null.
    View root = inflater.inflate(ResourceIds.Layout.view_arc_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArcProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to look up before searching. When a lookup returns null,
    // the break exits the block with id still naming that child, and the code after the block
    // turns it into the error message.
    missingId: {
      id = ResourceIds.Id.arc_progress_view;
      LinearLayout arcProgressView = ViewBindings.findChildViewById(rootView, id);
      if (arcProgressView == null) {
        break missingId;
      }

      // All six lookups are required. If both et_key_listener and sdv_loading are missing, only
      // et_key_listener is reported, because it is checked earlier and the break stops the search.
      id = ResourceIds.Id.et_key_listener;
      EditText etKeyListener = ViewBindings.findChildViewById(rootView, id);
      if (etKeyListener == null) {
        break missingId;
      }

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

      id = ResourceIds.Id.lv_loading;
      LinearLayout lvLoading = ViewBindings.findChildViewById(rootView, id);
      if (lvLoading == null) {
        break missingId;
      }

      id = ResourceIds.Id.sdv_loading;
      ImageView sdvLoading = ViewBindings.findChildViewById(rootView, id);
      if (sdvLoading == null) {
        break missingId;
      }

      // The root must be a FrameLayout to match getRoot's return type, or this cast throws a
      // ClassCastException.
      return new ViewArcProgressBinding((FrameLayout) rootView, arcProgressView, etKeyListener,
          loadingImage, loadingText, lvLoading, sdvLoading);
    }
    // This line is reached only after a break, so id always holds a child id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
