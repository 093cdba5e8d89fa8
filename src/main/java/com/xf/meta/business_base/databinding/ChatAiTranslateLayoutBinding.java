/*
 * Binds the AI translation panel layout: a LinearLayout root holding a close image, several text
 * views, a Lottie loading animation and a top frame. bind resolves the eight children in the order
 * the fields are declared and builds the holder only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first absent id. The inflate overloads create the view
 * tree and pass it through bind, so every instance holds eight non-null references fixed for its
 * lifetime.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ChatAiTranslateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aiCloseIv;

  @NonNull
  public final TextView aiLanguageTv;

  /**
   * The binding only holds this Lottie reference; nothing here starts or configures the animation.
   */
  @NonNull
  public final LottieAnimationView aiLoadingLv;

  @NonNull
  public final TextView aiOperateResultTv;

  @NonNull
  public final TextView aiOperateTv;

  @NonNull
  public final TextView aiResultTv;

  @NonNull
  public final TextView aiTipTv;

  @NonNull
  public final FrameLayout topLayout;

  private ChatAiTranslateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aiCloseIv, @NonNull TextView aiLanguageTv,
      @NonNull LottieAnimationView aiLoadingLv, @NonNull TextView aiOperateResultTv,
      @NonNull TextView aiOperateTv, @NonNull TextView aiResultTv, @NonNull TextView aiTipTv,
      @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.aiCloseIv = aiCloseIv;
    this.aiLanguageTv = aiLanguageTv;
    this.aiLoadingLv = aiLoadingLv;
    this.aiOperateResultTv = aiOperateResultTv;
    this.aiOperateTv = aiOperateTv;
    this.aiResultTv = aiResultTv;
    this.aiTipTv = aiTipTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAiTranslateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAiTranslateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view. The addView that follows needs a non-null parent.
    View root = inflater.inflate(ResourceIds.Layout.chat_ai_translate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAiTranslateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup: a break skips the remaining
    // checks and the constructor, leaving id on the view that was not found.
    missingId: {
      id = ResourceIds.Id.ai_close_iv;
      ImageView aiCloseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (aiCloseIv == null) {
        break missingId;
      }

      id = ResourceIds.Id.ai_language_tv;
      TextView aiLanguageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aiLanguageTv == null) {
        break missingId;
      }

      // A view with this id that is not a LottieAnimationView fails the cast with
      // ClassCastException instead of the missing-view NullPointerException.
      id = ResourceIds.Id.ai_loading_lv;
      LottieAnimationView aiLoadingLv =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (aiLoadingLv == null) {
        break missingId;
      }

      id = ResourceIds.Id.ai_operate_result_tv;
      TextView aiOperateResultTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aiOperateResultTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.ai_operate_tv;
      TextView aiOperateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aiOperateTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.ai_result_tv;
      TextView aiResultTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aiResultTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.ai_tip_tv;
      TextView aiTipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aiTipTv == null) {
        break missingId;
      }

      // This is the last check. If only top_layout is missing, the seven earlier lookups still
      // run, and their results are discarded when the break leaves the block.
      id = ResourceIds.Id.top_layout;
      FrameLayout topLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; every child argument has passed its null check by
      // this point.
      return new ChatAiTranslateLayoutBinding((LinearLayout) rootView, aiCloseIv, aiLanguageTv,
          aiLoadingLv, aiOperateResultTv, aiOperateTv, aiResultTv, aiTipTv, topLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // For example, when ai_tip_tv is the absent view, the text ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
