/*
 * Binds a navigation bar layout whose FrameLayout root holds sixteen required child views:
 * containers, images and texts for the left, second-left, title and right areas, plus a separator
 * and a resident layout. inflate creates the tree from Layout2.Y5 and delegates to bind, which
 * resolves every child by id in a fixed order before building the immutable binding. Because each
 * field is final and checked non-null, code using the binding can touch any part of the bar
 * without null checks. The first child that cannot be found stops binding with a
 * NullPointerException naming that resource, so the layout and this class must declare the same
 * views.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ViewNavigationBarBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, so callers reach the root typed as
   * FrameLayout rather than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout navBackground;

  @NonNull
  public final RelativeLayout navContentContainer;

  @NonNull
  public final FrameLayout navLeftContainer;

  @NonNull
  public final ImageView navLeftImg;

  @NonNull
  public final FrameLayout navLeftSecondContainer;

  @NonNull
  public final ImageView navLeftSecondImg;

  @NonNull
  public final TextView navLeftSecondText;

  @NonNull
  public final TextView navLeftText;

  @NonNull
  public final FrameLayout navRightContainer;

  @NonNull
  public final ImageView navRightImg;

  @NonNull
  public final LinearLayout navRightLayout;

  @NonNull
  public final TextView navRightText;

  /**
   * Declared as a plain View, so any widget type carrying the Cg id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View navSepLine;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final FrameLayout navTitleViewContainer;

  @NonNull
  public final FrameLayout residentLayout;

  private ViewNavigationBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout navBackground,
      @NonNull RelativeLayout navContentContainer, @NonNull FrameLayout navLeftContainer, @NonNull ImageView navLeftImg,
      @NonNull FrameLayout navLeftSecondContainer, @NonNull ImageView navLeftSecondImg,
      @NonNull TextView navLeftSecondText, @NonNull TextView navLeftText, @NonNull FrameLayout navRightContainer,
      @NonNull ImageView navRightImg, @NonNull LinearLayout navRightLayout, @NonNull TextView navRightText,
      @NonNull View navSepLine, @NonNull TextView navTitle, @NonNull FrameLayout navTitleViewContainer,
      @NonNull FrameLayout residentLayout) {
    this.rootView = rootView;
    this.navBackground = navBackground;
    this.navContentContainer = navContentContainer;
    this.navLeftContainer = navLeftContainer;
    this.navLeftImg = navLeftImg;
    this.navLeftSecondContainer = navLeftSecondContainer;
    this.navLeftSecondImg = navLeftSecondImg;
    this.navLeftSecondText = navLeftSecondText;
    this.navLeftText = navLeftText;
    this.navRightContainer = navRightContainer;
    this.navRightImg = navRightImg;
    this.navRightLayout = navRightLayout;
    this.navRightText = navRightText;
    this.navSepLine = navSepLine;
    this.navTitle = navTitle;
    this.navTitleViewContainer = navTitleViewContainer;
    this.residentLayout = residentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The returned root has no container
    // LayoutParams until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout2.Y5, parent, false);
    // The inflater never attaches the view itself; attaching is done here instead. A null parent
    // combined with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationBarBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id first, then breaks out of this block on null. This lets
    // the single exit below report exactly which view was missing. For example, if lookups succeed
    // through navLeftText but navRightContainer is absent, id holds yg and the message names that
    // view.
    missingId: {
    id = ResourceIds.Id.ng;
    // findChildViewById searches the root's descendants, not the root itself. Each id here must
    // therefore belong to a view below the root FrameLayout.
    FrameLayout navBackground = ViewBindings.findChildViewById(rootView, id);
    if (navBackground == null) {
      break missingId;
    }

    id = ResourceIds.Id.pg;
    RelativeLayout navContentContainer = ViewBindings.findChildViewById(rootView, id);
    if (navContentContainer == null) {
      break missingId;
    }

    id = ResourceIds.Id.sg;
    FrameLayout navLeftContainer = ViewBindings.findChildViewById(rootView, id);
    if (navLeftContainer == null) {
      break missingId;
    }

    id = ResourceIds.Id.tg;
    ImageView navLeftImg = ViewBindings.findChildViewById(rootView, id);
    if (navLeftImg == null) {
      break missingId;
    }

    id = ResourceIds.Id.ug;
    FrameLayout navLeftSecondContainer = ViewBindings.findChildViewById(rootView, id);
    if (navLeftSecondContainer == null) {
      break missingId;
    }

    id = ResourceIds.Id.vg;
    ImageView navLeftSecondImg = ViewBindings.findChildViewById(rootView, id);
    if (navLeftSecondImg == null) {
      break missingId;
    }

    id = ResourceIds.Id.wg;
    TextView navLeftSecondText = ViewBindings.findChildViewById(rootView, id);
    if (navLeftSecondText == null) {
      break missingId;
    }

    id = ResourceIds.Id.xg;
    TextView navLeftText = ViewBindings.findChildViewById(rootView, id);
    if (navLeftText == null) {
      break missingId;
    }

    id = ResourceIds.Id.yg;
    FrameLayout navRightContainer = ViewBindings.findChildViewById(rootView, id);
    if (navRightContainer == null) {
      break missingId;
    }

    id = ResourceIds.Id.zg;
    ImageView navRightImg = ViewBindings.findChildViewById(rootView, id);
    if (navRightImg == null) {
      break missingId;
    }

    id = ResourceIds.Id.Ag;
    LinearLayout navRightLayout = ViewBindings.findChildViewById(rootView, id);
    if (navRightLayout == null) {
      break missingId;
    }

    id = ResourceIds.Id.Bg;
    TextView navRightText = ViewBindings.findChildViewById(rootView, id);
    if (navRightText == null) {
      break missingId;
    }

    id = ResourceIds.Id.Cg;
    View navSepLine = ViewBindings.findChildViewById(rootView, id);
    if (navSepLine == null) {
      break missingId;
    }

    id = ResourceIds.Id.Dg;
    TextView navTitle = ViewBindings.findChildViewById(rootView, id);
    if (navTitle == null) {
      break missingId;
    }

    id = ResourceIds.Id.Eg;
    FrameLayout navTitleViewContainer = ViewBindings.findChildViewById(rootView, id);
    if (navTitleViewContainer == null) {
      break missingId;
    }

    id = ResourceIds.Id.Ki;
    FrameLayout residentLayout = ViewBindings.findChildViewById(rootView, id);
    if (residentLayout == null) {
      break missingId;
    }

    // Reached only when all sixteen lookups succeeded. The cast assumes the layout's root is a
    // FrameLayout and throws ClassCastException otherwise.
    return new ViewNavigationBarBinding((FrameLayout) rootView, navBackground, navContentContainer, navLeftContainer,
        navLeftImg, navLeftSecondContainer, navLeftSecondImg, navLeftSecondText, navLeftText, navRightContainer,
        navRightImg, navRightLayout, navRightText, navSepLine, navTitle, navTitleViewContainer, residentLayout);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the error
    // identifies the view in layout terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
