/*
 * Binds the wish card's layout to typed fields, in the same way as the vote card's binding.
 * inflate builds view_wish_news_item, bind casts its root to LinearLayout, and the private
 * constructor looks up each field by id a single time. The ids here must stay in step with the
 * XML. Ids shared with the vote card resolve to the same R constants but to views in this layout.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xf.meta.business_base.R;

/** Typed references to the views of view_wish_news_item (the wish feed card). */
public final class ViewWishNewsItemBinding implements ViewBinding {
  /**
   * The card's top-level LinearLayout, returned as it is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSpecialCircleIconBottom;

  @NonNull
  public final ImageView ivSpecialClose;

  /**
   * Bound next to rlSpecialImageSingle; the vote card binds only the RelativeLayout for that id.
   */
  @NonNull
  public final ImageView ivSpecialImageSingle;

  @NonNull
  public final ImageView ivSpecialLike;

  /**
   * Person fields (icon, name, tag) sit beside rlSpecialPerson; the vote card binds only that
   * container.
   */
  @NonNull
  public final ImageView ivSpecialPersonIc;

  @NonNull
  public final ImageView ivSpecialRight;

  @NonNull
  public final ImageView ivSpecialType;

  /**
   * rlWishHelper appears in both cards, but only this binding adds helper slots One to Four, each
   * as an ImageView and a RelativeLayout. Mapping the slot names to list positions is left to the
   * caller.
   */
  @NonNull
  public final ImageView ivSpecialWishHelperFour;

  @NonNull
  public final ImageView ivSpecialWishHelperOne;

  @NonNull
  public final ImageView ivSpecialWishHelperThree;

  @NonNull
  public final ImageView ivSpecialWishHelperTwo;

  @NonNull
  public final LinearLayout llSpecialBudget;

  /**
   * A budget-price row that the vote card lacks, bound next to the llSpecialBudget that both cards
   * share.
   */
  @NonNull
  public final LinearLayout llSpecialBudgetPrice;

  @NonNull
  public final LinearLayout llSpecialCircleBottom;

  @NonNull
  public final LinearLayout llSpecialClickComment;

  @NonNull
  public final LinearLayout llSpecialClickLike;

  @NonNull
  public final LinearLayout llSpecialHotComment;

  @NonNull
  public final LinearLayout llSpecialRight;

  @NonNull
  public final LinearLayout llWish;

  @NonNull
  public final RelativeLayout rlSpecialImageSingle;

  @NonNull
  public final RelativeLayout rlSpecialOwner;

  @NonNull
  public final RelativeLayout rlSpecialPerson;

  @NonNull
  public final RelativeLayout rlSpecialType;

  @NonNull
  public final RelativeLayout rlSpecialWishHelperFour;

  @NonNull
  public final RelativeLayout rlSpecialWishHelperOne;

  @NonNull
  public final RelativeLayout rlSpecialWishHelperThree;

  @NonNull
  public final RelativeLayout rlSpecialWishHelperTwo;

  @NonNull
  public final RelativeLayout rlWishHelper;

  /**
   * Two stubs, one for images and one for video; each can be inflated at most once per view tree.
   * Once inflated, a stub's getParent() returns null, which lets code tell that it has already
   * been used on a recycled card.
   */
  @NonNull
  public final ViewStub stubImageNormal;

  @NonNull
  public final ViewStub stubVideoNormal;

  @NonNull
  public final TextView tvSpecialBottomGray;

  @NonNull
  public final TextView tvSpecialBottomYellow;

  @NonNull
  public final TextView tvSpecialCircleNameBottom;

  @NonNull
  public final TextView tvSpecialCircleTagBottom;

  @NonNull
  public final TextView tvSpecialCommentNum;

  @NonNull
  public final TextView tvSpecialLikeNum;

  @NonNull
  public final TextView tvSpecialPersonName;

  @NonNull
  public final TextView tvSpecialPersonTag;

  @NonNull
  public final TextView tvSpecialReward;

  @NonNull
  public final TextView tvSpecialTitle;

  @NonNull
  public final TextView tvSpecialType;

