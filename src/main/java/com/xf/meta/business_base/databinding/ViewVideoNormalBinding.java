/*
 * Binds the view_video_normal layout, a RelativeLayout root with a single ImageView child called
 * ivVideoNormal. The root is also exposed as rlVideoNormal. inflate builds the view, and bind
 * resolves ivVideoNormal, throwing with its resource name if it is absent.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ViewVideoNormalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivVideoNormal;
    /**
     * Refers to the root itself, so it is always the same object as rootView.
     */
    @NonNull
    public final RelativeLayout rlVideoNormal;

    private ViewVideoNormalBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivVideoNormal, @NonNull RelativeLayout rlVideoNormal) {
        this.rootView = rootView;
        this.ivVideoNormal = ivVideoNormal;
        this.rlVideoNormal = rlVideoNormal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVideoNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVideoNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(ResourceIds.layout.view_video_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVideoNormalBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so a break here can only ever report iv_video_normal.
        missingId: {
            id = ResourceIds.id.iv_video_normal;
            ImageView ivVideoNormal = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoNormal == null) {
                break missingId;
            }

            // No search is done for this field; the root is reused by cast. A root that is not a
            // RelativeLayout throws ClassCastException.
            RelativeLayout rlVideoNormal = (RelativeLayout) rootView;

            return new ViewVideoNormalBinding((RelativeLayout) rootView, ivVideoNormal,
                    rlVideoNormal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
