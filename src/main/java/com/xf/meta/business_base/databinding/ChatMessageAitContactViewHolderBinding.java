/*
 * Binds the chat_message_ait_contact_view_holder layout: a ConstraintLayout root holding a
 * ContactAvatarView and a TextView for the contact name. inflate creates the view from the layout
 * resource and delegates to bind. bind resolves both children by ID in a fixed order, then either
 * returns the holder or throws a NullPointerException naming the first ID it could not find.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

import app.buildinfo.ResourceIds;

public final class ChatMessageAitContactViewHolderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ContactAvatarView contactHeader;

    @NonNull
    public final TextView contactName;

    private ChatMessageAitContactViewHolderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ContactAvatarView contactHeader, @NonNull TextView contactName) {
        this.rootView = rootView;
        this.contactHeader = contactHeader;
        this.contactName = contactName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessageAitContactViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageAitContactViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here because attachToRoot is false; whether the view
        // is added is decided by attachToParent, and a true value calls addView on parent, so
        // parent must then be non-null.
        View root = inflater.inflate(ResourceIds.Layout.chat_message_ait_contact_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageAitContactViewHolderBinding bind(@NonNull View rootView) {
        // Set before each lookup so the failure path below reports the ID of the lookup that broke
        // out, e.g. contact_name when the avatar was found but the name view was not.
        int id;
        missingId: {
            id = ResourceIds.Id.contact_header;
            ContactAvatarView contactHeader = ViewBindings.findChildViewById(rootView, id);
            if (contactHeader == null) {
                break missingId;
            }

            id = ResourceIds.Id.contact_name;
            TextView contactName = ViewBindings.findChildViewById(rootView, id);
            if (contactName == null) {
                break missingId;
            }

            // The root is cast only after both children are found.
            return new ChatMessageAitContactViewHolderBinding((ConstraintLayout) rootView,
                    contactHeader, contactName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
