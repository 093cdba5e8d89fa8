/*
 * Wraps an inflated news-item layout whose root is a LinearLayout, giving callers typed references
 * to its image views, nested layouts, four ViewStubs, text views and one plain divider view.
 * Either inflate overload inflates the layout and hands the root to bind. bind resolves every
 * child by resource id and then calls the private constructor, which only stores the references.
 * The result is a set of final public fields plus getRoot, and no other state. Any child that
 * cannot be found makes bind throw, so a returned binding always has all its fields non-null.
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

public final class ViewExternalNewsItemBinding implements ViewBinding {
  /**
   * Same object as llExternal; both come from the root that bind receives, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCircleIconBottom;

  @NonNull
  public final ImageView ivCircleIconSingle;

  @NonNull
  public final ImageView ivNormalClose;

  @NonNull
  public final ImageView ivNormalLike;

  @NonNull
  public final ImageView ivNormalPersonIc;

  @NonNull
  public final ImageView ivNormalSingle;

  @NonNull
  public final ImageView ivSingleClose;

  @NonNull
  public final LinearLayout llExternal;

  @NonNull
  public final LinearLayout llNormalCircleBottom;

  @NonNull
  public final LinearLayout llNormalClickComment;

  @NonNull
  public final LinearLayout llNormalClickLike;

  @NonNull
  public final LinearLayout llNormalTitle;

  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final RelativeLayout rlNormalBottom;

  @NonNull
  public final RelativeLayout rlNormalOwner;

  @NonNull
  public final RelativeLayout rlNormalPerson;

  @NonNull
  public final RelativeLayout rlNormalTitle;

  @NonNull
  public final RelativeLayout rlSingle;

  /**
   * Each stub field keeps the ViewStub object itself. Once a stub has been inflated it is replaced
   * in the hierarchy, so the inflated content has to be taken from the stub's inflate() return
   * value, not from this field.
   */
  @NonNull
  public final ViewStub stubImageNormal;

  @NonNull
  public final ViewStub stubNewsLink;

  @NonNull
  public final ViewStub stubVideoLink;

  @NonNull
  public final ViewStub stubVideoNormal;

  @NonNull
  public final TextView tvNormalCircleDateBottom;

  @NonNull
  public final TextView tvNormalCircleDateSingle;

  @NonNull
  public final TextView tvNormalCircleNameBottom;

  @NonNull
  public final TextView tvNormalCircleNameSingle;

  @NonNull
  public final TextView tvNormalCircleTagBottom;

  @NonNull
  public final TextView tvNormalCommentNum;

  @NonNull
  public final TextView tvNormalCommentTotal;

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
   * Declared as plain View, so bind applies no cast and accepts any view class that carries this
   * id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so the only way to get an instance is bind, which passes this constructor only
   * non-null views.
   */
  private ViewExternalNewsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCircleIconBottom, @NonNull ImageView ivCircleIconSingle,
      @NonNull ImageView ivNormalClose, @NonNull ImageView ivNormalLike,
      @NonNull ImageView ivNormalPersonIc, @NonNull ImageView ivNormalSingle,
      @NonNull ImageView ivSingleClose, @NonNull LinearLayout llExternal,
      @NonNull LinearLayout llNormalCircleBottom, @NonNull LinearLayout llNormalClickComment,
      @NonNull LinearLayout llNormalClickLike, @NonNull LinearLayout llNormalTitle,
      @NonNull LinearLayout llSingle, @NonNull RelativeLayout rlNormalBottom,
      @NonNull RelativeLayout rlNormalOwner, @NonNull RelativeLayout rlNormalPerson,
      @NonNull RelativeLayout rlNormalTitle, @NonNull RelativeLayout rlSingle,
      @NonNull ViewStub stubImageNormal, @NonNull ViewStub stubNewsLink,
      @NonNull ViewStub stubVideoLink, @NonNull ViewStub stubVideoNormal,
      @NonNull TextView tvNormalCircleDateBottom, @NonNull TextView tvNormalCircleDateSingle,
      @NonNull TextView tvNormalCircleNameBottom, @NonNull TextView tvNormalCircleNameSingle,
      @NonNull TextView tvNormalCircleTagBottom, @NonNull TextView tvNormalCommentNum,
      @NonNull TextView tvNormalCommentTotal, @NonNull TextView tvNormalLikeNum,
      @NonNull TextView tvNormalPersonName, @NonNull TextView tvNormalPersonTag,
      @NonNull TextView tvNormalReadNum, @NonNull TextView tvNormalTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCircleIconBottom = ivCircleIconBottom;
    this.ivCircleIconSingle = ivCircleIconSingle;
    this.ivNormalClose = ivNormalClose;
    this.ivNormalLike = ivNormalLike;
    this.ivNormalPersonIc = ivNormalPersonIc;
    this.ivNormalSingle = ivNormalSingle;
    this.ivSingleClose = ivSingleClose;
    this.llExternal = llExternal;
    this.llNormalCircleBottom = llNormalCircleBottom;
    this.llNormalClickComment = llNormalClickComment;
    this.llNormalClickLike = llNormalClickLike;
    this.llNormalTitle = llNormalTitle;
    this.llSingle = llSingle;
    this.rlNormalBottom = rlNormalBottom;
    this.rlNormalOwner = rlNormalOwner;
    this.rlNormalPerson = rlNormalPerson;
    this.rlNormalTitle = rlNormalTitle;
    this.rlSingle = rlSingle;
    this.stubImageNormal = stubImageNormal;
    this.stubNewsLink = stubNewsLink;
    this.stubVideoLink = stubVideoLink;
    this.stubVideoNormal = stubVideoNormal;
    this.tvNormalCircleDateBottom = tvNormalCircleDateBottom;
    this.tvNormalCircleDateSingle = tvNormalCircleDateSingle;
    this.tvNormalCircleNameBottom = tvNormalCircleNameBottom;
    this.tvNormalCircleNameSingle = tvNormalCircleNameSingle;
    this.tvNormalCircleTagBottom = tvNormalCircleTagBottom;
    this.tvNormalCommentNum = tvNormalCommentNum;
    this.tvNormalCommentTotal = tvNormalCommentTotal;
    this.tvNormalLikeNum = tvNormalLikeNum;
    this.tvNormalPersonName = tvNormalPersonName;
    this.tvNormalPersonTag = tvNormalPersonTag;
    this.tvNormalReadNum = tvNormalReadNum;
    this.tvNormalTitle = tvNormalTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExternalNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExternalNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build the root's
    // LayoutParams; attaching is done separately by the addView below. If attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(ResourceIds.Layout2.view_external_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExternalNewsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup leaves through break, which skips the return and falls through to the
    // throw after the block. At that moment id still holds the last id assigned, which is the id
    // of the child that was not found.
    missingId: {
      // For example, if this first lookup succeeds but iv_normal_close does not, id has been
      // overwritten twice. It ends as ResourceIds.Id.iv_normal_close when the break runs, so that
      // name appears in the exception.
      id = ResourceIds.Id.iv_circle_icon_bottom;
      ImageView ivCircleIconBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCircleIconBottom == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_circle_icon_single;
      ImageView ivCircleIconSingle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCircleIconSingle == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_normal_close;
      ImageView ivNormalClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNormalClose == null) {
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

      id = ResourceIds.Id.iv_normal_single;
      ImageView ivNormalSingle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNormalSingle == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_single_close;
      ImageView ivSingleClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSingleClose == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up. findChildViewById searches the
      // root's descendants and not the root itself, so this step cannot fail by breaking out. A
      // root of the wrong class fails the cast instead.
      LinearLayout llExternal = (LinearLayout) rootView;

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

      id = ResourceIds.Id.ll_normal_title;
      LinearLayout llNormalTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNormalTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.ll_single;
      LinearLayout llSingle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSingle == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_normal_bottom;
      RelativeLayout rlNormalBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNormalBottom == null) {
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
      RelativeLayout rlNormalTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNormalTitle == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_single;
      RelativeLayout rlSingle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSingle == null) {
        break missingId;
      }

      // These stub lookups succeed only on a tree whose stubs are still in place. Binding a tree
      // after one of them was inflated can reach the break here.
      id = ResourceIds.Id.stub_image_normal;
      ViewStub stubImageNormal = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubImageNormal == null) {
        break missingId;
      }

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

      id = ResourceIds.Id.tv_normal_circle_date_bottom;
      TextView tvNormalCircleDateBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCircleDateBottom == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_normal_circle_date_single;
      TextView tvNormalCircleDateSingle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCircleDateSingle == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_normal_circle_name_bottom;
      TextView tvNormalCircleNameBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCircleNameBottom == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_normal_circle_name_single;
      TextView tvNormalCircleNameSingle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCircleNameSingle == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_normal_circle_tag_bottom;
      TextView tvNormalCircleTagBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCircleTagBottom == null) {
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
      // No cast is needed because viewLine is declared as View.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and again through llExternal, so getRoot() and
      // llExternal return the same instance.
      return new ViewExternalNewsItemBinding((LinearLayout) rootView, ivCircleIconBottom,
          ivCircleIconSingle, ivNormalClose, ivNormalLike, ivNormalPersonIc, ivNormalSingle,
          ivSingleClose, llExternal, llNormalCircleBottom, llNormalClickComment, llNormalClickLike,
          llNormalTitle, llSingle, rlNormalBottom, rlNormalOwner, rlNormalPerson, rlNormalTitle,
          rlSingle, stubImageNormal, stubNewsLink, stubVideoLink, stubVideoNormal,
          tvNormalCircleDateBottom, tvNormalCircleDateSingle, tvNormalCircleNameBottom,
          tvNormalCircleNameSingle, tvNormalCircleTagBottom, tvNormalCommentNum,
          tvNormalCommentTotal, tvNormalLikeNum, tvNormalPersonName, tvNormalPersonTag,
          tvNormalReadNum, tvNormalTitle, viewLine);
    }
    // getResourceName returns the full "package:type/entry" name, so a missing iv_normal_close
    // shows as something like "<package>:id/iv_normal_close" in the message. Such output points
    // straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, the same failure a caller would meet
    // when using an absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
