/*
 * Holds typed references to the views of the layout ResourceIds.Layout2.l2, a LinearLayout holding
 * a title bar, a tab strip and a ViewPager2. The inflate overloads create the tree and pass it to
 * bind. bind checks three child ids in a fixed order and builds the binding only when all three
 * are found. The first missing id is reported by name in a NullPointerException.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class FunChatReaderActivityBinding implements ViewBinding {
    /**
     * bind casts the given root to LinearLayout, so the layout must start with one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * BackTitleBar from the yunxin common UI widgets. The view under id bo must be of this class,
     * or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final BackTitleBar titleBar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so a binding exists only after bind has found all three views.
     */
    private FunChatReaderActivityBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout tabLayout, @NonNull BackTitleBar titleBar,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunChatReaderActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is returned detached, ready for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunChatReaderActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent without attaching lets the inflater create fitting layout params; the
        // attach below needs a non-null parent.
        View root = inflater.inflate(ResourceIds.Layout2.l2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FunChatReaderActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id holding the id that failed, for the error path
        // after the block.
        missingId: {
            // Order is dn, bo, ps, so when several ids are missing only the first in this order is
            // reported.
            id = ResourceIds.Id.dn;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ResourceIds.Id.bo;
            BackTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = ResourceIds.Id.ps;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FunChatReaderActivityBinding((LinearLayout) rootView, tabLayout, titleBar,
                    viewPager);
        }
        // Example: dn and bo are found but ps is not, so id equals ResourceIds.Id.ps and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
