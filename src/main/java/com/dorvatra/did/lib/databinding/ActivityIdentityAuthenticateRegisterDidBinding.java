/*
 * Builds a typed handle onto the views of the activity_identity_authenticate_register_did layout,
 * so callers reach them through fields instead of repeated id lookups. Control runs from
 * inflate(inflater) into the three-argument inflate, which inflates the layout and hands its root
 * to bind. bind finds all twelve child views by id and only then calls the private constructor,
 * which stores them in final fields. Once built, the object holds no other state, and getRoot
 * returns the ConstraintLayout that was inflated or bound. A layout lacking any of the ids makes
 * bind throw before any object exists.
 */
package com.dorvatra.did.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvatra.did.lib.view.DorvaTraTitleBar;

import resources.R;

public final class ActivityIdentityAuthenticateRegisterDidBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot. It is typed as ConstraintLayout
   * because bind casts the view it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a view that bind has already
   * null-checked, so none of them is null on a constructed instance.
   */
  @NonNull
  public final ImageView identityAuthenticateRegisterDidConfirmPrivacyIv;

  @NonNull
  public final TextView identityAuthenticateRegisterDidConfirmPrivacyTv;

  @NonNull
  public final EditText identityAuthenticateRegisterDidIdentityNumEt;

  @NonNull
  public final TextView identityAuthenticateRegisterDidIdentityNumTv;

  @NonNull
  public final TextView identityAuthenticateRegisterDidIdentityTypeEt;

  @NonNull
  public final TextView identityAuthenticateRegisterDidIdentityTypeTv;

  @NonNull
  public final EditText identityAuthenticateRegisterDidNameEt;

  @NonNull
  public final TextView identityAuthenticateRegisterDidNameTv;

  @NonNull
  public final TextView identityAuthenticateRegisterDidPhoneNumEt;

  @NonNull
  public final TextView identityAuthenticateRegisterDidPhoneNumTv;

  @NonNull
  public final TextView identityAuthenticateRegisterDidSubmitBtn;

  @NonNull
  public final DorvaTraTitleBar identityAuthenticateRegisterDidTitleBar;

  /**
   * Private, so bind is the only path that creates an instance; the arguments arrive in the same
   * order as the fields are declared.
   */
  private ActivityIdentityAuthenticateRegisterDidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView identityAuthenticateRegisterDidConfirmPrivacyIv,
      @NonNull TextView identityAuthenticateRegisterDidConfirmPrivacyTv,
      @NonNull EditText identityAuthenticateRegisterDidIdentityNumEt,
      @NonNull TextView identityAuthenticateRegisterDidIdentityNumTv,
      @NonNull TextView identityAuthenticateRegisterDidIdentityTypeEt,
      @NonNull TextView identityAuthenticateRegisterDidIdentityTypeTv,
      @NonNull EditText identityAuthenticateRegisterDidNameEt,
      @NonNull TextView identityAuthenticateRegisterDidNameTv,
      @NonNull TextView identityAuthenticateRegisterDidPhoneNumEt,
      @NonNull TextView identityAuthenticateRegisterDidPhoneNumTv,
      @NonNull TextView identityAuthenticateRegisterDidSubmitBtn,
      @NonNull DorvaTraTitleBar identityAuthenticateRegisterDidTitleBar) {
    this.rootView = rootView;
    this.identityAuthenticateRegisterDidConfirmPrivacyIv = identityAuthenticateRegisterDidConfirmPrivacyIv;
    this.identityAuthenticateRegisterDidConfirmPrivacyTv = identityAuthenticateRegisterDidConfirmPrivacyTv;
    this.identityAuthenticateRegisterDidIdentityNumEt = identityAuthenticateRegisterDidIdentityNumEt;
    this.identityAuthenticateRegisterDidIdentityNumTv = identityAuthenticateRegisterDidIdentityNumTv;
    this.identityAuthenticateRegisterDidIdentityTypeEt = identityAuthenticateRegisterDidIdentityTypeEt;
    this.identityAuthenticateRegisterDidIdentityTypeTv = identityAuthenticateRegisterDidIdentityTypeTv;
    this.identityAuthenticateRegisterDidNameEt = identityAuthenticateRegisterDidNameEt;
    this.identityAuthenticateRegisterDidNameTv = identityAuthenticateRegisterDidNameTv;
    this.identityAuthenticateRegisterDidPhoneNumEt = identityAuthenticateRegisterDidPhoneNumEt;
    this.identityAuthenticateRegisterDidPhoneNumTv = identityAuthenticateRegisterDidPhoneNumTv;
    this.identityAuthenticateRegisterDidSubmitBtn = identityAuthenticateRegisterDidSubmitBtn;
    this.identityAuthenticateRegisterDidTitleBar = identityAuthenticateRegisterDidTitleBar;
  }

  /**
   * Returns the root stored at construction, the view that holds every child field below.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated detached, so the returned root has no parent until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityIdentityAuthenticateRegisterDidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityAuthenticateRegisterDidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. A non-null parent still lets LayoutInflater
    // build layout params for the root from the parent's type, while the attaching itself is done
    // below.
    View root = inflater.inflate(R.layout.activity_identity_authenticate_register_did, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing id fails after the root may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityAuthenticateRegisterDidBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the constructor and falling
    // through to the throw; reaching the return means all twelve views were found.
    missingId: {
      // Lookups run in this fixed order, so if several ids are missing only the first is reported.
      // With both this id and the title bar id absent, the message names this one.
      id = R.id.identity_authenticate_register_did_confirm_privacy_iv;
      ImageView identityAuthenticateRegisterDidConfirmPrivacyIv = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticateRegisterDidConfirmPrivacyIv == null) {
        break missingId;
      }

      id = R.id.identity_authenticate_register_did_confirm_privacy_tv;
      TextView identityAuthenticateRegisterDidConfirmPrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticateRegisterDidConfirmPrivacyTv == null) {
        break missingId;
      }

      id = R.id.identity_authenticate_register_did_identity_num_et;
      EditText identityAuthenticateRegisterDidIdentityNumEt = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticateRegisterDidIdentityNumEt == null) {
        break missingId;
      }

      id = R.id.identity_authenticate_register_did_identity_num_tv;
      TextView identityAuthenticateRegisterDidIdentityNumTv = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticateRegisterDidIdentityNumTv == null) {
        break missingId;
      }

      id = R.id.identity_authenticate_register_did_identity_type_et;
      TextView identityAuthenticateRegisterDidIdentityTypeEt = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticateRegisterDidIdentityTypeEt == null) {
        break missingId;
      }

      id = R.id.identity_authenticate_register_did_identity_type_tv;
      TextView identityAuthenticateRegisterDidIdentityTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticateRegisterDidIdentityTypeTv == null) {
        break missingId;
      }

      id = R.id.identity_authenticate_register_did_name_et;
      EditText identityAuthenticateRegisterDidNameEt = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticateRegisterDidNameEt == null) {
        break missingId;
      }

      id = R.id.identity_authenticate_register_did_name_tv;
      TextView identityAuthenticateRegisterDidNameTv = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticateRegisterDidNameTv == null) {
        break missingId;
      }

      id = R.id.identity_authenticate_register_did_phone_num_et;
      TextView identityAuthenticateRegisterDidPhoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticateRegisterDidPhoneNumEt == null) {
        break missingId;
      }

      id = R.id.identity_authenticate_register_did_phone_num_tv;
      TextView identityAuthenticateRegisterDidPhoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticateRegisterDidPhoneNumTv == null) {
        break missingId;
      }

      id = R.id.identity_authenticate_register_did_submit_btn;
      TextView identityAuthenticateRegisterDidSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticateRegisterDidSubmitBtn == null) {
        break missingId;
      }

      // This is the last lookup, and its success is what lets control reach the constructor call.
      id = R.id.identity_authenticate_register_did_title_bar;
      DorvaTraTitleBar identityAuthenticateRegisterDidTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticateRegisterDidTitleBar == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-id error.
      return new ActivityIdentityAuthenticateRegisterDidBinding((ConstraintLayout) rootView,
          identityAuthenticateRegisterDidConfirmPrivacyIv, identityAuthenticateRegisterDidConfirmPrivacyTv,
          identityAuthenticateRegisterDidIdentityNumEt, identityAuthenticateRegisterDidIdentityNumTv,
          identityAuthenticateRegisterDidIdentityTypeEt, identityAuthenticateRegisterDidIdentityTypeTv,
          identityAuthenticateRegisterDidNameEt, identityAuthenticateRegisterDidNameTv,
          identityAuthenticateRegisterDidPhoneNumEt, identityAuthenticateRegisterDidPhoneNumTv,
          identityAuthenticateRegisterDidSubmitBtn, identityAuthenticateRegisterDidTitleBar);
    }
    // getResourceName turns the integer id into its package:type/entry form. For example, a
    // missing name_et gives a name ending in id/identity_authenticate_register_did_name_et.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException with that name appended, so the exception
    // identifies the layout id rather than a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
