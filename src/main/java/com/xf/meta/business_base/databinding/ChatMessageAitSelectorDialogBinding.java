/*
 * Binds the chat_message_ait_selector_dialog layout, whose RoundFrameLayout root contains an arrow
 * icon and a RecyclerView for the contact list. Both inflate overloads end in bind, and the
 * single-argument one inflates with no parent and no attachment. bind searches for the arrow first
 * and the list second, so when both are missing the exception names contact_arrow_icon.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;

import app.buildinfo.ResourceIds;

public final class ChatMessageAitSelectorDialogBinding implements ViewBinding {
    /**
     * Typed as RoundFrameLayout, so getRoot hands callers that type without a cast; bind therefore
     * requires the inflated root to be one.
     */
    @NonNull
    private final RoundFrameLayout rootView;

    @NonNull
    public final AppCompatImageView contactArrowIcon;

    @NonNull
    public final RecyclerView contactList;

    private ChatMessageAitSelectorDialogBinding(@NonNull RoundFrameLayout rootView,
            @NonNull AppCompatImageView contactArrowIcon, @NonNull RecyclerView contactList) {
        this.rootView = rootView;
        this.contactArrowIcon = contactArrowIcon;
        this.contactList = contactList;
    }

    @Override
    @NonNull
    public RoundFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessageAitSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build LayoutParams from, so the root's
        // layout_ attributes from the XML are not applied at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageAitSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.Layout.chat_message_ait_selector_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageAitSelectorDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.Id.contact_arrow_icon;
            AppCompatImageView contactArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (contactArrowIcon == null) {
                break missingId;
            }

            // Reached only when the arrow icon was found; id now names contact_list for the
            // failure path.
            id = ResourceIds.Id.contact_list;
            RecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
            if (contactList == null) {
                break missingId;
            }

            return new ChatMessageAitSelectorDialogBinding((RoundFrameLayout) rootView,
                    contactArrowIcon, contactList);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message shows a
        // readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
