/*
 * Binds the report-reason dialog layout, whose root is a FrameLayout, to typed references for its
 * commit button, reason text field, close image, five RelativeLayout rows, word-count text and
 * inner ConstraintLayout. Both inflate overloads end in bind, and a caller with an already
 * inflated root can call bind directly. bind looks up every view by ID and stops at the first one
 * that is absent. It builds the instance only after all lookups succeed, so an existing binding
 * holds every reference. The fields are final and set once, so a binding stays tied to the views
 * of one inflated tree.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds.Id;
import app.buildinfo.ResourceIds.Layout2;

public final class DialogFragmentReportReasonBinding implements ViewBinding {
    @NonNull
    public final Button btCommit;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final EditText etReason;
    @NonNull
    public final ImageView ivReportClose;
    @NonNull
    public final RelativeLayout rlDescribe;
    @NonNull
    public final RelativeLayout rlDiscomfort;
    @NonNull
    public final RelativeLayout rlElse;
    @NonNull
    public final RelativeLayout rlFraud;
    @NonNull
    public final RelativeLayout rlInfringement;
    /**
     * Kept private; getRoot returns it typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvWordNum;

    /**
     * Only reached from bind after every lookup succeeded. The five RelativeLayout parameters map
     * by position to rlDescribe, rlDiscomfort, rlElse, rlFraud and rlInfringement, so swapping two
     * arguments would bind the wrong rows without any error.
     */
    private DialogFragmentReportReasonBinding(@NonNull FrameLayout frameLayout, @NonNull Button button,
            @NonNull ConstraintLayout constraintLayout, @NonNull EditText editText,
            @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout,
            @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
            @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5,
            @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.btCommit = button;
        this.clRoot = constraintLayout;
        this.etReason = editText;
        this.ivReportClose = imageView;
        this.rlDescribe = relativeLayout;
        this.rlDiscomfort = relativeLayout2;
        this.rlElse = relativeLayout3;
        this.rlFraud = relativeLayout4;
        this.rlInfringement = relativeLayout5;
        this.tvWordNum = textView;
    }

    @NonNull
    public static DialogFragmentReportReasonBinding bind(@NonNull View view) {
        // i holds the ID of the lookup in progress, so the exception names the view that was
        // missing; for example, if the first seven views are found, the message names rl_fraud.
        int i = Id.bt_commit;
        // findChildViewById searches below the given view, not the view itself, and returns null
        // when no descendant has the ID. A view of another type under that ID makes the cast throw
        // ClassCastException.
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = Id.cl_root;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = Id.et_reason;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                if (editText != null) {
                    i = Id.iv_report_close;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = Id.rl_describe;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                        if (relativeLayout != null) {
                            i = Id.rl_discomfort;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout2 != null) {
                                i = Id.rl_else;
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                if (relativeLayout3 != null) {
                                    i = Id.rl_fraud;
                                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                    if (relativeLayout4 != null) {
                                        i = Id.rl_infringement;
                                        RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                        if (relativeLayout5 != null) {
                                            i = Id.tv_word_num;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView != null) {
                                                // Even when every child was found, a root of any
                                                // type other than FrameLayout makes this cast throw
                                                // ClassCastException.
                                                return new DialogFragmentReportReasonBinding((FrameLayout) view, button, constraintLayout, editText, imageView, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, textView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the stored ID into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogFragmentReportReasonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed, so the root's XML layout parameters are not resolved against a
        // container, and the returned root is unattached.
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogFragmentReportReasonBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, the method returns the inflated view rather than the parent,
        // while viewGroup can still supply layout parameters.
        View inflate = layoutInflater.inflate(Layout2.dialog_fragment_report_reason, viewGroup, false);
        // If attachToParent is true, viewGroup must be non-null, since addView is called on it
        // directly; a null parent throws NullPointerException here.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
