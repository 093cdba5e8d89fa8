/*
 * Wraps a FrameLayout location card: a map FrameLayout with a map image and a marker image, a
 * title, an address and a plain View named locationClick. Both inflate overloads build it from
 * ResourceIds.Layout.funCollectionLocationViewHolder and pass it to bind. bind resolves the six
 * children in order and builds the binding only if every one exists; otherwise it reports the
 * first missing id.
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

public final class FunCollectionLocationViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View locationClick;

  @NonNull
  public final TextView locationItemAddress;

  @NonNull
  public final ImageView locationItemMapIv;

  /**
   * A FrameLayout separate from the root, found by id, unlike the root which is cast directly.
   */
  @NonNull
  public final FrameLayout locationItemMapView;

  @NonNull
  public final TextView locationItemTitle;

  @NonNull
  public final ImageView locationMapMarkerIv;

  /**
   * Private; only bind calls it, after all six lookups succeed.
   */
  private FunCollectionLocationViewHolderBinding(@NonNull FrameLayout rootView,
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
  public static FunCollectionLocationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunCollectionLocationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. It happens through addView only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(ResourceIds.Layout.funCollectionLocationViewHolder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunCollectionLocationViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first and breaks on null. For example, if locationItemMapView is absent,
    // the break leaves id at ResourceIds.Id.locationItemMapView, locationItemTitle and
    // locationMapMarkerIv are not searched, and the three views already found are discarded.
    missingId: {
      id = ResourceIds.Id.locationClick;
      View locationClick = ViewBindings.findChildViewById(rootView, id);
      if (locationClick == null) {
        break missingId;
      }

      id = ResourceIds.Id.locationItemAddress;
      TextView locationItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationItemAddress == null) {
        break missingId;
      }

      id = ResourceIds.Id.locationItemMapIv;
      ImageView locationItemMapIv = ViewBindings.findChildViewById(rootView, id);
      if (locationItemMapIv == null) {
        break missingId;
      }

      id = ResourceIds.Id.locationItemMapView;
      FrameLayout locationItemMapView = ViewBindings.findChildViewById(rootView, id);
      if (locationItemMapView == null) {
        break missingId;
      }

      id = ResourceIds.Id.locationItemTitle;
      TextView locationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationItemTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.locationMapMarkerIv;
      ImageView locationMapMarkerIv = ViewBindings.findChildViewById(rootView, id);
      if (locationMapMarkerIv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast. Any other type throws ClassCastException
      // after all lookups have passed.
      return new FunCollectionLocationViewHolderBinding((FrameLayout) rootView, locationClick,
          locationItemAddress, locationItemMapIv, locationItemMapView, locationItemTitle,
          locationMapMarkerIv);
    }
    // Only a failed lookup reaches here, so the message always names a child id, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
