package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import h.o0_2;
import h.q0_2;

import o4.c_2;
import o4.d_2;

import app.buildinfo.ResourceIds;

/**
 * Binding for the location pin item. All six children are required, and bind throws on the first
 * one absent.
 */
public final class FunChatLocationPinViewHolderBinding implements c_2 {
  @o0_2
  private final FrameLayout rootView;

  @o0_2
  public final View locationClick;

  @o0_2
  public final TextView locationItemAddress;

  @o0_2
  public final ImageView locationItemMapIv;

  @o0_2
  public final FrameLayout locationItemMapView;

  @o0_2
  public final TextView locationItemTitle;

  @o0_2
  public final ImageView locationMapMarkerIv;

  private FunChatLocationPinViewHolderBinding(@o0_2 FrameLayout rootView,
      @o0_2 View locationClick, @o0_2 TextView locationItemAddress,
      @o0_2 ImageView locationItemMapIv, @o0_2 FrameLayout locationItemMapView,
      @o0_2 TextView locationItemTitle, @o0_2 ImageView locationMapMarkerIv) {
    this.rootView = rootView;
    this.locationClick = locationClick;
    this.locationItemAddress = locationItemAddress;
    this.locationItemMapIv = locationItemMapIv;
    this.locationItemMapView = locationItemMapView;
    this.locationItemTitle = locationItemTitle;
    this.locationMapMarkerIv = locationMapMarkerIv;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static FunChatLocationPinViewHolderBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static FunChatLocationPinViewHolderBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root rather than the parent. A given parent still supplies
    // layout params.
    View root = inflater.inflate(ResourceIds.Layout2.fun_chat_location_pin_view_holder, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static FunChatLocationPinViewHolderBinding bind(@o0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view
    int id;
    // Each id is assigned before its lookup, so the message below names the exact absent child.
    // Lookups stop at the first failure.
    missingId: {
      id = ResourceIds.Id.locationClick;
      // locationClick is a plain View, so any view kind under this id passes without a cast.
      View locationClick = d_2.a(rootView, id);
      if (locationClick == null) {
        break missingId;
      }

      id = ResourceIds.Id.locationItemAddress;
      TextView locationItemAddress = (TextView) d_2.a(rootView, id);
      if (locationItemAddress == null) {
        break missingId;
      }

      id = ResourceIds.Id.locationItemMapIv;
      ImageView locationItemMapIv = (ImageView) d_2.a(rootView, id);
      if (locationItemMapIv == null) {
        break missingId;
      }

      id = ResourceIds.Id.locationItemMapView;
      FrameLayout locationItemMapView = (FrameLayout) d_2.a(rootView, id);
      if (locationItemMapView == null) {
        break missingId;
      }

      id = ResourceIds.Id.locationItemTitle;
      TextView locationItemTitle = (TextView) d_2.a(rootView, id);
      if (locationItemTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.locationMapMarkerIv;
      ImageView locationMapMarkerIv = (ImageView) d_2.a(rootView, id);
      if (locationMapMarkerIv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FunChatLocationPinViewHolderBinding((FrameLayout) rootView, locationClick,
          locationItemAddress, locationItemMapIv, locationItemMapView, locationItemTitle,
          locationMapMarkerIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
