/*
 * Wraps a layout, ResourceIds.Layout2.e2, whose only view is a TextView at the root. bind checks
 * that root for null and then exposes it both as the root and as tvReply, without any child
 * lookup.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import app.buildinfo.ResourceIds;

public final class FunChatMessageReplayViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvReply;

    /**
     * Both arguments are the same view object when called from bind.
     */
    private FunChatMessageReplayViewBinding(@NonNull TextView rootView, @NonNull TextView tvReply) {
        this.rootView = rootView;
        this.tvReply = tvReply;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FunChatMessageReplayViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the TextView comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunChatMessageReplayViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent without attaching lets the inflater create matching layout params; the
        // manual addView attaches only on request and needs a non-null parent.
        View root = inflater.inflate(ResourceIds.Layout2.e2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FunChatMessageReplayViewBinding bind(@NonNull View rootView) {
        // Explicit null check, because this method does no child lookup that would fail first on a
        // null view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is itself the reply text, so this cast requires the layout's top element to be
        // a TextView; otherwise a ClassCastException is thrown.
        TextView tvReply = (TextView) rootView;

        return new FunChatMessageReplayViewBinding((TextView) rootView, tvReply);
    }
}
