/*
 * Exposes eight required views of the layout ResourceIds.Layout.q2 under a ConstraintLayout root:
 * an EditText, a RecyclerView, two ImageViews, two TextViews, a LinearLayout and a plain View.
 * inflate builds the tree, and bind resolves the children one at a time in declaration order,
 * constructing the binding only when none is missing. The binding holds references only; it sets
 * no text, adapter or visibility on any of them.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class FunChatSearchMessageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView searchRv;

  /**
   * Declared as plain View, so bind accepts any view type carrying this ID.
   */
  @NonNull
  public final View searchTitleBar;

  private FunChatSearchMessageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull ImageView clearIv, @NonNull ImageView emptyIv,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTv, @NonNull EditText searchEt,
      @NonNull RecyclerView searchRv, @NonNull View searchTitleBar) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.clearIv = clearIv;
    this.emptyIv = emptyIv;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.searchEt = searchEt;
    this.searchRv = searchRv;
    this.searchTitleBar = searchTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatSearchMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatSearchMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout.q2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatSearchMessageActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the missing view.
    int id;
    missingId: {
      id = ResourceIds.Id.z2;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = ResourceIds.Id.N3;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = ResourceIds.Id.W6;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      // X6 is the same ID constant FunChatReaderFragmentBinding uses for its emptyLayout, so both
      // layouts have to keep a LinearLayout under that ID for the typed lookup to succeed.
      id = ResourceIds.Id.X6;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.Y6;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.ll;
      // findChildViewById is generic and its result is cast unchecked. If the view under this ID
      // is not an EditText, the assignment throws ClassCastException rather than taking the
      // missing-view path.
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = ResourceIds.Id.nl;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      id = ResourceIds.Id.ol;
      View searchTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleBar == null) {
        break missingId;
      }

      return new FunChatSearchMessageActivityBinding((ConstraintLayout) rootView, cancelBtn, clearIv,
          emptyIv, emptyLayout, emptyTv, searchEt, searchRv, searchTitleBar);
    }
    // Example: with cancelBtn through emptyTv found and searchEt missing, id is ll when the block
    // exits, so the message names that resource; searchRv and searchTitleBar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
