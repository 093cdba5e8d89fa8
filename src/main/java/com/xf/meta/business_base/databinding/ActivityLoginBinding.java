/*
 * Gives typed access to the views of the activity_login layout, whose root is a ConstraintLayout,
 * including a nested ViewLoginBgBinding for the included include_bg view. inflate creates the
 * tree, and bind looks up seven ids in order. bind builds the nested binding as soon as the
 * included view is found, then constructs the object. The first id that cannot be found ends the
 * search with a NullPointerException naming it.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xf.mall.module.user.RegisterPrivacyBar;
import com.xf.mall.view.countdown.GetVerifyCodeCountDownButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final GetVerifyCodeCountDownButton btSendCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * A binding object, not a view; bind builds it from the view found under include_bg.
   */
  @NonNull
  public final ViewLoginBgBinding includeBg;

  @NonNull
  public final RegisterPrivacyBar registerPrivacyBar;

  @NonNull
  public final TextView tvQuickLogin;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btLogin,
      @NonNull GetVerifyCodeCountDownButton btSendCode, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ViewLoginBgBinding includeBg,
      @NonNull RegisterPrivacyBar registerPrivacyBar, @NonNull TextView tvQuickLogin) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btSendCode = btSendCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.includeBg = includeBg;
    this.registerPrivacyBar = registerPrivacyBar;
    this.tvQuickLogin = tvQuickLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false and done by hand below, so bind always gets the layout's own root
    // even when attachToParent is true.
    View root = inflater.inflate(ResourceIds.Layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.Id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = ResourceIds.Id.bt_send_code;
      GetVerifyCodeCountDownButton btSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btSendCode == null) {
        break missingId;
      }

      id = ResourceIds.Id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = ResourceIds.Id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = ResourceIds.Id.include_bg;
      View includeBg = ViewBindings.findChildViewById(rootView, id);
      if (includeBg == null) {
        break missingId;
      }
      // This nested bind runs before register_privacy_bar and tv_quick_login are checked. If it
      // throws, that exception leaves this method instead of the missing-id message below.
      ViewLoginBgBinding binding_includeBg = ViewLoginBgBinding.bind(includeBg);

      id = ResourceIds.Id.register_privacy_bar;
      RegisterPrivacyBar registerPrivacyBar = ViewBindings.findChildViewById(rootView, id);
      if (registerPrivacyBar == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_quick_login;
      TextView tvQuickLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickLogin == null) {
        break missingId;
      }

      // All seven lookups have succeeded here; the cast fails with a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btLogin, btSendCode, etCode,
          etPhone, binding_includeBg, registerPrivacyBar, tvQuickLogin);
    }
    // id is the last one tried. If et_code is missing, then bt_login and bt_send_code were found
    // and the message names et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
