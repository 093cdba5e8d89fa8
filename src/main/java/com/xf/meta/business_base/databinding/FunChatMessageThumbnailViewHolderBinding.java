/*
 * Holds typed references to the views of the layout ResourceIds.Layout2.i2, a ConstraintLayout
 * with a thumbnail image, a play icon, a duration text, a circular progress indicator and an icon
 * drawn inside that indicator. The inflate overloads create the tree and hand it to bind. bind
 * checks five child ids in a fixed order and builds the binding only when every one is found. The
 * first id not found aborts the search and is reported by resource name in a NullPointerException.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class FunChatMessageThumbnailViewHolderBinding implements ViewBinding {
    /**
     * bind casts the given root to ConstraintLayout, so the layout must start with one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView duration;

    @NonNull
    public final AppCompatImageView playIcon;

    /**
     * A Material CircularProgressIndicator; the view under id Xh must be of this class, or the
     * cast in bind throws ClassCastException.
     */
    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final AppCompatImageView progressBarInsideIcon;

    @NonNull
    public final AppCompatImageView thumbnail;

    /**
     * Private, so fields are set only from bind after all five lookups have succeeded.
     */
    private FunChatMessageThumbnailViewHolderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView duration, @NonNull AppCompatImageView playIcon,
            @NonNull CircularProgressIndicator progressBar,
            @NonNull AppCompatImageView progressBarInsideIcon,
            @NonNull AppCompatImageView thumbnail) {
        this.rootView = rootView;
        this.duration = duration;
        this.playIcon = playIcon;
        this.progressBar = progressBar;
        this.progressBarInsideIcon = progressBarInsideIcon;
        this.thumbnail = thumbnail;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunChatMessageThumbnailViewHolderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached with no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunChatMessageThumbnailViewHolderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach false lets the inflater create matching layout params.
        // The manual addView below attaches the root only on request and needs a non-null parent.
        View root = inflater.inflate(ResourceIds.Layout2.i2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FunChatMessageThumbnailViewHolderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to the shared error path, with id left
        // holding the id that was not found.
        missingId: {
            // Lookup order is J6, Rh, Xh, Yh, Vn. When several ids are absent, the exception names
            // the earliest of these only.
            id = ResourceIds.Id.J6;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = ResourceIds.Id.Rh;
            // The generic lookup result is cast to AppCompatImageView on assignment. A view of
            // another class under Rh, Yh or Vn throws ClassCastException rather than reaching the
            // error path.
            AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }

            id = ResourceIds.Id.Xh;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ResourceIds.Id.Yh;
            AppCompatImageView progressBarInsideIcon = ViewBindings.findChildViewById(rootView, id);
            if (progressBarInsideIcon == null) {
                break missingId;
            }

            id = ResourceIds.Id.Vn;
            AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            return new FunChatMessageThumbnailViewHolderBinding((ConstraintLayout) rootView,
                    duration, playIcon, progressBar, progressBarInsideIcon, thumbnail);
        }
        // Example: J6, Rh and Xh are found and Yh returns null. id equals ResourceIds.Id.Yh, so
        // that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
