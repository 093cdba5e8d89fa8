/*
 * Wraps the shared ConstraintLayout frame of a collection item: avatar, user name, conversation
 * name, time, more-action icon, divider, a message body and a long-clickable message container.
 * Both inflate overloads build it from ResourceIds.Layout.funCollectionBaseViewHolder and end in
 * bind. bind checks seven children in a fixed order and fills fileBaseRoot with the root itself.
 * The error it throws names the first child that is absent.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.ui.widgets.LongClickableFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class FunCollectionBaseViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conversationNameTv;

  @NonNull
  public final View dividerLine;

  /**
   * Set to the root view, not to a separate child, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout fileBaseRoot;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final ContactAvatarView messageAvatar;

  @NonNull
  public final LinearLayout messageBody;

  /**
   * Typed as the library's LongClickableFrameLayout, so the layout must declare that class for
   * this id, not a plain FrameLayout.
   */
  @NonNull
  public final LongClickableFrameLayout messageContainer;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private FunCollectionBaseViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conversationNameTv, @NonNull View dividerLine,
      @NonNull ConstraintLayout fileBaseRoot, @NonNull ImageView ivMoreAction,
      @NonNull ContactAvatarView messageAvatar, @NonNull LinearLayout messageBody,
      @NonNull LongClickableFrameLayout messageContainer, @NonNull TextView timeTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.conversationNameTv = conversationNameTv;
    this.dividerLine = dividerLine;
    this.fileBaseRoot = fileBaseRoot;
    this.ivMoreAction = ivMoreAction;
    this.messageAvatar = messageAvatar;
    this.messageBody = messageBody;
    this.messageContainer = messageContainer;
    this.timeTv = timeTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunCollectionBaseViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate with no parent, so the view gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunCollectionBaseViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach. The explicit addView below keeps attaching under this
    // method's control and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.Layout.funCollectionBaseViewHolder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunCollectionBaseViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order conversationNameTv, dividerLine, ivMoreAction, messageAvatar,
    // messageBody, messageContainer, timeTv, userNameTv. Whenever one returns null, the break
    // leaves id at that view's id. For example, a missing messageAvatar reports
    // ResourceIds.Id.messageAvatar and drops the views already found.
    missingId: {
      id = ResourceIds.Id.conversationNameTv;
      TextView conversationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationNameTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // fileBaseRoot is taken from the root with a cast instead of a lookup, so it never breaks.
      // It does not change id, and a root that is not a ConstraintLayout throws ClassCastException
      // before ivMoreAction is searched.
      ConstraintLayout fileBaseRoot = (ConstraintLayout) rootView;

      id = ResourceIds.Id.ivMoreAction;
      ImageView ivMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = ResourceIds.Id.messageAvatar;
      ContactAvatarView messageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageAvatar == null) {
        break missingId;
      }

      id = ResourceIds.Id.messageBody;
      LinearLayout messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = ResourceIds.Id.messageContainer;
      LongClickableFrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = ResourceIds.Id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both fields end up holding the same view.
      return new FunCollectionBaseViewHolderBinding((ConstraintLayout) rootView, conversationNameTv,
          dividerLine, fileBaseRoot, ivMoreAction, messageAvatar, messageBody, messageContainer,
          timeTv, userNameTv);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
