/*
 * Gives typed access to the nine child views of the activity_set_pwd layout, among them two
 * EditTexts, two ImageViews and a title bar. Inflating goes through the three-argument inflate,
 * which hands the root to bind. bind resolves every id in turn and constructs the object only when
 * none is missing; otherwise it throws with the missing id's name. After construction the fields
 * never change, and getRoot returns the bound ConstraintLayout.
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

public final class ActivitySetPwdBinding implements ViewBinding {
  /**
   * Held privately as a ConstraintLayout; bind's cast guarantees that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText setConfirmPwdEt;

  @NonNull
  public final ImageView setConfirmPwdVisibilityIv;

  @NonNull
  public final TextView setPwdConfirmTv;

  @NonNull
  public final EditText setPwdEt;

  @NonNull
  public final TextView setPwdSubmitBtn;

  @NonNull
  public final TextView setPwdTipTv;

  @NonNull
  public final DorvaTraTitleBar setPwdTitleBar;

  @NonNull
  public final TextView setPwdTv;

  @NonNull
  public final ImageView setPwdVisibilityIv;

  /**
   * Reached only from bind, after each of the nine views has been found.
   */
  private ActivitySetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText setConfirmPwdEt, @NonNull ImageView setConfirmPwdVisibilityIv,
      @NonNull TextView setPwdConfirmTv, @NonNull EditText setPwdEt,
      @NonNull TextView setPwdSubmitBtn, @NonNull TextView setPwdTipTv,
      @NonNull DorvaTraTitleBar setPwdTitleBar, @NonNull TextView setPwdTv,
      @NonNull ImageView setPwdVisibilityIv) {
    this.rootView = rootView;
    this.setConfirmPwdEt = setConfirmPwdEt;
    this.setConfirmPwdVisibilityIv = setConfirmPwdVisibilityIv;
    this.setPwdConfirmTv = setPwdConfirmTv;
    this.setPwdEt = setPwdEt;
    this.setPwdSubmitBtn = setPwdSubmitBtn;
    this.setPwdTipTv = setPwdTipTv;
    this.setPwdTitleBar = setPwdTitleBar;
    this.setPwdTv = setPwdTv;
    this.setPwdVisibilityIv = setPwdVisibilityIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here; adding the root to it happens in
    // the next step if requested.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the code after the block can name it.
    int id;
    missingId: {
      // Order matters only for the error: the first absent id in this sequence is the one
      // reported, even if later ones are also absent.
      id = R.id.set_confirm_pwd_et;
      EditText setConfirmPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (setConfirmPwdEt == null) {
        break missingId;
      }

      id = R.id.set_confirm_pwd_visibility_iv;
      ImageView setConfirmPwdVisibilityIv = ViewBindings.findChildViewById(rootView, id);
      if (setConfirmPwdVisibilityIv == null) {
        break missingId;
      }

      id = R.id.set_pwd_confirm_tv;
      TextView setPwdConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (setPwdConfirmTv == null) {
        break missingId;
      }

      id = R.id.set_pwd_et;
      EditText setPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (setPwdEt == null) {
        break missingId;
      }

      id = R.id.set_pwd_submit_btn;
      TextView setPwdSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (setPwdSubmitBtn == null) {
        break missingId;
      }

      id = R.id.set_pwd_tip_tv;
      TextView setPwdTipTv = ViewBindings.findChildViewById(rootView, id);
      if (setPwdTipTv == null) {
        break missingId;
      }

      id = R.id.set_pwd_title_bar;
      DorvaTraTitleBar setPwdTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (setPwdTitleBar == null) {
        break missingId;
      }

      id = R.id.set_pwd_tv;
      TextView setPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (setPwdTv == null) {
        break missingId;
      }

      id = R.id.set_pwd_visibility_iv;
      ImageView setPwdVisibilityIv = ViewBindings.findChildViewById(rootView, id);
      if (setPwdVisibilityIv == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all nine lookups, so a wrong root type surfaces as
      // ClassCastException only when every id is present.
      return new ActivitySetPwdBinding((ConstraintLayout) rootView, setConfirmPwdEt,
          setConfirmPwdVisibilityIv, setPwdConfirmTv, setPwdEt, setPwdSubmitBtn, setPwdTipTv,
          setPwdTitleBar, setPwdTv, setPwdVisibilityIv);
    }
    // For example, if set_pwd_tip_tv is absent, the block is left there with id still set to it,
    // and the message ends with id/set_pwd_tip_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
