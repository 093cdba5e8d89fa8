/*
 * Binds the view_tab_item layout: a FrameLayout root with two TextViews, tvName and tvUnread, and
 * three children kept as plain View: vIcon, vLargeIcon and vUnreadMute. inflate creates the
 * hierarchy and passes its root to bind. bind resolves the five children by id in declaration
 * order, stops at the first one absent and throws with its resource name. The private constructor
 * stores the views only when all five are found, so every field of a returned binding is non-null.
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

public final class ViewTabItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvUnread;
    /**
     * vIcon, vLargeIcon and vUnreadMute are typed as View, so any view type under these ids is
     * accepted. Callers must cast before using subclass methods.
     */
    @NonNull
    public final View vIcon;
    @NonNull
    public final View vLargeIcon;
    @NonNull
    public final View vUnreadMute;

    private ViewTabItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName,
            @NonNull TextView tvUnread, @NonNull View vIcon, @NonNull View vLargeIcon,
            @NonNull View vUnreadMute) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvUnread = tvUnread;
        this.vIcon = vIcon;
        this.vLargeIcon = vLargeIcon;
        this.vUnreadMute = vUnreadMute;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root, not the parent.
        View root = inflater.inflate(ResourceIds.layout.view_tab_item, parent, false);
        if (attachToParent) {
            // parent must be non-null here whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTabItemBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it identifies the missing
        // child.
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

            // These lookups are checked only for null; the declared type View imposes no further
            // type check.
            id = ResourceIds.id.v_icon;
            View vIcon = ViewBindings.findChildViewById(rootView, id);
            if (vIcon == null) {
                break missingId;
            }

            id = ResourceIds.id.v_large_icon;
            View vLargeIcon = ViewBindings.findChildViewById(rootView, id);
            if (vLargeIcon == null) {
                break missingId;
            }

            id = ResourceIds.id.v_unread_mute;
            View vUnreadMute = ViewBindings.findChildViewById(rootView, id);
            if (vUnreadMute == null) {
                break missingId;
            }

            // The cast to FrameLayout runs only after every child is found, so a root of the wrong
            // type fails here with ClassCastException.
            return new ViewTabItemBinding((FrameLayout) rootView, tvName, tvUnread, vIcon,
                    vLargeIcon, vUnreadMute);
        }
        // For example, if tv_unread is absent, id still equals ResourceIds.id.tv_unread and the
        // message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