  /**
   * Runs once per card view and does every lookup then; later data binding reuses these
   * references.
   */
  private ViewWishNewsItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Depth-first search from the root: an id repeated in the layout resolves to its first
    // occurrence.
    this.ivSpecialCircleIconBottom = rootView.findViewById(R.id.iv_special_circle_icon_bottom);
    this.ivSpecialClose = rootView.findViewById(R.id.iv_special_close);
    this.ivSpecialImageSingle = rootView.findViewById(R.id.iv_special_image_single);
    this.ivSpecialLike = rootView.findViewById(R.id.iv_special_like);
    this.ivSpecialPersonIc = rootView.findViewById(R.id.iv_special_person_ic);
    this.ivSpecialRight = rootView.findViewById(R.id.iv_special_right);
    this.ivSpecialType = rootView.findViewById(R.id.iv_special_type);
    this.ivSpecialWishHelperFour = rootView.findViewById(R.id.iv_special_wish_helper_four);
    this.ivSpecialWishHelperOne = rootView.findViewById(R.id.iv_special_wish_helper_one);
    this.ivSpecialWishHelperThree = rootView.findViewById(R.id.iv_special_wish_helper_three);
    this.ivSpecialWishHelperTwo = rootView.findViewById(R.id.iv_special_wish_helper_two);
    this.llSpecialBudget = rootView.findViewById(R.id.ll_special_budget);
    this.llSpecialBudgetPrice = rootView.findViewById(R.id.ll_special_budget_price);
    this.llSpecialCircleBottom = rootView.findViewById(R.id.ll_special_circle_bottom);
    this.llSpecialClickComment = rootView.findViewById(R.id.ll_special_click_comment);
    this.llSpecialClickLike = rootView.findViewById(R.id.ll_special_click_like);
    this.llSpecialHotComment = rootView.findViewById(R.id.ll_special_hot_comment);
    this.llSpecialRight = rootView.findViewById(R.id.ll_special_right);
    this.llWish = rootView.findViewById(R.id.ll_wish);
    this.rlSpecialImageSingle = rootView.findViewById(R.id.rl_special_image_single);
    this.rlSpecialOwner = rootView.findViewById(R.id.rl_special_owner);
    this.rlSpecialPerson = rootView.findViewById(R.id.rl_special_person);
    this.rlSpecialType = rootView.findViewById(R.id.rl_special_type);
    this.rlSpecialWishHelperFour = rootView.findViewById(R.id.rl_special_wish_helper_four);
    this.rlSpecialWishHelperOne = rootView.findViewById(R.id.rl_special_wish_helper_one);
    this.rlSpecialWishHelperThree = rootView.findViewById(R.id.rl_special_wish_helper_three);
    this.rlSpecialWishHelperTwo = rootView.findViewById(R.id.rl_special_wish_helper_two);
    this.rlWishHelper = rootView.findViewById(R.id.rl_wish_helper);
    this.stubImageNormal = rootView.findViewById(R.id.stub_image_normal);
    this.stubVideoNormal = rootView.findViewById(R.id.stub_video_normal);
    this.tvSpecialBottomGray = rootView.findViewById(R.id.tv_special_bottom_gray);
    this.tvSpecialBottomYellow = rootView.findViewById(R.id.tv_special_bottom_yellow);
    this.tvSpecialCircleNameBottom = rootView.findViewById(R.id.tv_special_circle_name_bottom);
    this.tvSpecialCircleTagBottom = rootView.findViewById(R.id.tv_special_circle_tag_bottom);
    this.tvSpecialCommentNum = rootView.findViewById(R.id.tv_special_comment_num);
    this.tvSpecialLikeNum = rootView.findViewById(R.id.tv_special_like_num);
    this.tvSpecialPersonName = rootView.findViewById(R.id.tv_special_person_name);
    this.tvSpecialPersonTag = rootView.findViewById(R.id.tv_special_person_tag);
    this.tvSpecialReward = rootView.findViewById(R.id.tv_special_reward);
    this.tvSpecialTitle = rootView.findViewById(R.id.tv_special_title);
    this.tvSpecialType = rootView.findViewById(R.id.tv_special_type);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWishNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card's root and not the parent. The
    // parent, when given, still provides LayoutParams for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.view_wish_news_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWishNewsItemBinding bind(@NonNull View rootView) {
    // Throws ClassCastException unless given the LinearLayout root of this card.
    return new ViewWishNewsItemBinding((LinearLayout) rootView);
  }
}
