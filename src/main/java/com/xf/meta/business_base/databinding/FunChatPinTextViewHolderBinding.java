/*
 * Holds a typed reference to the one text view, under id af, inside the FrameLayout root of the
 * layout ResourceIds.Layout2.k2, used for a pinned ordinary message. The inflate overloads build
 * the tree and pass it to bind. bind performs a single lookup and throws a NullPointerException
 * naming af if that view is absent.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

/**
 * 置顶普通消息
 */
public final class FunChatPinTextViewHolderBinding implements ViewBinding {
    /**
     * bind casts the given root to FrameLayout, so the layout must begin with one.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView messageText;

    private FunChatPinTextViewHolderBinding(@NonNull FrameLayout rootView,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunChatPinTextViewHolderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunChatPinTextViewHolderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params; the manual addView attaches the root when asked
        // and needs a non-null parent.
        View root = inflater.inflate(ResourceIds.Layout2.k2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FunChatPinTextViewHolderBinding bind(@NonNull View rootView) {
        // With just one required view, the check is inline and no labeled block is needed; id is
        // kept so the error can name it.
        int id = ResourceIds.Id.af;
        TextView messageText = ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
            // Example: no view with id af exists below rootView, so the message names the af
            // resource.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FunChatPinTextViewHolderBinding((FrameLayout) rootView, messageText);
    }
}
