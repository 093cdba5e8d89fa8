/*
 * Binds one language option row: the root FrameLayout and a radio button inside it. The root is
 * exposed twice, as getRoot and as chatMessageActionItem, and both hold the same view object. Only
 * the radio button goes through a child lookup, and if it is absent bind throws a
 * NullPointerException naming it.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ChatAiLanguageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout chatMessageActionItem;

  @NonNull
  public final RadioButton languageItemBtn;

  private ChatAiLanguageItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chatMessageActionItem, @NonNull RadioButton languageItemBtn) {
    this.rootView = rootView;
    this.chatMessageActionItem = chatMessageActionItem;
    this.languageItemBtn = languageItemBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAiLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAiLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout.chat_ai_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAiLanguageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field needs no lookup: it is the root itself cast to FrameLayout, so a root of
      // another type throws ClassCastException before any view is searched.
      FrameLayout chatMessageActionItem = (FrameLayout) rootView;

      id = ResourceIds.Id.language_item_btn;
      // The search covers views beneath rootView. Binding stops on a null result, and a view with
      // this id that is not a RadioButton fails the cast with ClassCastException.
      RadioButton languageItemBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (languageItemBtn == null) {
        break missingId;
      }

      return new ChatAiLanguageItemBinding((FrameLayout) rootView, chatMessageActionItem,
          languageItemBtn);
    }
    // Here id can only hold language_item_btn, since that is the sole lookup that can break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
