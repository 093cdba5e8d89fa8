/*
 * Exposes the six id'd children of the activity_verify_pwd layout as final fields, with getRoot
 * returning the ConstraintLayout root. Both inflate overloads end in bind, which looks each id up
 * and either builds the object or throws, naming the first id not found.
 */
package com.dorvatra.did.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvatra.did.lib.view.DorvaTraTitleBar;

import resources.R;

public final class ActivityVerifyPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView verifyPwdConfirmBtn;

  @NonNull
  public final EditText verifyPwdEt;

  @NonNull
  public final LinearLayout verifyPwdEtLl;

  @NonNull
  public final TextView verifyPwdForgetTv;

  @NonNull
  public final TextView verifyPwdTipTv;

  @NonNull
  public final DorvaTraTitleBar verifyPwdTitleBar;

  /**
   * Private; callers obtain an instance only through bind or the inflate overloads that call it.
   */
  private ActivityVerifyPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView verifyPwdConfirmBtn, @NonNull EditText verifyPwdEt,
      @NonNull LinearLayout verifyPwdEtLl, @NonNull TextView verifyPwdForgetTv,
      @NonNull TextView verifyPwdTipTv, @NonNull DorvaTraTitleBar verifyPwdTitleBar) {
    this.rootView = rootView;
    this.verifyPwdConfirmBtn = verifyPwdConfirmBtn;
    this.verifyPwdEt = verifyPwdEt;
    this.verifyPwdEtLl = verifyPwdEtLl;
    this.verifyPwdForgetTv = verifyPwdForgetTv;
    this.verifyPwdTipTv = verifyPwdTipTv;
    this.verifyPwdTitleBar = verifyPwdTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_pwd, parent, false);
    // Attaching is a separate addView on parent after inflation, so when this flag is true the
    // parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPwdBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, skipping the return and leading to the throw below;
    // all six checks must pass to build the binding.
    missingId: {
      id = R.id.verify_pwd_confirm_btn;
      TextView verifyPwdConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyPwdConfirmBtn == null) {
        break missingId;
      }

      id = R.id.verify_pwd_et;
      EditText verifyPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyPwdEt == null) {
        break missingId;
      }

      // Looked up as a LinearLayout. If the view with this id is of another class, the assignment
      // through the generic lookup fails with ClassCastException instead of the missing-id error.
      id = R.id.verify_pwd_et_ll;
      LinearLayout verifyPwdEtLl = ViewBindings.findChildViewById(rootView, id);
      if (verifyPwdEtLl == null) {
        break missingId;
      }

      id = R.id.verify_pwd_forget_tv;
      TextView verifyPwdForgetTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyPwdForgetTv == null) {
        break missingId;
      }

      id = R.id.verify_pwd_tip_tv;
      TextView verifyPwdTipTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyPwdTipTv == null) {
        break missingId;
      }

      id = R.id.verify_pwd_title_bar;
      DorvaTraTitleBar verifyPwdTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (verifyPwdTitleBar == null) {
        break missingId;
      }

      return new ActivityVerifyPwdBinding((ConstraintLayout) rootView, verifyPwdConfirmBtn,
          verifyPwdEt, verifyPwdEtLl, verifyPwdForgetTv, verifyPwdTipTv, verifyPwdTitleBar);
    }
    // Resolves the numeric id left in id into a resource name, such as one ending in
    // id/verify_pwd_forget_tv, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
