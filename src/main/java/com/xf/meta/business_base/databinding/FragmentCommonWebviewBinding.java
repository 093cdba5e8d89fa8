/*
 * Binds the common web-view fragment layout, whose root is a FrameLayout, to its ErrorView,
 * ProgressBar and MTWebView children. Both inflate overloads end in bind. bind resolves the three
 * views in order and either returns a fully populated binding or throws naming the first absent
 * view.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.xf.mall.view.error.ErrorView;
import com.xf.mall.webview.view.MTWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds.Id;
import app.buildinfo.ResourceIds.Layout2;

public final class FragmentCommonWebviewBinding implements ViewBinding {
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final MTWebView webView;

    /**
     * After the root, parameters follow bind's lookup order: error view, progress bar, then web
     * view.
     */
    private FragmentCommonWebviewBinding(@NonNull FrameLayout frameLayout, @NonNull ErrorView errorView, @NonNull ProgressBar progressBar, @NonNull MTWebView mTWebView) {
        this.rootView = frameLayout;
        this.errorView = errorView;
        this.progress = progressBar;
        this.webView = mTWebView;
    }

    @NonNull
    public static FragmentCommonWebviewBinding bind(@NonNull View view) {
        // Lookups stop at the first null; for example, if progress is missing, web_view is never
        // searched and the message names progress.
        int i = Id.error_view;
        ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(view, i);
        if (errorView != null) {
            i = Id.progress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
            if (progressBar != null) {
                i = Id.web_view;
                MTWebView mTWebView = (MTWebView) ViewBindings.findChildViewById(view, i);
                if (mTWebView != null) {
                    return new FragmentCommonWebviewBinding((FrameLayout) view, errorView, progressBar, mTWebView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentCommonWebviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the root comes back unattached and its XML layout
        // parameters are not applied against any container.
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentCommonWebviewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Here viewGroup only supplies layout parameters. The branch below adds the view, and it
        // needs a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(Layout2.fragment_common_webview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
