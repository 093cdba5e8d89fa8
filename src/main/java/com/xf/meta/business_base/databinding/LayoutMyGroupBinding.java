/*
 * Wraps layout_my_group, exposing its LinearLayout root and eight children: four text views, two
 * LinearLayout sections, a NestedScrollableHost and a RecyclerView. inflate builds the tree and
 * passes it to bind. bind resolves the eight ids in a fixed order and throws on the first absent
 * one, so a caller given a binding can use every field without null checks. The recycler host and
 * recycler view are each found by id under the root, and bind does not check that one is nested
 * inside the other.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xf.mall.view.NestedScrollableHost;

import resources.R;

public final class LayoutMyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myCirclePublish;

  @NonNull
  public final TextView myGroupAll;

  @NonNull
  public final LinearLayout myGroupAllLayout;

  @NonNull
  public final TextView myGroupCreateText;

  @NonNull
  public final TextView myGroupLabel;

  @NonNull
  public final LinearLayout myGroupNoDataLayout;

  @NonNull
  public final NestedScrollableHost myGroupRecyclerHost;

  @NonNull
  public final RecyclerView myGroupRecyclerView;

  private LayoutMyGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView myCirclePublish,
      @NonNull TextView myGroupAll, @NonNull LinearLayout myGroupAllLayout,
      @NonNull TextView myGroupCreateText, @NonNull TextView myGroupLabel,
      @NonNull LinearLayout myGroupNoDataLayout,
      @NonNull NestedScrollableHost myGroupRecyclerHost,
      @NonNull RecyclerView myGroupRecyclerView) {
    this.rootView = rootView;
    this.myCirclePublish = myCirclePublish;
    this.myGroupAll = myGroupAll;
    this.myGroupAllLayout = myGroupAllLayout;
    this.myGroupCreateText = myGroupCreateText;
    this.myGroupLabel = myGroupLabel;
    this.myGroupNoDataLayout = myGroupNoDataLayout;
    this.myGroupRecyclerHost = myGroupRecyclerHost;
    this.myGroupRecyclerView = myGroupRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is the separate
    // addView step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // There are eight lookups in declaration order; e.g. if my_group_label is missing, the four
    // before it resolve, id holds R.id.my_group_label at the break, and the last three are
    // skipped, so only the first gap is ever reported.
    missingId: {
      id = R.id.my_circle_publish;
      TextView myCirclePublish = ViewBindings.findChildViewById(rootView, id);
      if (myCirclePublish == null) {
        break missingId;
      }

      id = R.id.my_group_all;
      TextView myGroupAll = ViewBindings.findChildViewById(rootView, id);
      if (myGroupAll == null) {
        break missingId;
      }

      id = R.id.my_group_all_layout;
      LinearLayout myGroupAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (myGroupAllLayout == null) {
        break missingId;
      }

      id = R.id.my_group_create_text;
      TextView myGroupCreateText = ViewBindings.findChildViewById(rootView, id);
      if (myGroupCreateText == null) {
        break missingId;
      }

      id = R.id.my_group_label;
      TextView myGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (myGroupLabel == null) {
        break missingId;
      }

      id = R.id.my_group_no_data_layout;
      LinearLayout myGroupNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (myGroupNoDataLayout == null) {
        break missingId;
      }

      id = R.id.my_group_recycler_host;
      // findChildViewById is generic, so a view of another type under this id throws
      // ClassCastException at this assignment rather than being reported as missing.
      NestedScrollableHost myGroupRecyclerHost = ViewBindings.findChildViewById(rootView, id);
      if (myGroupRecyclerHost == null) {
        break missingId;
      }

      id = R.id.my_group_recycler_view;
      RecyclerView myGroupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myGroupRecyclerView == null) {
        break missingId;
      }

      // The root is cast unchecked; a non-LinearLayout root throws ClassCastException even after
      // all eight children were found.
      return new LayoutMyGroupBinding((LinearLayout) rootView, myCirclePublish, myGroupAll,
          myGroupAllLayout, myGroupCreateText, myGroupLabel, myGroupNoDataLayout,
          myGroupRecyclerHost, myGroupRecyclerView);
    }
    // Names the id left by the break, in package:type/entry form, in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
