/*
 * Binds the vote card's layout to typed fields. inflate builds the view tree from
 * view_vote_news_item and passes its root to bind, which casts it and fills every field once in
 * the private constructor. Adapters then read the public final fields instead of calling
 * findViewById on each bind. Field names follow the layout ids exactly, including their spelling,
 * so adding, renaming or removing a view in the XML needs the same change here.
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

/** Typed references to the views of view_vote_news_item (the vote/PK feed card). */
public final class ViewVoteNewsItemBinding implements ViewBinding {
  /**
   * The card's top-level view; getRoot exposes it with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The choose images pair up with tvSpecialChoosseBlue and tvSpecialChoosseRed further down; each
   * of the four views is bound from its own id.
   */
  @NonNull
  public final ImageView ivSpecialChooseBlue;

  @NonNull
  public final ImageView ivSpecialChooseRed;

  @NonNull
  public final ImageView ivSpecialCircleIconBottom;

  @NonNull
  public final ImageView ivSpecialClose;

  @NonNull
  public final ImageView ivSpecialLike;

  /**
   * Each left and right slot, One to Four, is bound twice: as an ImageView and as a
   * RelativeLayout, from separate ids. The binding offers no list of them, so code that walks the
   * slots by index must map the names to positions itself.
   */
  @NonNull
  public final ImageView ivSpecialPkLeftFour;

  @NonNull
  public final ImageView ivSpecialPkLeftOne;

  @NonNull
  public final ImageView ivSpecialPkLeftThree;

  @NonNull
  public final ImageView ivSpecialPkLeftTwo;

  @NonNull
  public final ImageView ivSpecialPkRightFour;

  @NonNull
  public final ImageView ivSpecialPkRightOne;

  @NonNull
  public final ImageView ivSpecialPkRightThree;

  @NonNull
  public final ImageView ivSpecialPkRightTwo;

  @NonNull
  public final ImageView ivSpecialType;

  @NonNull
  public final LinearLayout llSpecialBudget;

  @NonNull
  public final LinearLayout llSpecialCircleBottom;

  @NonNull
  public final LinearLayout llSpecialClickComment;

  @NonNull
  public final LinearLayout llSpecialClickLike;

  @NonNull
  public final LinearLayout llSpecialHotComment;

  @NonNull
  public final LinearLayout llSpecialPkSmall;

  @NonNull
  public final LinearLayout llSpecialRight;

  /**
   * Most ids here, such as ll_special_click_like, also appear in the wish card's binding. R gives
   * one integer per id name, so both bindings look up the same constant in different layouts.
   */
  @NonNull
  public final LinearLayout llVote;

  @NonNull
  public final RelativeLayout rlSpecialImageSingle;

  @NonNull
  public final RelativeLayout rlSpecialPerson;

  @NonNull
  public final RelativeLayout rlSpecialPkBig;

  @NonNull
  public final RelativeLayout rlSpecialPkLeftFour;

  @NonNull
  public final RelativeLayout rlSpecialPkLeftOne;

  @NonNull
  public final RelativeLayout rlSpecialPkLeftThree;

  @NonNull
  public final RelativeLayout rlSpecialPkLeftTwo;

  @NonNull
  public final RelativeLayout rlSpecialPkRightFour;

  @NonNull
  public final RelativeLayout rlSpecialPkRightOne;

  @NonNull
  public final RelativeLayout rlSpecialPkRightThree;

  @NonNull
  public final RelativeLayout rlSpecialPkRightTwo;

  @NonNull
  public final RelativeLayout rlWishHelper;

  /**
   * On its first inflate the ViewStub is replaced by its layout, and this field keeps pointing to
   * the detached stub. A second inflate call on it throws IllegalStateException, so code should
   * keep the view returned by the first call.
   */
  @NonNull
  public final ViewStub stubNewsLink;

  @NonNull
  public final TextView tvSpecailHotComment;

  @NonNull
  public final TextView tvSpecialBottomGray;

  @NonNull
  public final TextView tvSpecialBottomYellow;

  @NonNull
  public final TextView tvSpecialChoosseBlue;

  @NonNull
  public final TextView tvSpecialChoosseRed;

  @NonNull
  public final TextView tvSpecialCircleActBottom;

  @NonNull
  public final TextView tvSpecialCircleNameBottom;

  @NonNull
  public final TextView tvSpecialCircleTagBottom;

  @NonNull
  public final TextView tvSpecialCommentNum;

  @NonNull
  public final TextView tvSpecialLikeNum;

  @NonNull
  public final TextView tvSpecialNumPkLeft;

  @NonNull
  public final TextView tvSpecialNumPkRight;

  @NonNull
  public final TextView tvSpecialTitle;

  @NonNull
  public final TextView tvSpecialType;

  /**
   * Typed with the project's custom view classes: if the layout puts these ids on other view
   * classes, the assignment in the constructor throws ClassCastException.
   */
  @NonNull
  public final com.xf.mall.view.PkModelBigView viewPickBig;

  @NonNull
  public final com.xf.mall.view.PkModelSmallView viewPkSmall;

