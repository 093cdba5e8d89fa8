/*
 * Wraps a RelativeLayout that shows an ImageView named animation and an audio time TextView. The
 * inflate overloads build it from ResourceIds.Layout.funCollectionAudioViewHolder and end in bind.
 * bind finds the two children by id and reuses the root itself as the container field.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class FunCollectionAudioViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animation;

  @NonNull
  public final TextView audioTimeTv;

  @NonNull
  public final RelativeLayout container;

  /**
   * Only bind calls this, with container and rootView pointing at the same object.
   */
  private FunCollectionAudioViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animation, @NonNull TextView audioTimeTv,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.animation = animation;
    this.audioTimeTv = audioTimeTv;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunCollectionAudioViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunCollectionAudioViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(ResourceIds.Layout.funCollectionAudioViewHolder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunCollectionAudioViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If animation is missing, id still equals ResourceIds.Id.animation at the break, and
    // audioTimeTv is not searched.
    missingId: {
      id = ResourceIds.Id.animation;
      ImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = ResourceIds.Id.audioTimeTv;
      TextView audioTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeTv == null) {
        break missingId;
      }

      // container needs no lookup or null check because it is the root cast to RelativeLayout. As
      // a result, container and getRoot() return the same view, and a non-RelativeLayout root
      // throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      return new FunCollectionAudioViewHolderBinding((RelativeLayout) rootView, animation,
          audioTimeTv, container);
    }
    // Only lookups that can fail set id, so the message always names one of the two searched
    // children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
