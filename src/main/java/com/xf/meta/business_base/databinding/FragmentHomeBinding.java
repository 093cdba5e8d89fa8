/*
 * Binds the home fragment layout, rooted in a ConstraintLayout, to an ImageView, a FrameLayout, a
 * ViewPager2, a TabLayout and a LinearLayout found beneath it. bind resolves the five children by
 * ID in a fixed order and builds the binding only when all are present. The inflate overloads load
 * the layout and pass its root to bind. No adapter or tab linkage is set up here; the class only
 * stores references.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds.Id;
import app.buildinfo.ResourceIds.Layout2;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Declared first but filled the same way as in the other bindings, from the view given to bind
     * and cast to ConstraintLayout; getRoot returns it with that type.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView homeCheckIn;
    @NonNull
    public final FrameLayout homeCheckInLayout;
    @NonNull
    public final ViewPager2 homeMainPager;
    @NonNull
    public final TabLayout homeMainTab;
    @NonNull
    public final LinearLayout homeMainTabLayout;

    /**
     * Takes the views in bind's lookup order; homeCheckIn and homeCheckInLayout are separate
     * parameters of different types, ImageView and FrameLayout.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout, @NonNull ViewPager2 viewPager2, @NonNull TabLayout tabLayout, @NonNull LinearLayout linearLayout) {
        this.rootView = constraintLayout;
        this.homeCheckIn = imageView;
        this.homeCheckInLayout = frameLayout;
        this.homeMainPager = viewPager2;
        this.homeMainTab = tabLayout;
        this.homeMainTabLayout = linearLayout;
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Each lookup overwrites i before searching, so the exception reports the first missing
        // ID; if home_main_pager is absent, the tab and tab-layout lookups are skipped.
        int i = Id.home_check_in;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = Id.home_check_in_layout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                i = Id.home_main_pager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                if (viewPager2 != null) {
                    i = Id.home_main_tab;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
                    if (tabLayout != null) {
                        i = Id.home_main_tab_layout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            // If the layout's root is not a ConstraintLayout, this cast throws
                            // ClassCastException even though all five children were found.
                            return new FragmentHomeBinding((ConstraintLayout) view, imageView, frameLayout, viewPager2, tabLayout, linearLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached, so the returned root is the ConstraintLayout itself; when
        // attachToParent is true the view is then added to viewGroup, which must not be null.
        View inflate = layoutInflater.inflate(Layout2.fragment_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
