/*
 * Holds typed references to the views of the layout ResourceIds.Layout2.h2, a text-message item
 * whose FrameLayout root contains a message container, the message text and a name text. The
 * inflate overloads create the tree and pass it to bind. bind checks three child ids in order and
 * builds the binding only when each is found. The first missing id is named in a
 * NullPointerException, and any later ids are never checked.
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
 * 文本消息 view layout
 */
public final class FunChatMessageTextViewHolderBinding implements ViewBinding {
    /**
     * bind casts the given root to FrameLayout, so the layout's top element must be one.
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
    public final TextView messageText;

    @NonNull
    public final TextView tvName;

    /**
     * Private; only bind calls it, once all three views are known to exist.
     */
    private FunChatMessageTextViewHolderBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout llMessage, @NonNull TextView messageText,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.llMessage = llMessage;
        this.messageText = messageText;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunChatMessageTextViewHolderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is passed, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunChatMessageTextViewHolderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs layout params here; attachment happens below when requested, and
        // then the parent must be non-null.
        View root = inflater.inflate(ResourceIds.Layout2.h2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FunChatMessageTextViewHolderBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block with id still set to that lookup's
        // id.
        missingId: {
            // Order is cd, af, Yo; with several ids absent, the error names only the first of
            // these that is missing.
            id = ResourceIds.Id.cd;
            LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
            if (llMessage == null) {
                break missingId;
            }

            id = ResourceIds.Id.af;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = ResourceIds.Id.Yo;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new FunChatMessageTextViewHolderBinding((FrameLayout) rootView, llMessage,
                    messageText, tvName);
        }
        // Example: cd and af are found but Yo is not, so id holds ResourceIds.Id.Yo and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
