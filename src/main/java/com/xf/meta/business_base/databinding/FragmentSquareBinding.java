/*
 * Binds the square fragment layout, rooted in a SmartRefreshLayout, to a BannerViewPager, a
 * RelativeLayout, a RecyclerView, a NestedScrollView and a TextView beneath it. bind resolves
 * those five children in order and uses the root itself for both rootView and the public
 * refreshLayout field. It constructs the binding only once every lookup has succeeded. The inflate
 * overloads load the layout and pass its root to bind.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds.Id;
import app.buildinfo.ResourceIds.Layout2;

public final class FragmentSquareBinding implements ViewBinding {
    @NonNull
    public final BannerViewPager bannerPager;
    /**
     * Refers to the same object as rootView; bind passes the root in both positions.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlBanners;
    @NonNull
    private final SmartRefreshLayout rootView;
    @NonNull
    public final RecyclerView rvCommend;
    @NonNull
    public final NestedScrollView squareNestedScroll;
    @NonNull
    public final TextView tvParticipantCount;

    /**
     * Parameter order differs from field order: bind passes the root first and again third, and
     * the remaining views follow its lookup order.
     */
    private FragmentSquareBinding(@NonNull SmartRefreshLayout smartRefreshLayout, @NonNull BannerViewPager bannerViewPager, @NonNull SmartRefreshLayout smartRefreshLayout2, @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView, @NonNull NestedScrollView nestedScrollView, @NonNull TextView textView) {
        this.rootView = smartRefreshLayout;
        this.bannerPager = bannerViewPager;
        this.refreshLayout = smartRefreshLayout2;
        this.rlBanners = relativeLayout;
        this.rvCommend = recyclerView;
        this.squareNestedScroll = nestedScrollView;
        this.tvParticipantCount = textView;
    }

    @NonNull
    public static FragmentSquareBinding bind(@NonNull View view) {
        // findChildViewById skips the root itself, which is why refreshLayout comes from the cast
        // below rather than from a lookup.
        int i = Id.banner_pager;
        BannerViewPager bannerViewPager = (BannerViewPager) ViewBindings.findChildViewById(view, i);
        if (bannerViewPager != null) {
            // The root is cast right after the first successful lookup, so a root that is not a
            // SmartRefreshLayout throws ClassCastException before rl_banners is ever searched.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;
            i = Id.rl_banners;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout != null) {
                i = Id.rv_commend;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = Id.square_nested_scroll;
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                    if (nestedScrollView != null) {
                        // This is the last of five lookups; if only this one fails, the message
                        // names tv_participant_count.
                        i = Id.tv_participant_count;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            return new FragmentSquareBinding(smartRefreshLayout, bannerViewPager, smartRefreshLayout, relativeLayout, recyclerView, nestedScrollView, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentSquareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSquareBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Because attachToRoot is false, this returns the inflated root, not viewGroup; attaching
        // happens below and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(Layout2.fragment_square, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
