/*
 * Binds the view_upgrade_dialog layout: a FrameLayout root holding three Buttons (btUpgradeCancel,
 * btUpgradeStrong, btUpgradeWeek), two RelativeLayouts (rlStrong, rlWeek) and two TextViews
 * (tvDescription, tvVersion). Callers obtain an instance through inflate or bind and then reach
 * these views through the public final fields. bind checks all seven ids in a fixed order and
 * throws on the first absent one, so callers never receive a partly filled binding.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ViewUpgradeDialogBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts the supplied view to FrameLayout, so any other root
     * type fails with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Button btUpgradeCancel;
    @NonNull
    public final Button btUpgradeStrong;
    @NonNull
    public final Button btUpgradeWeek;
    /**
     * rlStrong and rlWeek are found by their own ids below the root, so neither can be the root
     * view itself.
     */
    @NonNull
    public final RelativeLayout rlStrong;
    @NonNull
    public final RelativeLayout rlWeek;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvVersion;

    private ViewUpgradeDialogBinding(@NonNull FrameLayout rootView,
            @NonNull Button btUpgradeCancel, @NonNull Button btUpgradeStrong,
            @NonNull Button btUpgradeWeek, @NonNull RelativeLayout rlStrong,
            @NonNull RelativeLayout rlWeek, @NonNull TextView tvDescription,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.btUpgradeCancel = btUpgradeCancel;
        this.btUpgradeStrong = btUpgradeStrong;
        this.btUpgradeWeek = btUpgradeWeek;
        this.rlStrong = rlStrong;
        this.rlWeek = rlWeek;
        this.tvDescription = tvDescription;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this call returns the dialog layout's own root, which bind
        // needs. The parent only supplies layout params.
        View root = inflater.inflate(ResourceIds.layout.view_upgrade_dialog, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUpgradeDialogBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so it always identifies the view currently being
        // searched for.
        int id;
        missingId: {
            // The order below decides which view is reported. For example, if bt_upgrade_cancel
            // and bt_upgrade_strong are found but bt_upgrade_week is not, the break leaves id at
            // ResourceIds.id.bt_upgrade_week and the lookups for rl_strong through tv_version
            // never run.
            id = ResourceIds.id.bt_upgrade_cancel;
            Button btUpgradeCancel = ViewBindings.findChildViewById(rootView, id);
            if (btUpgradeCancel == null) {
                break missingId;
            }

            id = ResourceIds.id.bt_upgrade_strong;
            Button btUpgradeStrong = ViewBindings.findChildViewById(rootView, id);
            if (btUpgradeStrong == null) {
                break missingId;
            }

            id = ResourceIds.id.bt_upgrade_week;
            Button btUpgradeWeek = ViewBindings.findChildViewById(rootView, id);
            if (btUpgradeWeek == null) {
                break missingId;
            }

            id = ResourceIds.id.rl_strong;
            RelativeLayout rlStrong = ViewBindings.findChildViewById(rootView, id);
            if (rlStrong == null) {
                break missingId;
            }

            id = ResourceIds.id.rl_week;
            RelativeLayout rlWeek = ViewBindings.findChildViewById(rootView, id);
            if (rlWeek == null) {
                break missingId;
            }

            id = ResourceIds.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = ResourceIds.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // Reached only when all seven children were found; the root cast happens last.
            return new ViewUpgradeDialogBinding((FrameLayout) rootView, btUpgradeCancel,
                    btUpgradeStrong, btUpgradeWeek, rlStrong, rlWeek, tvDescription, tvVersion);
        }
        // getResourceName converts the failing id into a package:id/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
