/*
 * Holds typed references to the views of the layout ResourceIds.Layout2.f2, a revoked-message item
 * with a message text and an action text inside a LinearLayout. The inflate overloads build the
 * tree and pass it to bind. bind looks up the two child ids in order and builds the binding only
 * if both exist, otherwise it names the first missing id in a NullPointerException.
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

public final class FunChatMessageRevokedViewBinding implements ViewBinding {
    /**
     * bind casts the given root to LinearLayout, so the layout must start with one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView tvAction;

    private FunChatMessageRevokedViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView messageText, @NonNull TextView tvAction) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.tvAction = tvAction;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunChatMessageRevokedViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the returned root has no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunChatMessageRevokedViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can create matching layout params; attaching
        // happens separately below, and then the parent must be non-null.
        View root = inflater.inflate(ResourceIds.Layout2.f2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FunChatMessageRevokedViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id holding the failed id, which the code after the
        // block resolves to a name.
        missingId: {
            // The id af is looked up first, so if both views are missing the error names af rather
            // than Gp.
            id = ResourceIds.Id.af;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = ResourceIds.Id.Gp;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            return new FunChatMessageRevokedViewBinding((LinearLayout) rootView, messageText,
                    tvAction);
        }
        // Example: af is found but Gp is not, so id equals ResourceIds.Id.Gp and the message names
        // that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
