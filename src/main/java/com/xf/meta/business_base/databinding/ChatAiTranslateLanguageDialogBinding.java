/*
 * Binds the translation language dialog layout, resolving a close image, a frame container, a
 * RecyclerView and a title text under a ConstraintLayout root. bind checks the four children one
 * by one in a fixed order and stops at the first that is missing, so a layout lacking several of
 * them reports only the earliest. Both inflate overloads create the view without attaching it and
 * then delegate to bind.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ChatAiTranslateLanguageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final FrameLayout languageContainer;

  @NonNull
  public final RecyclerView languageRv;

  @NonNull
  public final TextView titleTv;

  private ChatAiTranslateLanguageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull FrameLayout languageContainer,
      @NonNull RecyclerView languageRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.languageContainer = languageContainer;
    this.languageRv = languageRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAiTranslateLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAiTranslateLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it is then used for addView.
    View root = inflater.inflate(ResourceIds.Layout.chat_ai_translate_language_dialog, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAiTranslateLanguageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so breaking out leaves id set to the view that
    // failed. For example, if close_iv and language_container are found but language_rv is not,
    // the message names language_rv and title_tv is never searched.
    missingId: {
      id = ResourceIds.Id.close_iv;
      ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = ResourceIds.Id.language_container;
      FrameLayout languageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = ResourceIds.Id.language_rv;
      RecyclerView languageRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (languageRv == null) {
        break missingId;
      }

      id = ResourceIds.Id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All four references are non-null at this point. The root cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ChatAiTranslateLanguageDialogBinding((ConstraintLayout) rootView, closeIv,
          languageContainer, languageRv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
