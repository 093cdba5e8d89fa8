/*
 * Holds typed references to the views of the layout ResourceIds.Layout2.c2, so a holder for
 * forwarded messages can reach its divider, title, record text, message text and placeholder
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up five child ids in a fixed order and constructs the binding only when every lookup
 * succeeds. The first id that is not found stops the search and is reported by resource name in a
 * NullPointerException, so a caller gets either every field set or no binding.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Placeholder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

/**
 * 消息转发 ViewLayout
 */
public final class FunChatMessageForwardViewHolderBinding implements ViewBinding {
    /**
     * Top view of the inflated tree. bind casts the view it is given to LinearLayout, so the
     * layout's top element must be one or a ClassCastException is thrown.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View messageDivider;

    @NonNull
    public final TextView messageMultiTitle;

    @NonNull
    public final TextView messageRecordText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Placeholder placeHolder;

    /**
     * Private so that instances come only from bind, after all five lookups have returned non-null
     * views.
     */
    private FunChatMessageForwardViewHolderBinding(@NonNull LinearLayout rootView,
            @NonNull View messageDivider, @NonNull TextView messageMultiTitle,
            @NonNull TextView messageRecordText, @NonNull TextView messageText,
            @NonNull Placeholder placeHolder) {
        this.rootView = rootView;
        this.messageDivider = messageDivider;
        this.messageMultiTitle = messageMultiTitle;
        this.messageRecordText = messageRecordText;
        this.messageText = messageText;
        this.placeHolder = placeHolder;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunChatMessageForwardViewHolderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunChatMessageForwardViewHolderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can still create layout
        // params that suit that parent. Attaching is then done by hand, which keeps the returned
        // root the layout's own top view instead of the parent.
        View root = inflater.inflate(ResourceIds.Layout2.c2, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and this call needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FunChatMessageForwardViewHolderBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the id that
        // failed, so the code after the block can name it. Reaching the return inside the block
        // means all five views were found.
        missingId: {
            id = ResourceIds.Id.Se;
            // findChildViewById searches below rootView. Its generic result is cast to the
            // declared type here, so a view of another class under this id throws
            // ClassCastException.
            View messageDivider = ViewBindings.findChildViewById(rootView, id);
            if (messageDivider == null) {
                break missingId;
            }

            id = ResourceIds.Id.We;
            TextView messageMultiTitle = ViewBindings.findChildViewById(rootView, id);
            if (messageMultiTitle == null) {
                break missingId;
            }

            id = ResourceIds.Id.Xe;
            TextView messageRecordText = ViewBindings.findChildViewById(rootView, id);
            if (messageRecordText == null) {
                break missingId;
            }

            id = ResourceIds.Id.af;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = ResourceIds.Id.Qh;
            Placeholder placeHolder = ViewBindings.findChildViewById(rootView, id);
            if (placeHolder == null) {
                break missingId;
            }

            return new FunChatMessageForwardViewHolderBinding((LinearLayout) rootView, messageDivider,
                    messageMultiTitle, messageRecordText, messageText, placeHolder);
        }
        // Example: the Se and We lookups succeed and the Xe lookup returns null. id still equals
        // ResourceIds.Id.Xe, so the exception message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
