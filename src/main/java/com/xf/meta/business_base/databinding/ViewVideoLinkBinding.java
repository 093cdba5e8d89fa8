/*
 * Binds the view_video_link layout, whose LinearLayout root holds an ImageView called ivVideoLink
 * and a TextView called tvLinkTitleVideo. The root itself is also exposed as llViewVideo. Both
 * inflate methods end in bind. bind looks up the two children and throws with the missing one's
 * resource name, so a returned binding has every field set.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ViewVideoLinkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivVideoLink;
    /**
     * The same object as rootView; bind takes it from the root instead of searching for it.
     */
    @NonNull
    public final LinearLayout llViewVideo;
    @NonNull
    public final TextView tvLinkTitleVideo;

    private ViewVideoLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideoLink,
            @NonNull LinearLayout llViewVideo, @NonNull TextView tvLinkTitleVideo) {
        this.rootView = rootView;
        this.ivVideoLink = ivVideoLink;
        this.llViewVideo = llViewVideo;
        this.tvLinkTitleVideo = tvLinkTitleVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVideoLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVideoLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root, the view bind expects.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(ResourceIds.layout.view_video_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVideoLinkBinding bind(@NonNull View rootView) {
        // id follows the current lookup, so a break leaves it naming the missing view.
        int id;
        missingId: {
            id = ResourceIds.id.iv_video_link;
            ImageView ivVideoLink = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoLink == null) {
                break missingId;
            }

            // findChildViewById searches only the root's children, so the root is assigned here by
            // cast. A non-LinearLayout root throws ClassCastException.
            LinearLayout llViewVideo = (LinearLayout) rootView;

            // Checked after iv_video_link, so if both views are absent only iv_video_link is
            // reported.
            id = ResourceIds.id.tv_link_title_video;
            TextView tvLinkTitleVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkTitleVideo == null) {
                break missingId;
            }

            return new ViewVideoLinkBinding((LinearLayout) rootView, ivVideoLink, llViewVideo,
                    tvLinkTitleVideo);
        }
        // getResourceName gives a package:id/entry name for the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
