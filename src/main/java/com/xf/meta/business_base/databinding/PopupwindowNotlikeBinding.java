/*
 * Binds a popup whose LinearLayout root holds two RelativeLayout rows, rlNotlike and rlReport.
 * inflate builds the tree and passes the root to bind. bind checks rlNotlike first, then rlReport,
 * and returns a binding whose rootPop field is the same LinearLayout as getRoot. A missing row
 * causes a NullPointerException naming its ID.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class PopupwindowNotlikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlNotlike;

  @NonNull
  public final RelativeLayout rlReport;

  /**
   * Not a child view: bind fills it with the root view itself, so changes made through rootPop and
   * through getRoot affect one view.
   */
  @NonNull
  public final LinearLayout rootPop;

  private PopupwindowNotlikeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlNotlike, @NonNull RelativeLayout rlReport,
      @NonNull LinearLayout rootPop) {
    this.rootView = rootView;
    this.rlNotlike = rlNotlike;
    this.rlReport = rlReport;
    this.rootPop = rootPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowNotlikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowNotlikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, then added through addView only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(ResourceIds.Layout2.popupwindow_notlike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowNotlikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.Id.rlNotlike;
      RelativeLayout rlNotlike = ViewBindings.findChildViewById(rootView, id);
      if (rlNotlike == null) {
        break missingId;
      }

      id = ResourceIds.Id.rlReport;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      // Cast without lookup, so this line cannot trigger the missing-view path; it can only throw
      // ClassCastException when the root is another type.
      LinearLayout rootPop = (LinearLayout) rootView;

      return new PopupwindowNotlikeBinding((LinearLayout) rootView, rlNotlike, rlReport, rootPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
