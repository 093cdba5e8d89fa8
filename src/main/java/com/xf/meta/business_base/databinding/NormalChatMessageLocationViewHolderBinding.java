/*
 * Binds the location chat message layout, whose root is a RoundFrameLayout from the kit's common
 * UI widgets and is also exposed as locationItemRoot. inflate creates the tree and passes its root
 * to bind. bind resolves six children by ID: a generic click view, title and address text, a map
 * container FrameLayout, a map image and a marker image. It then builds the holder, or throws
 * naming the first missing child.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class NormalChatMessageLocationViewHolderBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final View locationClick;

  @NonNull
  public final TextView locationItemAddress;

  @NonNull
  public final ImageView locationItemMapIv;

  @NonNull
  public final FrameLayout locationItemMapView;

  @NonNull
  public final RoundFrameLayout locationItemRoot;

  @NonNull
  public final TextView locationItemTitle;

  @NonNull
  public final ImageView locationMapMarkerIv;

  private NormalChatMessageLocationViewHolderBinding(@NonNull RoundFrameLayout rootView,
      @NonNull View locationClick, @NonNull TextView locationItemAddress,
      @NonNull ImageView locationItemMapIv, @NonNull FrameLayout locationItemMapView,
      @NonNull RoundFrameLayout locationItemRoot, @NonNull TextView locationItemTitle,
      @NonNull ImageView locationMapMarkerIv) {
    this.rootView = rootView;
    this.locationClick = locationClick;
    this.locationItemAddress = locationItemAddress;
    this.locationItemMapIv = locationItemMapIv;
    this.locationItemMapView = locationItemMapView;
    this.locationItemRoot = locationItemRoot;
    this.locationItemTitle = locationItemTitle;
    this.locationMapMarkerIv = locationMapMarkerIv;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalChatMessageLocationViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatMessageLocationViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is done by addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.Layout2.normal_chat_message_location_view_holder,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatMessageLocationViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.Id.location_click;
      // There is no cast here: locationClick is kept as a plain View, so a view of any type with
      // this ID satisfies the binding.
      View locationClick = ViewBindings.findChildViewById(rootView, id);
      if (locationClick == null) {
        break missingId;
      }

      id = ResourceIds.Id.location_item_address;
      TextView locationItemAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationItemAddress == null) {
        break missingId;
      }

      id = ResourceIds.Id.location_item_map_iv;
      ImageView locationItemMapIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationItemMapIv == null) {
        break missingId;
      }

      id = ResourceIds.Id.location_item_map_view;
      FrameLayout locationItemMapView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationItemMapView == null) {
        break missingId;
      }

      // This sits between the lookups in field order. It needs no null check because the root
      // itself is used. A root that is not a RoundFrameLayout throws ClassCastException here,
      // after four lookups have already succeeded.
      RoundFrameLayout locationItemRoot = (RoundFrameLayout) rootView;

      id = ResourceIds.Id.location_item_title;
      TextView locationItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationItemTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.location_map_marker_iv;
      ImageView locationMapMarkerIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationMapMarkerIv == null) {
        break missingId;
      }

      // The root appears twice in the holder, as rootView and as locationItemRoot, and both refer
      // to the same instance.
      return new NormalChatMessageLocationViewHolderBinding((RoundFrameLayout) rootView,
          locationClick, locationItemAddress, locationItemMapIv, locationItemMapView,
          locationItemRoot, locationItemTitle, locationMapMarkerIv);
    }
    // id still holds the last assigned lookup, so the message names the first of the six children
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
