/*
 * Binds a FrameLayout-rooted dialog layout: a title, a content text and two button groups.
 * rlDouble holds cancel and confirm, while rlSingle holds a lone confirm button. Both groups and
 * all three buttons are required by bind, so the layout must contain every one of them even if
 * only one group is shown at a time. inflate creates the tree from Layout2.a6 and hands it to
 * bind. bind resolves the seven children in field order and builds the binding, or throws a
 * NullPointerException naming the first one it could not find.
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

/**
 * Holds every dialog view as a final non-null field. Switching between the single and double
 * button layouts is left to callers, which can reach both groups at once.
 */
public final class ViewNormalDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnConfirmSingle;

  @NonNull
  public final RelativeLayout rlDouble;

  @NonNull
  public final RelativeLayout rlSingle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ViewNormalDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull Button btnConfirmSingle, @NonNull RelativeLayout rlDouble,
      @NonNull RelativeLayout rlSingle, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnConfirmSingle = btnConfirmSingle;
    this.rlDouble = rlDouble;
    this.rlSingle = rlSingle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNormalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container LayoutParams. The
    // caller decides where the dialog content goes, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNormalDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout2.a6, parent, false);
    // Inflation never attaches the view; that happens only here. A null parent together with
    // attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNormalDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching and breaks on null, so id always names the failed
    // lookup. For example, if all three buttons resolve but rlDouble is missing, id stays fj and
    // the message reports it.
    missingId: {
    id = ResourceIds.Id.l2;
    Button btnCancel = ViewBindings.findChildViewById(rootView, id);
    if (btnCancel == null) {
      break missingId;
    }

    id = ResourceIds.Id.n2;
    Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
    if (btnConfirm == null) {
      break missingId;
    }

    id = ResourceIds.Id.o2;
    Button btnConfirmSingle = ViewBindings.findChildViewById(rootView, id);
    if (btnConfirmSingle == null) {
      break missingId;
    }

    id = ResourceIds.Id.fj;
    RelativeLayout rlDouble = ViewBindings.findChildViewById(rootView, id);
    if (rlDouble == null) {
      break missingId;
    }

    id = ResourceIds.Id.Kj;
    RelativeLayout rlSingle = ViewBindings.findChildViewById(rootView, id);
    if (rlSingle == null) {
      break missingId;
    }

    id = ResourceIds.Id.Np;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      break missingId;
    }

    id = ResourceIds.Id.or;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    // Reached only after all seven lookups succeeded. The root must be a FrameLayout, or this cast
    // throws ClassCastException.
    return new ViewNormalDialogBinding((FrameLayout) rootView, btnCancel, btnConfirm, btnConfirmSingle, rlDouble,
        rlSingle, tvContent, tvTitle);
    }
    // getResourceName turns the failed numeric id into its full resource name, which makes the
    // exception readable without checking id tables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
