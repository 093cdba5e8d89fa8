/*
 * Holds typed references to the views of the layout ResourceIds.Layout2.d2, the location-message
 * item: a click view, address and title texts, a map image, a map container and a marker image.
 * The inflate overloads build the tree and pass it to bind. bind checks six child ids in a fixed
 * order and builds the binding only if all six exist. A missing id ends the search at once and is
 * named in a NullPointerException, so later ids in the order are not checked.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

/**
 * 位置消息 view layout
 */
public final class FunChatMessageLocationViewHolderBinding implements ViewBinding {
    /**
     * Top view of the tree, a RoundFrameLayout from the yunxin common UI widgets. bind casts the
     * given root to this class, so the layout must start with one.
     */
    @NonNull
    private final RoundFrameLayout rootView;

    @NonNull
    public final View locationClick;

    @NonNull
    public final TextView locationItemAddress;

    @NonNull
    public final ImageView locationItemMapIv;

    @NonNull
    public final FrameLayout locationItemMapView;

    @NonNull
    public final TextView locationItemTitle;

    @NonNull
    public final ImageView locationMapMarkerIv;

    /**
     * Private; only bind calls it, after each of the six lookups has returned a view.
     */
    private FunChatMessageLocationViewHolderBinding(@NonNull RoundFrameLayout rootView,
            @NonNull View locationClick, @NonNull TextView locationItemAddress,
            @NonNull ImageView locationItemMapIv, @NonNull FrameLayout locationItemMapView,
            @NonNull TextView locationItemTitle, @NonNull ImageView locationMapMarkerIv) {
        this.rootView = rootView;
        this.locationClick = locationClick;
        this.locationItemAddress = locationItemAddress;
        this.locationItemMapIv = locationItemMapIv;
        this.locationItemMapView = locationItemMapView;
        this.locationItemTitle = locationItemTitle;
        this.locationMapMarkerIv = locationMapMarkerIv;
    }

    @NonNull
    @Override
    public RoundFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunChatMessageLocationViewHolderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned root is detached and has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunChatMessageLocationViewHolderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent while not attaching lets the inflater size layout params for it. The
        // explicit addView below then attaches the root only when asked.
        View root = inflater.inflate(ResourceIds.Layout2.d2, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FunChatMessageLocationViewHolderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the shared error path with id still set
        // to the id being looked up.
        missingId: {
            // The lookup order is ae, be, Xd, ce, de, Zd. When several ids are absent, only the
            // first in this order appears in the error.
            id = ResourceIds.Id.ae;
            View locationClick = ViewBindings.findChildViewById(rootView, id);
            if (locationClick == null) {
                break missingId;
            }

            id = ResourceIds.Id.be;
            TextView locationItemAddress = ViewBindings.findChildViewById(rootView, id);
            if (locationItemAddress == null) {
                break missingId;
            }

            id = ResourceIds.Id.Xd;
            // The view found under Xd must be an ImageView. Because the generic result is cast on
            // assignment, a view of another class throws ClassCastException here rather than a
            // NullPointerException.
            ImageView locationItemMapIv = ViewBindings.findChildViewById(rootView, id);
            if (locationItemMapIv == null) {
                break missingId;
            }

            id = ResourceIds.Id.ce;
            FrameLayout locationItemMapView = ViewBindings.findChildViewById(rootView, id);
            if (locationItemMapView == null) {
                break missingId;
            }

            id = ResourceIds.Id.de;
            TextView locationItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (locationItemTitle == null) {
                break missingId;
            }

            id = ResourceIds.Id.Zd;
            ImageView locationMapMarkerIv = ViewBindings.findChildViewById(rootView, id);
            if (locationMapMarkerIv == null) {
                break missingId;
            }

            return new FunChatMessageLocationViewHolderBinding((RoundFrameLayout) rootView,
                    locationClick, locationItemAddress, locationItemMapIv, locationItemMapView,
                    locationItemTitle, locationMapMarkerIv);
        }
        // Example: every lookup up to ce succeeds and de is missing. id holds ResourceIds.Id.de,
        // and getResourceName turns it into the readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
