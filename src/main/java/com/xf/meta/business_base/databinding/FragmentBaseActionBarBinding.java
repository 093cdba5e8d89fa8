/*
 * Binds the base action-bar fragment layout, a LinearLayout root, to typed fields for a
 * NavigationBar and a FrameLayout content container. bind finds both children by ID and constructs
 * the binding only when both exist. inflate loads the layout and passes it through bind.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.xf.mall.view.title.NavigationBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds.Id;
import app.buildinfo.ResourceIds.Layout2;

public final class FragmentBaseActionBarBinding implements ViewBinding {
    @NonNull
    public final FrameLayout fragmentContentContainer;
    @NonNull
    public final NavigationBar fragmentNavBar;
    @NonNull
    private final LinearLayout rootView;

    private FragmentBaseActionBarBinding(@NonNull LinearLayout linearLayout,
            @NonNull FrameLayout frameLayout, @NonNull NavigationBar navigationBar) {
        this.rootView = linearLayout;
        this.fragmentContentContainer = frameLayout;
        this.fragmentNavBar = navigationBar;
    }

    @NonNull
    public static FragmentBaseActionBarBinding bind(@NonNull View view) {
        // The content container is looked up first, so when both views are absent the exception
        // names fragment_content_container, not fragment_nav_bar.
        int i = Id.fragment_content_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = Id.fragment_nav_bar;
            NavigationBar navigationBar = (NavigationBar) ViewBindings.findChildViewById(view, i);
            if (navigationBar != null) {
                // The root must be a LinearLayout; any other root type makes this cast throw
                // ClassCastException.
                return new FragmentBaseActionBarBinding((LinearLayout) view, frameLayout, navigationBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentBaseActionBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBaseActionBarBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated detached and added to viewGroup only when attachToParent is true,
        // which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(Layout2.fragment_base_action_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