  private ViewVoteNewsItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Each lookup searches depth-first from the root, so when an id occurs twice the first match
    // wins. Names map by the snake-to-camel rule, for example iv_special_choose_blue to
    // ivSpecialChooseBlue.
    this.ivSpecialChooseBlue = rootView.findViewById(R.id.iv_special_choose_blue);
    this.ivSpecialChooseRed = rootView.findViewById(R.id.iv_special_choose_red);
    this.ivSpecialCircleIconBottom = rootView.findViewById(R.id.iv_special_circle_icon_bottom);
    this.ivSpecialClose = rootView.findViewById(R.id.iv_special_close);
    this.ivSpecialLike = rootView.findViewById(R.id.iv_special_like);
    this.ivSpecialPkLeftFour = rootView.findViewById(R.id.iv_special_pk_left_four);
    this.ivSpecialPkLeftOne = rootView.findViewById(R.id.iv_special_pk_left_one);
    this.ivSpecialPkLeftThree = rootView.findViewById(R.id.iv_special_pk_left_three);
    this.ivSpecialPkLeftTwo = rootView.findViewById(R.id.iv_special_pk_left_two);
    this.ivSpecialPkRightFour = rootView.findViewById(R.id.iv_special_pk_right_four);
    this.ivSpecialPkRightOne = rootView.findViewById(R.id.iv_special_pk_right_one);
    this.ivSpecialPkRightThree = rootView.findViewById(R.id.iv_special_pk_right_three);
    this.ivSpecialPkRightTwo = rootView.findViewById(R.id.iv_special_pk_right_two);
    this.ivSpecialType = rootView.findViewById(R.id.iv_special_type);
    this.llSpecialBudget = rootView.findViewById(R.id.ll_special_budget);
    this.llSpecialCircleBottom = rootView.findViewById(R.id.ll_special_circle_bottom);
    this.llSpecialClickComment = rootView.findViewById(R.id.ll_special_click_comment);
    this.llSpecialClickLike = rootView.findViewById(R.id.ll_special_click_like);
    this.llSpecialHotComment = rootView.findViewById(R.id.ll_special_hot_comment);
    this.llSpecialPkSmall = rootView.findViewById(R.id.ll_special_pk_small);
    this.llSpecialRight = rootView.findViewById(R.id.ll_special_right);
    this.llVote = rootView.findViewById(R.id.ll_vote);
    this.rlSpecialImageSingle = rootView.findViewById(R.id.rl_special_image_single);
    this.rlSpecialPerson = rootView.findViewById(R.id.rl_special_person);
    this.rlSpecialPkBig = rootView.findViewById(R.id.rl_special_pk_big);
    this.rlSpecialPkLeftFour = rootView.findViewById(R.id.rl_special_pk_left_four);
    this.rlSpecialPkLeftOne = rootView.findViewById(R.id.rl_special_pk_left_one);
    this.rlSpecialPkLeftThree = rootView.findViewById(R.id.rl_special_pk_left_three);
    this.rlSpecialPkLeftTwo = rootView.findViewById(R.id.rl_special_pk_left_two);
    this.rlSpecialPkRightFour = rootView.findViewById(R.id.rl_special_pk_right_four);
    this.rlSpecialPkRightOne = rootView.findViewById(R.id.rl_special_pk_right_one);
    this.rlSpecialPkRightThree = rootView.findViewById(R.id.rl_special_pk_right_three);
    this.rlSpecialPkRightTwo = rootView.findViewById(R.id.rl_special_pk_right_two);
    this.rlWishHelper = rootView.findViewById(R.id.rl_wish_helper);
    this.stubNewsLink = rootView.findViewById(R.id.stub_news_link);
    this.tvSpecailHotComment = rootView.findViewById(R.id.tv_specail_hot_comment);
    this.tvSpecialBottomGray = rootView.findViewById(R.id.tv_special_bottom_gray);
    this.tvSpecialBottomYellow = rootView.findViewById(R.id.tv_special_bottom_yellow);
    this.tvSpecialChoosseBlue = rootView.findViewById(R.id.tv_special_choosse_blue);
    this.tvSpecialChoosseRed = rootView.findViewById(R.id.tv_special_choosse_red);
    this.tvSpecialCircleActBottom = rootView.findViewById(R.id.tv_special_circle_act_bottom);
    this.tvSpecialCircleNameBottom = rootView.findViewById(R.id.tv_special_circle_name_bottom);
    this.tvSpecialCircleTagBottom = rootView.findViewById(R.id.tv_special_circle_tag_bottom);
    this.tvSpecialCommentNum = rootView.findViewById(R.id.tv_special_comment_num);
    this.tvSpecialLikeNum = rootView.findViewById(R.id.tv_special_like_num);
    this.tvSpecialNumPkLeft = rootView.findViewById(R.id.tv_special_num_pk_left);
    this.tvSpecialNumPkRight = rootView.findViewById(R.id.tv_special_num_pk_right);
    this.tvSpecialTitle = rootView.findViewById(R.id.tv_special_title);
    this.tvSpecialType = rootView.findViewById(R.id.tv_special_type);
    this.viewPickBig = rootView.findViewById(R.id.view_pick_big);
    // All lookups happen here, once per card view; rebinding data to a recycled card reuses these
    // references without searching again.
    this.viewPkSmall = rootView.findViewById(R.id.view_pk_small);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoteNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply LayoutParams from the
    // XML's layout_ attributes. Adding the view separately keeps bind working on the card's root;
    // with attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.view_vote_news_item, parent, false);
    // With attachToParent true the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoteNewsItemBinding bind(@NonNull View rootView) {
    // The cast expects the card's root LinearLayout; passing a child view or another layout's root
    // throws ClassCastException.
    return new ViewVoteNewsItemBinding((LinearLayout) rootView);
  }
}
