/*
 * Wraps the chat_meesage_more_item_view layout with typed references to its background image, icon
 * and text views. Both inflate overloads create the view and pass it to bind, and callers can also
 * call bind directly on a view they already have. bind looks up each child by resource ID in a
 * fixed order. It builds the holder only when all three are found; otherwise it throws, naming the
 * first ID it could not find.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ChatMeesageMoreItemViewBinding implements ViewBinding {
    /**
     * Must be a ConstraintLayout, because bind casts the supplied view to this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView actionBg;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final TextView actionText;

    private ChatMeesageMoreItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView actionBg, @NonNull ImageView actionIcon,
            @NonNull TextView actionText) {
        this.rootView = rootView;
        this.actionBg = actionBg;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMeesageMoreItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMeesageMoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params from
        // parent without adding the view; the add happens below only when attachToParent is true.
        View root = inflater.inflate(ResourceIds.Layout.chat_meesage_more_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMeesageMoreItemViewBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still names the view that was not found; if
        // action_bg and action_icon resolve but action_text does not, it equals action_text.
        int id;
        missingId: {
            id = ResourceIds.Id.action_bg;
            ImageView actionBg = ViewBindings.findChildViewById(rootView, id);
            if (actionBg == null) {
                break missingId;
            }

            id = ResourceIds.Id.action_icon;
            ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = ResourceIds.Id.action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed, so a missing child is reported
            // before a wrong root type could raise ClassCastException.
            return new ChatMeesageMoreItemViewBinding((ConstraintLayout) rootView, actionBg,
                    actionIcon, actionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
