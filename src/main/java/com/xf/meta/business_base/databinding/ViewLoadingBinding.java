/*
 * Binds a loading overlay whose root is a FrameLayout to an ArcProgressbar, two text views, a
 * LinearLayout container and an image view. The inflate overloads inflate the layout and pass the
 * root to bind. bind finds each of the five children by id before calling the private constructor.
 * The first child that cannot be found stops binding with a NullPointerException carrying its
 * resource name.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xf.mall.view.progressdialog.ArcProgressbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ArcProgressbar loadingImage;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final LinearLayout lvLoading;

  @NonNull
  public final TextView queueMessage;

  @NonNull
  public final ImageView sdvLoading;

  private ViewLoadingBinding(@NonNull FrameLayout rootView, @NonNull ArcProgressbar loadingImage,
      @NonNull TextView loadingText, @NonNull LinearLayout lvLoading,
      @NonNull TextView queueMessage, @NonNull ImageView sdvLoading) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.loadingText = loadingText;
    this.lvLoading = lvLoading;
    this.queueMessage = queueMessage;
    this.sdvLoading = sdvLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater creates no LayoutParams for the root FrameLayout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies LayoutParams. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.Layout2.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block with id set to the current child's id routes control to the throw
    // below.
    missingId: {
      id = ResourceIds.Id.loading_image;
      // The view with this id must be an ArcProgressbar or a subclass of it. A different class
      // fails this cast with ClassCastException before the null check runs.
      ArcProgressbar loadingImage = (ArcProgressbar) ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = ResourceIds.Id.loading_text;
      TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = ResourceIds.Id.lv_loading;
      LinearLayout lvLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvLoading == null) {
        break missingId;
      }

      id = ResourceIds.Id.queue_message;
      TextView queueMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (queueMessage == null) {
        break missingId;
      }

      id = ResourceIds.Id.sdv_loading;
      ImageView sdvLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sdvLoading == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here. A root of another class therefore passes every
      // child lookup and then fails at this cast.
      return new ViewLoadingBinding((FrameLayout) rootView, loadingImage, loadingText, lvLoading,
          queueMessage, sdvLoading);
    }
    // For example, a missing queue_message gives a message ending in its full name,
    // "<package>:id/queue_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
