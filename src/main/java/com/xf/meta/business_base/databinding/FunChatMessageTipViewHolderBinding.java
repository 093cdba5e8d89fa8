/*
 * Holds typed references to the views of the layout ResourceIds.Layout2.j2, a tip-message item
 * whose FrameLayout root holds a message container, the tip text and a name text. The inflate
 * overloads build the tree and pass it to bind. bind looks up three child ids in order and creates
 * the binding only if all three exist. The first missing id is named in a NullPointerException.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

/**
 * 提示消息 view layout
 */
public final class FunChatMessageTipViewHolderBinding implements ViewBinding {
    /**
     * bind casts the given root to FrameLayout, so the layout must start with one.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Looked up under id cd and cast to LinearLayout, so the view with that id must be a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout llMessage;

    @NonNull
    public final TextView messageTipText;

    @NonNull
    public final TextView tvName;

    /**
     * Private; bind is the only caller, and only after all three views are found.
     */
    private FunChatMessageTipViewHolderBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout llMessage, @NonNull TextView messageTipText,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.llMessage = llMessage;
        this.messageTipText = messageTipText;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunChatMessageTipViewHolderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunChatMessageTipViewHolderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here; the explicit attach below happens on
        // request and needs a non-null parent.
        View root = inflater.inflate(ResourceIds.Layout2.j2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FunChatMessageTipViewHolderBinding bind(@NonNull View rootView) {
        int id;
        // Failed lookups break out of this block with id still holding the id that was not found.
        missingId: {
            // Order is cd, bf, Yo, so with several ids absent only the first missing one in this
            // order is reported.
            id = ResourceIds.Id.cd;
            LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
            if (llMessage == null) {
                break missingId;
            }

            id = ResourceIds.Id.bf;
            TextView messageTipText = ViewBindings.findChildViewById(rootView, id);
            if (messageTipText == null) {
                break missingId;
            }

            id = ResourceIds.Id.Yo;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new FunChatMessageTipViewHolderBinding((FrameLayout) rootView, llMessage,
                    messageTipText, tvName);
        }
        // Example: cd is found but bf is not, so id equals ResourceIds.Id.bf and Yo is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
