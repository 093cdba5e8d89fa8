/*
 * Binds the splash privacy dialog layout, rooted in a FrameLayout, to its agree and disagree
 * buttons, title and content text views and inner ConstraintLayout. inflate loads the layout and
 * hands the root to bind. bind resolves each view by ID and constructs the binding only after all
 * five are found; otherwise it throws with the missing view's resource name.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds.Id;
import app.buildinfo.ResourceIds.Layout2;

public final class DialogFragmentSplashPrivacyBinding implements ViewBinding {
    @NonNull
    public final Button btAgree;
    @NonNull
    public final Button btDisagree;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters are positional and follow bind's lookup order: the first Button becomes btAgree
     * and the second btDisagree, and the first TextView becomes tvContent and the second tvTitle.
     */
    private DialogFragmentSplashPrivacyBinding(@NonNull FrameLayout frameLayout, @NonNull Button button, @NonNull Button button2, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = frameLayout;
        this.btAgree = button;
        this.btDisagree = button2;
        this.clRoot = constraintLayout;
        this.tvContent = textView;
        this.tvTitle = textView2;
    }

    @NonNull
    public static DialogFragmentSplashPrivacyBinding bind(@NonNull View view) {
        // i is overwritten before each lookup, so on failure it names the first missing view; if
        // bt_disagree is absent, the message names bt_disagree and the later three IDs are never
        // searched.
        int i = Id.bt_agree;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = Id.bt_disagree;
            Button button2 = (Button) ViewBindings.findChildViewById(view, i);
            if (button2 != null) {
                i = Id.cl_root;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    i = Id.tv_content;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = Id.tv_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            return new DialogFragmentSplashPrivacyBinding((FrameLayout) view, button, button2, constraintLayout, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogFragmentSplashPrivacyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogFragmentSplashPrivacyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Because attachToRoot is false, the returned root is the inflated FrameLayout; if
        // attachToParent is true, viewGroup must be non-null or addView throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(Layout2.dialog_fragment_splash_privacy, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
