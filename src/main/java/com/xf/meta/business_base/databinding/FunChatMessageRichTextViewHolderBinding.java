/*
 * Holds typed references to the views of the layout ResourceIds.Layout2.g2, an image-and-text
 * message item with a title and content text under a LinearLayout root. Inflating builds the tree
 * and calls bind. bind looks up the content id before the title id and constructs the binding only
 * when both are present. A missing id ends the search and is reported by name in a
 * NullPointerException.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

/**
 * 图文 ViewLayout
 */
public final class FunChatMessageRichTextViewHolderBinding implements ViewBinding {
    /**
     * Top view; bind casts the passed root to LinearLayout, so the layout must begin with one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView messageContent;

    @NonNull
    public final TextView messageTitle;

    /**
     * Private, so a binding exists only after bind has found both text views.
     */
    private FunChatMessageRichTextViewHolderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView messageContent, @NonNull TextView messageTitle) {
        this.rootView = rootView;
        this.messageContent = messageContent;
        this.messageTitle = messageTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunChatMessageRichTextViewHolderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is returned detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunChatMessageRichTextViewHolderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving the parent with attach false lets the inflater build fitting layout params. The
        // returned view stays the layout's top view even when it is attached below, which needs a
        // non-null parent.
        View root = inflater.inflate(ResourceIds.Layout2.g2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FunChatMessageRichTextViewHolderBinding bind(@NonNull View rootView) {
        int id;
        // The label gives both lookups one shared failure path; id always holds the id of the
        // lookup that just failed.
        missingId: {
            // Re is checked before cf, so when both are absent only Re is reported.
            id = ResourceIds.Id.Re;
            TextView messageContent = ViewBindings.findChildViewById(rootView, id);
            if (messageContent == null) {
                break missingId;
            }

            id = ResourceIds.Id.cf;
            TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
            if (messageTitle == null) {
                break missingId;
            }

            return new FunChatMessageRichTextViewHolderBinding((LinearLayout) rootView,
                    messageContent, messageTitle);
        }
        // Example: Re is found and cf is missing, so id equals ResourceIds.Id.cf and its resource
        // name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
