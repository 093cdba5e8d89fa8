package com.dorvatra.did.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvatra.did.lib.view.DorvaTraTitleBar;

import h.o0_2;
import h.q0_2;

import did.R;

import o4.c_2;
import o4.d_2;

/**
 * One final reference per required child of activity_identity_authenticate. Only bind constructs
 * it, so all fields are non-reassignable once built.
 */
public final class ActivityIdentityAuthenticateBinding implements c_2 {
  @o0_2
  private final ConstraintLayout rootView;

  @o0_2
  public final ImageView identityAuthenticateConfirmPrivacyIv;

  @o0_2
  public final TextView identityAuthenticateConfirmPrivacyTv;

  /**
   * One of only two fields typed EditText, the other being identityAuthenticateNameEt. Their
   * getText returns an Editable.
   */
  @o0_2
  public final EditText identityAuthenticateIdentityNumEt;

  @o0_2
  public final TextView identityAuthenticateIdentityNumTv;

  /**
   * Despite the Et suffix this is a TextView, so EditText-only methods need a cast. It only works
   * if the layout really declares an EditText there.
   */
  @o0_2
  public final TextView identityAuthenticateIdentityTypeEt;

  @o0_2
  public final TextView identityAuthenticateIdentityTypeTv;

  @o0_2
  public final EditText identityAuthenticateNameEt;

  @o0_2
  public final TextView identityAuthenticateNameTv;

  /**
   * Also typed as TextView despite the Et suffix. Read its content through TextView.getText, which
   * returns a CharSequence.
   */
  @o0_2
  public final TextView identityAuthenticatePhoneNumEt;

  @o0_2
  public final TextView identityAuthenticatePhoneNumTv;

  @o0_2
  public final TextView identityAuthenticateSubmitBtn;

  @o0_2
  public final DorvaTraTitleBar identityAuthenticateTitleBar;

  private ActivityIdentityAuthenticateBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 ImageView identityAuthenticateConfirmPrivacyIv,
      @o0_2 TextView identityAuthenticateConfirmPrivacyTv,
      @o0_2 EditText identityAuthenticateIdentityNumEt,
      @o0_2 TextView identityAuthenticateIdentityNumTv,
      @o0_2 TextView identityAuthenticateIdentityTypeEt,
      @o0_2 TextView identityAuthenticateIdentityTypeTv,
      @o0_2 EditText identityAuthenticateNameEt,
      @o0_2 TextView identityAuthenticateNameTv,
      @o0_2 TextView identityAuthenticatePhoneNumEt,
      @o0_2 TextView identityAuthenticatePhoneNumTv,
      @o0_2 TextView identityAuthenticateSubmitBtn,
      @o0_2 DorvaTraTitleBar identityAuthenticateTitleBar) {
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
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ActivityIdentityAuthenticateBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityIdentityAuthenticateBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root, not parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.activity_identity_authenticate, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top element of this layout. Any other view either misses the lookups or
   * fails the final cast.
   */
  @o0_2
  public static ActivityIdentityAuthenticateBinding bind(@o0_2 View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Checked in this fixed order. The first null result stops the lookups, so later missing views
    // go unreported.
    missingId: {
      id = R.id.identityAuthenticateConfirmPrivacyIv;
      ImageView identityAuthenticateConfirmPrivacyIv = d_2.a(rootView, id);
      if (identityAuthenticateConfirmPrivacyIv == null) {
        break missingId;
      }

      id = R.id.identityAuthenticateConfirmPrivacyTv;
      TextView identityAuthenticateConfirmPrivacyTv = d_2.a(rootView, id);
      if (identityAuthenticateConfirmPrivacyTv == null) {
        break missingId;
      }

      id = R.id.identityAuthenticateIdentityNumEt;
      EditText identityAuthenticateIdentityNumEt = d_2.a(rootView, id);
      if (identityAuthenticateIdentityNumEt == null) {
        break missingId;
      }

      id = R.id.identityAuthenticateIdentityNumTv;
      TextView identityAuthenticateIdentityNumTv = d_2.a(rootView, id);
      if (identityAuthenticateIdentityNumTv == null) {
        break missingId;
      }

      id = R.id.identityAuthenticateIdentityTypeEt;
      TextView identityAuthenticateIdentityTypeEt = d_2.a(rootView, id);
      if (identityAuthenticateIdentityTypeEt == null) {
        break missingId;
      }

      id = R.id.identityAuthenticateIdentityTypeTv;
      TextView identityAuthenticateIdentityTypeTv = d_2.a(rootView, id);
      if (identityAuthenticateIdentityTypeTv == null) {
        break missingId;
      }

      id = R.id.identityAuthenticateNameEt;
      EditText identityAuthenticateNameEt = d_2.a(rootView, id);
      if (identityAuthenticateNameEt == null) {
        break missingId;
      }

      id = R.id.identityAuthenticateNameTv;
      TextView identityAuthenticateNameTv = d_2.a(rootView, id);
      if (identityAuthenticateNameTv == null) {
        break missingId;
      }

      id = R.id.identityAuthenticatePhoneNumEt;
      TextView identityAuthenticatePhoneNumEt = d_2.a(rootView, id);
      if (identityAuthenticatePhoneNumEt == null) {
        break missingId;
      }

      id = R.id.identityAuthenticatePhoneNumTv;
      TextView identityAuthenticatePhoneNumTv = d_2.a(rootView, id);
      if (identityAuthenticatePhoneNumTv == null) {
        break missingId;
      }

      id = R.id.identityAuthenticateSubmitBtn;
      TextView identityAuthenticateSubmitBtn = d_2.a(rootView, id);
      if (identityAuthenticateSubmitBtn == null) {
        break missingId;
      }

      id = R.id.identityAuthenticateTitleBar;
      DorvaTraTitleBar identityAuthenticateTitleBar = d_2.a(rootView, id);
      if (identityAuthenticateTitleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityIdentityAuthenticateBinding((ConstraintLayout) rootView,
          identityAuthenticateConfirmPrivacyIv, identityAuthenticateConfirmPrivacyTv,
          identityAuthenticateIdentityNumEt, identityAuthenticateIdentityNumTv,
          identityAuthenticateIdentityTypeEt, identityAuthenticateIdentityTypeTv,
          identityAuthenticateNameEt, identityAuthenticateNameTv,
          identityAuthenticatePhoneNumEt, identityAuthenticatePhoneNumTv,
          identityAuthenticateSubmitBtn, identityAuthenticateTitleBar);
    }
    // The message uses the "package:id/name" form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
