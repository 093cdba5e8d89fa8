/*
 * Holds typed references to the child views of one item layout whose root is a LinearLayout, so
 * callers can reach each view without searching the tree themselves. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up every child by id in a fixed order and
 * constructs the object only when all of them are present. The first id it cannot find stops the
 * lookup, and that id is named in a NullPointerException. Every reference is final and set once in
 * the private constructor, so a binding keeps pointing at the views it was made from.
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
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ViewNormalNewsItemBinding implements ViewBinding {
  /**
   * The root of the bound tree; bind fills this and llNormal from the same view, so both fields
   * refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the following image fields are each found by id below the root and cast to ImageView,
   * so a view with the right id but another class makes bind fail with ClassCastException.
   */
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivNormalCircleIconBottom;

  @NonNull
  public final ImageView ivNormalClose;

  @NonNull
  public final ImageView ivNormalGoodsIcon;

  @NonNull
  public final ImageView ivNormalImageSingle;

  @NonNull
  public final ImageView ivNormalLike;

  @NonNull
  public final ImageView ivNormalPersonIc;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final LinearLayout llGoodsBuy;

  @NonNull
  public final LinearLayout llImage;

  /**
   * Not searched for by id: bind stores the root itself here, because the child lookup only looks
   * among the root's descendants and would never match the root.
   */
  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llNormalCircleBottom;

  @NonNull
  public final LinearLayout llNormalClickComment;

  @NonNull
  public final LinearLayout llNormalClickLike;

  @NonNull
  public final LinearLayout llNormalComment;

  @NonNull
  public final LinearLayout llNormalCommentOne;

  @NonNull
  public final LinearLayout llNormalCommentThree;

  @NonNull
  public final LinearLayout llNormalCommentTwo;

  @NonNull
  public final LinearLayout llNormalGoodsAddress;

  @NonNull
  public final RelativeLayout rlMoreImgNum;

  @NonNull
  public final RelativeLayout rlNormalBottom;

  @NonNull
  public final RelativeLayout rlNormalGoodsLink;

  @NonNull
  public final RelativeLayout rlNormalImageSingle;

  @NonNull
  public final RelativeLayout rlNormalOwner;

  @NonNull
  public final RelativeLayout rlNormalPerson;

  /**
   * Typed as LinearLayout despite its prefix; bind casts the view with this id to LinearLayout, so
   * the layout must declare it as one.
   */
  @NonNull
  public final LinearLayout rlNormalTitle;

  @NonNull
  public final RelativeLayout rlThird;

  /**
   * Like the other two stub fields, this holds the placeholder as it was at bind time; inflating
   * it replaces the stub in the tree, so it is inflated through this field after binding.
   */
  @NonNull
  public final ViewStub stubNewsLink;

  @NonNull
  public final ViewStub stubVideoLink;

  @NonNull
  public final ViewStub stubVideoNormal;

  @NonNull
  public final TextView tvGoodsAddress;

  @NonNull
  public final TextView tvMoreImgNum;

  @NonNull
  public final TextView tvNormalCircleDateBottom;

  @NonNull
  public final TextView tvNormalCircleNameBottom;

  @NonNull
  public final TextView tvNormalCircleTagBottom;

  @NonNull
  public final TextView tvNormalCommentContentOne;

  @NonNull
  public final TextView tvNormalCommentContentThree;

  @NonNull
  public final TextView tvNormalCommentContentTwo;

  @NonNull
  public final TextView tvNormalCommentNum;

  @NonNull
  public final TextView tvNormalCommentTotal;

  @NonNull
  public final TextView tvNormalCommentUserOne;

  @NonNull
  public final TextView tvNormalCommentUserThree;

  @NonNull
  public final TextView tvNormalCommentUserTwo;

  @NonNull
  public final TextView tvNormalGoodsPrice;

  @NonNull
  public final TextView tvNormalGoodsTitle;

  @NonNull
  public final TextView tvNormalLikeNum;

  @NonNull
  public final TextView tvNormalPersonName;

  @NonNull
  public final TextView tvNormalPersonTag;

  @NonNull
  public final TextView tvNormalReadNum;

  @NonNull
  public final TextView tvNormalTitle;

  /**
   * Declared as a plain View, so bind accepts any view class with this id and performs no cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind creates instances, and it does so only after every view was found, which
   * keeps every argument non-null. The arguments must stay in the order bind passes them: adding a
   * view means changing the field, this parameter list, the assignments and the call in bind
   * together.
   */
  private ViewNormalNewsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFirst,
      @NonNull ImageView ivNormalCircleIconBottom, @NonNull ImageView ivNormalClose,
      @NonNull ImageView ivNormalGoodsIcon, @NonNull ImageView ivNormalImageSingle,
      @NonNull ImageView ivNormalLike, @NonNull ImageView ivNormalPersonIc,
      @NonNull ImageView ivSecond, @NonNull ImageView ivThird, @NonNull LinearLayout llGoodsBuy,
      @NonNull LinearLayout llImage, @NonNull LinearLayout llNormal,
      @NonNull LinearLayout llNormalCircleBottom, @NonNull LinearLayout llNormalClickComment,
      @NonNull LinearLayout llNormalClickLike, @NonNull LinearLayout llNormalComment,
      @NonNull LinearLayout llNormalCommentOne, @NonNull LinearLayout llNormalCommentThree,
      @NonNull LinearLayout llNormalCommentTwo, @NonNull LinearLayout llNormalGoodsAddress,
      @NonNull RelativeLayout rlMoreImgNum, @NonNull RelativeLayout rlNormalBottom,
      @NonNull RelativeLayout rlNormalGoodsLink, @NonNull RelativeLayout rlNormalImageSingle,
      @NonNull RelativeLayout rlNormalOwner, @NonNull RelativeLayout rlNormalPerson,
      @NonNull LinearLayout rlNormalTitle, @NonNull RelativeLayout rlThird,
      @NonNull ViewStub stubNewsLink, @NonNull ViewStub stubVideoLink,
      @NonNull ViewStub stubVideoNormal, @NonNull TextView tvGoodsAddress,
      @NonNull TextView tvMoreImgNum, @NonNull TextView tvNormalCircleDateBottom,
      @NonNull TextView tvNormalCircleNameBottom, @NonNull TextView tvNormalCircleTagBottom,
      @NonNull TextView tvNormalCommentContentOne, @NonNull TextView tvNormalCommentContentThree,
      @NonNull TextView tvNormalCommentContentTwo, @NonNull TextView tvNormalCommentNum,
      @NonNull TextView tvNormalCommentTotal, @NonNull TextView tvNormalCommentUserOne,
      @NonNull TextView tvNormalCommentUserThree, @NonNull TextView tvNormalCommentUserTwo,
      @NonNull TextView tvNormalGoodsPrice, @NonNull TextView tvNormalGoodsTitle,
      @NonNull TextView tvNormalLikeNum, @NonNull TextView tvNormalPersonName,
      @NonNull TextView tvNormalPersonTag, @NonNull TextView tvNormalReadNum,
      @NonNull TextView tvNormalTitle, @NonNull View viewLine) {
    // Plain reference assignments with no checks; bind has already made sure each view exists and
    // has the right type.
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivNormalCircleIconBottom = ivNormalCircleIconBottom;
    this.ivNormalClose = ivNormalClose;
    this.ivNormalGoodsIcon = ivNormalGoodsIcon;
    this.ivNormalImageSingle = ivNormalImageSingle;
    this.ivNormalLike = ivNormalLike;
    this.ivNormalPersonIc = ivNormalPersonIc;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llGoodsBuy = llGoodsBuy;
    this.llImage = llImage;
    this.llNormal = llNormal;
    this.llNormalCircleBottom = llNormalCircleBottom;
    this.llNormalClickComment = llNormalClickComment;
    this.llNormalClickLike = llNormalClickLike;
    this.llNormalComment = llNormalComment;
    this.llNormalCommentOne = llNormalCommentOne;
    this.llNormalCommentThree = llNormalCommentThree;
    this.llNormalCommentTwo = llNormalCommentTwo;
    this.llNormalGoodsAddress = llNormalGoodsAddress;
    this.rlMoreImgNum = rlMoreImgNum;
    this.rlNormalBottom = rlNormalBottom;
    this.rlNormalGoodsLink = rlNormalGoodsLink;
    this.rlNormalImageSingle = rlNormalImageSingle;
    this.rlNormalOwner = rlNormalOwner;
    this.rlNormalPerson = rlNormalPerson;
    this.rlNormalTitle = rlNormalTitle;
    this.rlThird = rlThird;
    this.stubNewsLink = stubNewsLink;
    this.stubVideoLink = stubVideoLink;
    this.stubVideoNormal = stubVideoNormal;
    this.tvGoodsAddress = tvGoodsAddress;
    this.tvMoreImgNum = tvMoreImgNum;
    this.tvNormalCircleDateBottom = tvNormalCircleDateBottom;
    this.tvNormalCircleNameBottom = tvNormalCircleNameBottom;
    this.tvNormalCircleTagBottom = tvNormalCircleTagBottom;
    this.tvNormalCommentContentOne = tvNormalCommentContentOne;
    this.tvNormalCommentContentThree = tvNormalCommentContentThree;
    this.tvNormalCommentContentTwo = tvNormalCommentContentTwo;
    this.tvNormalCommentNum = tvNormalCommentNum;
    this.tvNormalCommentTotal = tvNormalCommentTotal;
    this.tvNormalCommentUserOne = tvNormalCommentUserOne;
    this.tvNormalCommentUserThree = tvNormalCommentUserThree;
    this.tvNormalCommentUserTwo = tvNormalCommentUserTwo;
    this.tvNormalGoodsPrice = tvNormalGoodsPrice;
    this.tvNormalGoodsTitle = tvNormalGoodsTitle;
    this.tvNormalLikeNum = tvNormalLikeNum;
    this.tvNormalPersonName = tvNormalPersonName;
    this.tvNormalPersonTag = tvNormalPersonTag;
    this.tvNormalReadNum = tvNormalReadNum;
    this.tvNormalTitle = tvNormalTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same LinearLayout the binding was built from; this is the view a caller adds to a
   * container or shows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching; with a null parent
   * the inflater does not apply the layout attributes of the XML root, so the caller supplies
   * layout params when adding the view.
   */
  @NonNull
  public static ViewNormalNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. Passing attachToParent true needs
   * a non-null parent, because parent.addView is called directly.
   */
  @NonNull
  public static ViewNormalNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach false lets it build layout params for that parent
    // from the root's layout attributes while still returning the inflated root; attaching here
    // instead would return the parent, which bind cannot use.
    View root = inflater.inflate(ResourceIds.Layout.view_normal_news_item, parent, false);
    if (attachToParent) {
      // The view is attached before binding, so if a required child is missing, bind throws after
      // the view has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree. Each child is looked up by id, cast to its field's
   * type and checked for null in the order below; a view whose class does not match raises
   * ClassCastException rather than the NullPointerException at the end.
   */
  @NonNull
  public static ViewNormalNewsItemBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found ends the lookup; its id is reported below.
    int id;
    // Labelled block: each failed check breaks out to the code after it and skips the return,
    // while id keeps the value used by the lookup that failed.
    missingId: {
      id = ResourceIds.Id.iv_first;
      // findChildViewById searches the descendants of rootView; if rootView is not a ViewGroup it
      // finds nothing, so this first check fails and iv_first is the id reported.
      ImageView ivFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_normal_circle_icon_bottom;
      ImageView ivNormalCircleIconBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNormalCircleIconBottom == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_normal_close;
      ImageView ivNormalClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNormalClose == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_normal_goods_icon;
      ImageView ivNormalGoodsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNormalGoodsIcon == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_normal_image_single;
      ImageView ivNormalImageSingle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNormalImageSingle == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_normal_like;
      ImageView ivNormalLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNormalLike == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_normal_person_ic;
      ImageView ivNormalPersonIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNormalPersonIc == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_second;
      ImageView ivSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_third;
      ImageView ivThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = ResourceIds.Id.ll_goods_buy;
      LinearLayout llGoodsBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGoodsBuy == null) {
        break missingId;
      }

      id = ResourceIds.Id.ll_image;
      LinearLayout llImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      // The root itself fills this field. Reaching this line means the root already yielded a
      // child, so it is a ViewGroup; if it is not a LinearLayout, this cast throws
      // ClassCastException after the eleven lookups above have succeeded.
      LinearLayout llNormal = (LinearLayout) rootView;

      id = ResourceIds.Id.ll_normal_circle_bottom;
      LinearLayout llNormalCircleBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNormalCircleBottom == null) {
        break missingId;
      }

      id = ResourceIds.Id.ll_normal_click_comment;
      LinearLayout llNormalClickComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNormalClickComment == null) {
        break missingId;
      }

      id = ResourceIds.Id.ll_normal_click_like;
      LinearLayout llNormalClickLike = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNormalClickLike == null) {
        break missingId;
      }

      id = ResourceIds.Id.ll_normal_comment;
      LinearLayout llNormalComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNormalComment == null) {
        break missingId;
      }

      id = ResourceIds.Id.ll_normal_comment_one;
      LinearLayout llNormalCommentOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNormalCommentOne == null) {
        break missingId;
      }

      id = ResourceIds.Id.ll_normal_comment_three;
      LinearLayout llNormalCommentThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNormalCommentThree == null) {
        break missingId;
      }

      id = ResourceIds.Id.ll_normal_comment_two;
      LinearLayout llNormalCommentTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNormalCommentTwo == null) {
        break missingId;
      }

      id = ResourceIds.Id.ll_normal_goods_address;
      LinearLayout llNormalGoodsAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNormalGoodsAddress == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_more_img_num;
      RelativeLayout rlMoreImgNum = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMoreImgNum == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_normal_bottom;
      RelativeLayout rlNormalBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNormalBottom == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_normal_goods_link;
      RelativeLayout rlNormalGoodsLink = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNormalGoodsLink == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_normal_image_single;
      RelativeLayout rlNormalImageSingle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNormalImageSingle == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_normal_owner;
      RelativeLayout rlNormalOwner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNormalOwner == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_normal_person;
      RelativeLayout rlNormalPerson = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNormalPerson == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_normal_title;
      // Cast to LinearLayout to match the field type, whatever the id's prefix suggests.
      LinearLayout rlNormalTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNormalTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_third;
      RelativeLayout rlThird = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlThird == null) {
        break missingId;
      }

      // The stubs must not have been inflated before bind: an inflated stub leaves the tree, so
      // its id is found only if the view that replaced it carries the same id.
      id = ResourceIds.Id.stub_news_link;
      ViewStub stubNewsLink = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubNewsLink == null) {
        break missingId;
      }

      id = ResourceIds.Id.stub_video_link;
      ViewStub stubVideoLink = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubVideoLink == null) {
        break missingId;
      }

      id = ResourceIds.Id.stub_video_normal;
      ViewStub stubVideoNormal = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubVideoNormal == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_goods_address;
      TextView tvGoodsAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAddress == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_more_img_num;
      TextView tvMoreImgNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreImgNum == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_normal_circle_date_bottom;
      TextView tvNormalCircleDateBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCircleDateBottom == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_normal_circle_name_bottom;
      TextView tvNormalCircleNameBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCircleNameBottom == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_normal_circle_tag_bottom;
      TextView tvNormalCircleTagBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCircleTagBottom == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_normal_comment_content_one;
      TextView tvNormalCommentContentOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCommentContentOne == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_normal_comment_content_three;
      TextView tvNormalCommentContentThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCommentContentThree == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_normal_comment_content_two;
      TextView tvNormalCommentContentTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCommentContentTwo == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_normal_comment_num;
      TextView tvNormalCommentNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCommentNum == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_normal_comment_total;
      TextView tvNormalCommentTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCommentTotal == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_normal_comment_user_one;
      TextView tvNormalCommentUserOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCommentUserOne == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_normal_comment_user_three;
      TextView tvNormalCommentUserThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCommentUserThree == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_normal_comment_user_two;
      TextView tvNormalCommentUserTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCommentUserTwo == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_normal_goods_price;
      TextView tvNormalGoodsPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalGoodsPrice == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_normal_goods_title;
      TextView tvNormalGoodsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalGoodsTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_normal_like_num;
      TextView tvNormalLikeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalLikeNum == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_normal_person_name;
      TextView tvNormalPersonName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPersonName == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_normal_person_tag;
      TextView tvNormalPersonTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPersonTag == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_normal_read_num;
      TextView tvNormalReadNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalReadNum == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_normal_title;
      TextView tvNormalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.view_line;
      // No cast here, since the field is a plain View.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast to LinearLayout again, the same cast already done
      // for llNormal, so the first argument and llNormal are the same object.
      return new ViewNormalNewsItemBinding((LinearLayout) rootView, ivFirst,
          ivNormalCircleIconBottom, ivNormalClose, ivNormalGoodsIcon, ivNormalImageSingle,
          ivNormalLike, ivNormalPersonIc, ivSecond, ivThird, llGoodsBuy, llImage, llNormal,
          llNormalCircleBottom, llNormalClickComment, llNormalClickLike, llNormalComment,
          llNormalCommentOne, llNormalCommentThree, llNormalCommentTwo, llNormalGoodsAddress,
          rlMoreImgNum, rlNormalBottom, rlNormalGoodsLink, rlNormalImageSingle, rlNormalOwner,
          rlNormalPerson, rlNormalTitle, rlThird, stubNewsLink, stubVideoLink, stubVideoNormal,
          tvGoodsAddress, tvMoreImgNum, tvNormalCircleDateBottom, tvNormalCircleNameBottom,
          tvNormalCircleTagBottom, tvNormalCommentContentOne, tvNormalCommentContentThree,
          tvNormalCommentContentTwo, tvNormalCommentNum, tvNormalCommentTotal, tvNormalCommentUserOne,
          tvNormalCommentUserThree, tvNormalCommentUserTwo, tvNormalGoodsPrice, tvNormalGoodsTitle,
          tvNormalLikeNum, tvNormalPersonName, tvNormalPersonTag, tvNormalReadNum, tvNormalTitle,
          viewLine);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into the
    // package:type/entry form. For example, if every view up to ll_normal_comment was found but
    // ll_normal_comment_one was not, the message ends with id/ll_normal_comment_one after the
    // package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child fails here, at bind time, with the child's resource
    // name, not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
