/*
 * Binds an error layout with three TextViews (btLeft, btRight, description) and an ImageView.
 * Unlike the other bindings here, the layout is inflated directly into a required parent, and that
 * parent becomes the binding root. For that reason there is no parent-less inflate and no attach
 * flag. bind then finds the four children under the root and throws on the first missing one.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonViewErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btLeft;

  @NonNull
  public final TextView btRight;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  private CommonViewErrorBinding(@NonNull View rootView, @NonNull TextView btLeft,
      @NonNull TextView btRight, @NonNull TextView description, @NonNull ImageView image) {
    this.rootView = rootView;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.description = description;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because @NonNull is not enforced at run time; a null parent would
    // otherwise fail later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, so bind searches beneath parent, and
    // parent is stored as the root.
    inflater.inflate(ResourceIds.Layout2.common_view_error, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonViewErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups go btLeft, btRight, description, image, and the first missing one decides the ID in
    // the error.
    missingId: {
      id = ResourceIds.Id.bt_left;
      TextView btLeft = ViewBindings.findChildViewById(rootView, id);
      if (btLeft == null) {
        break missingId;
      }

      id = ResourceIds.Id.bt_right;
      TextView btRight = ViewBindings.findChildViewById(rootView, id);
      if (btRight == null) {
        break missingId;
      }

      id = ResourceIds.Id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.Id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No cast is applied, so any View works as the root as long as all four children are found
      // under it.
      return new CommonViewErrorBinding(rootView, btLeft, btRight, description, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
