/*
 * Exposes the views of the fun_chat_location_pin_view_holder layout as typed fields under a
 * FrameLayout root: title and address labels, a map frame, a map image, a marker icon and a plain
 * View named locationClick. inflate produces the view tree, and bind checks the six ids in field
 * order, building the binding only after all are found. Any absent id stops the walk and surfaces
 * as a NullPointerException carrying that id's resource name.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class FunChatLocationPinViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Kept as a plain View because bind takes it without a cast, so any widget type under this id is
   * accepted.
   */
  @NonNull
  public final View locationClick;

  @NonNull
  public final TextView locationItemAddress;

  @NonNull
  public final ImageView locationItemMapIv;

  @NonNull
  public final FrameLayout locationItemMapView;

  @NonNull
  public final TextView locationItemTitle;

  @NonNull
  public final ImageView locationMapMarkerIv;

  private FunChatLocationPinViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull View locationClick, @NonNull TextView locationItemAddress,
      @NonNull ImageView locationItemMapIv, @NonNull FrameLayout locationItemMapView,
      @NonNull TextView locationItemTitle, @NonNull ImageView locationMapMarkerIv) {
    this.rootView = rootView;
    this.locationClick = locationClick;
    this.locationItemAddress = locationItemAddress;
    this.locationItemMapIv = locationItemMapIv;
    this.locationItemMapView = locationItemMapView;
    this.locationItemTitle = locationItemTitle;
    this.locationMapMarkerIv = locationMapMarkerIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatLocationPinViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is involved, so the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatLocationPinViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout2.fun_chat_location_pin_view_holder, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatLocationPinViewHolderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // For example, a missing locationItemTitle leaves id equal to
      // ResourceIds.Id.locationItemTitle for the message below.
      id = ResourceIds.Id.locationClick;
      View locationClick = ViewBindings.findChildViewById(rootView, id);
      if (locationClick == null) {
        break missingId;
      }

      id = ResourceIds.Id.locationItemAddress;
      TextView locationItemAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationItemAddress == null) {
        break missingId;
      }

      id = ResourceIds.Id.locationItemMapIv;
      ImageView locationItemMapIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationItemMapIv == null) {
        break missingId;
      }

      id = ResourceIds.Id.locationItemMapView;
      FrameLayout locationItemMapView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationItemMapView == null) {
        break missingId;
      }

      id = ResourceIds.Id.locationItemTitle;
      TextView locationItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationItemTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.locationMapMarkerIv;
      ImageView locationMapMarkerIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationMapMarkerIv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast is the last check and throws
      // ClassCastException for a root that is not a FrameLayout.
      return new FunChatLocationPinViewHolderBinding((FrameLayout) rootView, locationClick,
          locationItemAddress, locationItemMapIv, locationItemMapView, locationItemTitle,
          locationMapMarkerIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
