/*
 * Binds the message list fragment layout, a ConstraintLayout root with a single
 * FragmentContainerView child, to typed fields. bind performs one lookup and either returns the
 * binding or throws naming the missing ID. inflate loads the layout and calls bind.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds.Id;
import app.buildinfo.ResourceIds.Layout2;

public final class FragmentMessageListBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView fccConversation;
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentMessageListBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull FragmentContainerView fragmentContainerView) {
        this.rootView = constraintLayout;
        // The binding keeps only the container view itself, not any fragment it hosts.
        this.fccConversation = fragmentContainerView;
    }

    @NonNull
    public static FragmentMessageListBinding bind(@NonNull View view) {
        // With a single lookup, i never changes, so a failure always names fcc_conversation.
        int i = Id.fcc_conversation;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, i);
        if (fragmentContainerView != null) {
            return new FragmentMessageListBinding((ConstraintLayout) view, fragmentContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentMessageListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMessageListBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, viewGroup must be non-null, since addView is called on it
        // after the detached inflation.
        View inflate = layoutInflater.inflate(Layout2.fragment_message_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
