/*
 * Binds the activity_web_view layout, whose LinearLayout root holds a WebView and a title bar, and
 * exposes both as final fields. Inflation flows through bind, which fails with a named id if
 * either view is absent.
 */
package com.dorvatra.did.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvatra.did.lib.view.DorvaTraTitleBar;

import resources.R;

public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final DorvaTraTitleBar webViewTitleBar;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull WebView webView,
      @NonNull DorvaTraTitleBar webViewTitleBar) {
    this.rootView = rootView;
    this.webView = webView;
    this.webViewTitleBar = webViewTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The WebView is checked first, so if both ids are missing the error names web_view.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_title_bar;
      DorvaTraTitleBar webViewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewTitleBar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only once both children are found; a root of another
      // class then fails with ClassCastException.
      return new ActivityWebViewBinding((LinearLayout) rootView, webView, webViewTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
