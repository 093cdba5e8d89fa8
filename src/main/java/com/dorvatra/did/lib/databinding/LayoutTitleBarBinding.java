/*
 * Inflates the layout_title_bar layout straight into a caller-supplied parent and binds a back
 * ImageView and a title TextView. Unlike the dialog bindings, the parent itself becomes the root,
 * and the only inflate overload requires that parent.
 */
package com.dorvatra.did.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import resources.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView titleBarBackIv;

  @NonNull
  public final TextView titleBarTitleTv;

  private LayoutTitleBarBinding(@NonNull View rootView, @NonNull ImageView titleBarBackIv,
      @NonNull TextView titleBarTitleTv) {
    this.rootView = rootView;
    this.titleBarBackIv = titleBarBackIv;
    this.titleBarTitleTv = titleBarTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the parent serves as both the inflation target and the binding
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent right away, so there is no
    // separate addView step.
    inflater.inflate(R.layout.layout_title_bar, parent);
    // The lookups search the whole parent. A parent that already holds views with these ids, such
    // as a second title bar, may bind to those views instead.
    return bind(parent);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      id = R.id.title_bar_back_iv;
      ImageView titleBarBackIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackIv == null) {
        break missingId;
      }

      id = R.id.title_bar_title_tv;
      TextView titleBarTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitleTv == null) {
        break missingId;
      }

      // No cast is needed on the root because it is kept as a plain View.
      return new LayoutTitleBarBinding(rootView, titleBarBackIv, titleBarTitleTv);
    }
    // id names whichever of the two lookups failed: the back image id if the first failed,
    // otherwise the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
