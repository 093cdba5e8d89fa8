/*
 * Binds the home group fragment layout, whose root is a SmartRefreshLayout, to a NestedScrollView,
 * a MyGroupView, a NestedScrollableHost and a RecyclerView beneath it. bind looks up those four
 * children by ID. When all four exist, it builds the binding with the root passed twice: once as
 * rootView and once as the public smartRefreshLayout field. inflate loads the layout and passes it
 * through bind.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xf.mall.module.home.view.MyGroupView;
import com.xf.mall.view.NestedScrollableHost;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds.Id;
import app.buildinfo.ResourceIds.Layout2;

public final class FragmentHomeGroupBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView groupNestedScroll;
    @NonNull
    public final MyGroupView homeMyGroup;
    @NonNull
    public final NestedScrollableHost myGroupRecyclerHost;
    @NonNull
    private final SmartRefreshLayout rootView;
    @NonNull
    public final RecyclerView rvCircle;
    /**
     * Same object as rootView, because bind passes the root for both. This gives callers a public,
     * typed handle on the same view that getRoot returns.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentHomeGroupBinding(@NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull NestedScrollView nestedScrollView, @NonNull MyGroupView myGroupView,
            @NonNull NestedScrollableHost nestedScrollableHost, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout2) {
        this.rootView = smartRefreshLayout;
        this.groupNestedScroll = nestedScrollView;
        this.homeMyGroup = myGroupView;
        this.myGroupRecyclerHost = nestedScrollableHost;
        this.rvCircle = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout2;
    }

    @NonNull
    public static FragmentHomeGroupBinding bind(@NonNull View view) {
        // Only four lookups run although six fields are filled. findChildViewById searches below
        // the root, so the root is never looked up and comes from the view argument instead.
        int i = Id.group_nested_scroll;
        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
        if (nestedScrollView != null) {
            i = Id.home_my_group;
            MyGroupView myGroupView = (MyGroupView) ViewBindings.findChildViewById(view, i);
            if (myGroupView != null) {
                i = Id.my_group_recycler_host;
                NestedScrollableHost nestedScrollableHost = (NestedScrollableHost) ViewBindings.findChildViewById(view, i);
                if (nestedScrollableHost != null) {
                    i = Id.rv_circle;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        // The cast runs only after all four children were found, so a wrong root
                        // type shows up as ClassCastException here rather than as the missing-view
                        // exception.
                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;
                        return new FragmentHomeGroupBinding(smartRefreshLayout, nestedScrollView, myGroupView, nestedScrollableHost, recyclerView, smartRefreshLayout);
                    }
                }
            }
        }
        // i holds the ID of the failing lookup; for example, it is my_group_recycler_host if the
        // first two views were found but that one was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentHomeGroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHomeGroupBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching; with attachToParent true, viewGroup must be non-null because
        // addView is called on it directly.
        View inflate = layoutInflater.inflate(Layout2.fragment_home_group, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
