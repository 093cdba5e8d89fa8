/*
 * Binds the view_quick_login_bg layout, whose ConstraintLayout root holds an included subtree and
 * a TextView called tvOtherLoginMethod. The included subtree is wrapped in its own
 * ViewLoginBgBinding. Both inflate methods end in bind. bind resolves the two children by id and
 * throws with the missing view's resource name when either is absent, so a returned instance has
 * no null fields.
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

import app.buildinfo.ResourceIds;

public final class ViewQuickLoginBgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Nested binding for the included subtree. Its views are reached through this object, not
     * through fields of this class.
     */
    @NonNull
    public final ViewLoginBgBinding includeBg;
    @NonNull
    public final TextView tvOtherLoginMethod;

    private ViewQuickLoginBgBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewLoginBgBinding includeBg, @NonNull TextView tvOtherLoginMethod) {
        this.rootView = rootView;
        this.includeBg = includeBg;
        this.tvOtherLoginMethod = tvOtherLoginMethod;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewQuickLoginBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewQuickLoginBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot set to false returns the layout's own root, which bind
        // needs. Attaching happens below only when asked, and parent must then be non-null.
        View root = inflater.inflate(ResourceIds.layout.view_quick_login_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewQuickLoginBgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.id.include_bg;
            // Looked up as a plain View, because only ViewLoginBgBinding.bind needs its concrete
            // type.
            View includeBg = ViewBindings.findChildViewById(rootView, id);
            if (includeBg == null) {
                break missingId;
            }
            // The nested bind runs before tv_other_login_method is checked, so it still happens
            // when that text view turns out to be missing.
            ViewLoginBgBinding binding_includeBg = ViewLoginBgBinding.bind(includeBg);

            id = ResourceIds.id.tv_other_login_method;
            TextView tvOtherLoginMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherLoginMethod == null) {
                break missingId;
            }

            return new ViewQuickLoginBgBinding((ConstraintLayout) rootView, binding_includeBg,
                    tvOtherLoginMethod);
        }
        // id still holds whichever of the two lookups failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
