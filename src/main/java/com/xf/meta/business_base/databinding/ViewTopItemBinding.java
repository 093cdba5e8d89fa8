/*
 * Binds the view_top_item layout: a FrameLayout root with TextViews tvName and tvUnread, an
 * ImageView called vIcon and a plain View called vUnreadMute. inflate builds the hierarchy and
 * passes its root to bind. bind looks up the four children by id in that order, throws naming the
 * first one not found, and otherwise builds the binding with all fields set.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ViewTopItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvUnread;
    /**
     * Typed as ImageView, so the view under v_icon in this layout must be an ImageView, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView vIcon;
    @NonNull
    public final View vUnreadMute;

    private ViewTopItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName,
            @NonNull TextView tvUnread, @NonNull ImageView vIcon, @NonNull View vUnreadMute) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvUnread = tvUnread;
        this.vIcon = vIcon;
        this.vUnreadMute = vUnreadMute;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTopItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, which bind casts to
        // FrameLayout.
        View root = inflater.inflate(ResourceIds.layout.view_top_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTopItemBinding bind(@NonNull View rootView) {
        // id records the current lookup, so a break leaves it pointing at the missing view.
        int id;
        missingId: {
            id = ResourceIds.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = ResourceIds.id.tv_unread;
            TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
            if (tvUnread == null) {
                break missingId;
            }

            id = ResourceIds.id.v_icon;
            // Unlike the null checks, a view of the wrong type fails here with ClassCastException
            // rather than breaking out of the block.
            ImageView vIcon = ViewBindings.findChildViewById(rootView, id);
            if (vIcon == null) {
                break missingId;
            }

            id = ResourceIds.id.v_unread_mute;
            View vUnreadMute = ViewBindings.findChildViewById(rootView, id);
            if (vUnreadMute == null) {
                break missingId;
            }

            return new ViewTopItemBinding((FrameLayout) rootView, tvName, tvUnread, vIcon,
                    vUnreadMute);
        }
        // getResourceName gives a package:id/entry string for the id that failed the lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
