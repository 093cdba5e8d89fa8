/*
 * Binds the twelve child views of the activity_identity_authenticate layout, under a
 * ConstraintLayout root, to typed final fields. inflate inflates that layout and hands its root to
 * bind, and bind may also take a root inflated elsewhere. bind resolves the ids in declaration
 * order and constructs the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first absent id. Once built, the binding holds references only
 * and neither reads nor changes the content of any view.
 */
package com.dorvatra.did.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvatra.did.lib.view.DorvaTraTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import did.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holding an instance guarantees that all twelve views were found under the same root.
 */
public final class ActivityIdentityAuthenticateBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given root to ConstraintLayout, so the layout root
   * must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView identityAuthenticateConfirmPrivacyIv;

  @NonNull
  public final TextView identityAuthenticateConfirmPrivacyTv;

  /**
   * Declared EditText, so getText() returns an Editable here; identityAuthenticateNameEt is the
   * only other field of this type.
   */
  @NonNull
  public final EditText identityAuthenticateIdentityNumEt;

  @NonNull
  public final TextView identityAuthenticateIdentityNumTv;

  /**
   * Declared TextView, as is identityAuthenticatePhoneNumEt, so getText() on either returns a
   * CharSequence and editing calls need a cast.
   */
  @NonNull
  public final TextView identityAuthenticateIdentityTypeEt;

  @NonNull
  public final TextView identityAuthenticateIdentityTypeTv;

  @NonNull
  public final EditText identityAuthenticateNameEt;

  @NonNull
  public final TextView identityAuthenticateNameTv;

  @NonNull
  public final TextView identityAuthenticatePhoneNumEt;

  @NonNull
  public final TextView identityAuthenticatePhoneNumTv;

  /**
   * The submit control is a TextView, so only TextView and View methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView identityAuthenticateSubmitBtn;

  /**
   * bind requires the view under this id to be a DorvaTraTitleBar or a subclass of it, or the
   * lookup fails with ClassCastException.
   */
  @NonNull
  public final DorvaTraTitleBar identityAuthenticateTitleBar;

  /**
   * Private; only bind calls it, after all lookups succeed.
   */
  private ActivityIdentityAuthenticateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView identityAuthenticateConfirmPrivacyIv,
      @NonNull TextView identityAuthenticateConfirmPrivacyTv,
      @NonNull EditText identityAuthenticateIdentityNumEt,
      @NonNull TextView identityAuthenticateIdentityNumTv,
      @NonNull TextView identityAuthenticateIdentityTypeEt,
      @NonNull TextView identityAuthenticateIdentityTypeTv,
      @NonNull EditText identityAuthenticateNameEt,
      @NonNull TextView identityAuthenticateNameTv,
      @NonNull TextView identityAuthenticatePhoneNumEt,
      @NonNull TextView identityAuthenticatePhoneNumTv,
      @NonNull TextView identityAuthenticateSubmitBtn,
      @NonNull DorvaTraTitleBar identityAuthenticateTitleBar) {
    this.rootView = rootView;
    this.identityAuthenticateConfirmPrivacyIv = identityAuthenticateConfirmPrivacyIv;
    this.identityAuthenticateConfirmPrivacyTv = identityAuthenticateConfirmPrivacyTv;
    this.identityAuthenticateIdentityNumEt = identityAuthenticateIdentityNumEt;
    this.identityAuthenticateIdentityNumTv = identityAuthenticateIdentityNumTv;
    this.identityAuthenticateIdentityTypeEt = identityAuthenticateIdentityTypeEt;
    this.identityAuthenticateIdentityTypeTv = identityAuthenticateIdentityTypeTv;
    this.identityAuthenticateNameEt = identityAuthenticateNameEt;
    this.identityAuthenticateNameTv = identityAuthenticateNameTv;
    this.identityAuthenticatePhoneNumEt = identityAuthenticatePhoneNumEt;
    this.identityAuthenticatePhoneNumTv = identityAuthenticatePhoneNumTv;
    this.identityAuthenticateSubmitBtn = identityAuthenticateSubmitBtn;
    this.identityAuthenticateTitleBar = identityAuthenticateTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root rather than parent. parent must
    // be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_identity_authenticate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityAuthenticateBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each lookup sets id first, so a break carries the failing id. For example, if
    // identityAuthenticateNameEt is missing, the first six lookups succeed, id becomes
    // R.id.identityAuthenticateNameEt, and the five later ids are never searched.
    missingId: {
      id = R.id.identityAuthenticateConfirmPrivacyIv;
      // The declared type of the local drives the cast, so a view with this id but of a different
      // class fails with ClassCastException before the missing-view error can be reached.
      ImageView identityAuthenticateConfirmPrivacyIv = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticateConfirmPrivacyIv == null) {
        break missingId;
      }

      id = R.id.identityAuthenticateConfirmPrivacyTv;
      TextView identityAuthenticateConfirmPrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticateConfirmPrivacyTv == null) {
        break missingId;
      }

      id = R.id.identityAuthenticateIdentityNumEt;
      EditText identityAuthenticateIdentityNumEt = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticateIdentityNumEt == null) {
        break missingId;
      }

      id = R.id.identityAuthenticateIdentityNumTv;
      TextView identityAuthenticateIdentityNumTv = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticateIdentityNumTv == null) {
        break missingId;
      }

      id = R.id.identityAuthenticateIdentityTypeEt;
      TextView identityAuthenticateIdentityTypeEt = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticateIdentityTypeEt == null) {
        break missingId;
      }

      id = R.id.identityAuthenticateIdentityTypeTv;
      TextView identityAuthenticateIdentityTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticateIdentityTypeTv == null) {
        break missingId;
      }

      id = R.id.identityAuthenticateNameEt;
      EditText identityAuthenticateNameEt = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticateNameEt == null) {
        break missingId;
      }

      id = R.id.identityAuthenticateNameTv;
      TextView identityAuthenticateNameTv = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticateNameTv == null) {
        break missingId;
      }

      id = R.id.identityAuthenticatePhoneNumEt;
      TextView identityAuthenticatePhoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticatePhoneNumEt == null) {
        break missingId;
      }

      id = R.id.identityAuthenticatePhoneNumTv;
      TextView identityAuthenticatePhoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticatePhoneNumTv == null) {
        break missingId;
      }

      id = R.id.identityAuthenticateSubmitBtn;
      TextView identityAuthenticateSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticateSubmitBtn == null) {
        break missingId;
      }

      id = R.id.identityAuthenticateTitleBar;
      DorvaTraTitleBar identityAuthenticateTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticateTitleBar == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout, and it is checked only
      // after all children are found.
      return new ActivityIdentityAuthenticateBinding((ConstraintLayout) rootView,
          identityAuthenticateConfirmPrivacyIv, identityAuthenticateConfirmPrivacyTv,
          identityAuthenticateIdentityNumEt, identityAuthenticateIdentityNumTv,
          identityAuthenticateIdentityTypeEt, identityAuthenticateIdentityTypeTv,
          identityAuthenticateNameEt, identityAuthenticateNameTv,
          identityAuthenticatePhoneNumEt, identityAuthenticatePhoneNumTv,
          identityAuthenticateSubmitBtn, identityAuthenticateTitleBar);
    }
    // Looks up the full resource name of the failed id so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as NullPointerException, which is the type callers must catch to handle a layout
    // that lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
