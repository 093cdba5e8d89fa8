/*
 * Binds the view_register_privacy_bar layout, whose LinearLayout root holds a CheckBox called
 * cbCheck and two TextViews, tvDesc and tvDescFirst. The root is exposed twice, through getRoot
 * and through lvPrivacyAgree. Both inflate methods end in bind. bind looks up the three children
 * in order and throws, naming the first absent one, so a returned instance never carries a null
 * field.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ViewRegisterPrivacyBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckBox cbCheck;
    /**
     * This is the same object as rootView; bind assigns the root to it instead of searching for
     * it.
     */
    @NonNull
    public final LinearLayout lvPrivacyAgree;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvDescFirst;

    private ViewRegisterPrivacyBarBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbCheck, @NonNull LinearLayout lvPrivacyAgree,
            @NonNull TextView tvDesc, @NonNull TextView tvDescFirst) {
        this.rootView = rootView;
        this.cbCheck = cbCheck;
        this.lvPrivacyAgree = lvPrivacyAgree;
        this.tvDesc = tvDesc;
        this.tvDescFirst = tvDescFirst;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRegisterPrivacyBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRegisterPrivacyBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, which bind expects.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(ResourceIds.layout.view_register_privacy_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRegisterPrivacyBarBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the exception below names the exact view that was
        // absent.
        int id;
        missingId: {
            id = ResourceIds.id.cb_check;
            CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
            if (cbCheck == null) {
                break missingId;
            }

            // There is no lookup here. This field refers to the root itself, and findChildViewById
            // searches only the root's children, so the root is taken by cast. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout lvPrivacyAgree = (LinearLayout) rootView;

            // id moves on from here, so a failure after this point names tv_desc or tv_desc_first,
            // never cb_check.
            id = ResourceIds.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = ResourceIds.id.tv_desc_first;
            TextView tvDescFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvDescFirst == null) {
                break missingId;
            }

            return new ViewRegisterPrivacyBarBinding((LinearLayout) rootView, cbCheck,
                    lvPrivacyAgree, tvDesc, tvDescFirst);
        }
        // Reached only through a break. getResourceName gives a package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
