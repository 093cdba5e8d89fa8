/*
 * Turns the upgrade_progress_bar layout into an object with typed fields. The inflate overloads
 * create the view tree and pass its root to bind, which finds one ProgressBar and two TextViews
 * and stores them with the root. Callers set the bar's progress and the two labels through the
 * public fields and place getRoot in their own hierarchy. Any missing child stops construction
 * with a NullPointerException that names it.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class UpgradeProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar upgradeProgressBar;

  @NonNull
  public final TextView upgradeProgressPercent;

  @NonNull
  public final TextView upgradeProgressSize;

  private UpgradeProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar upgradeProgressBar, @NonNull TextView upgradeProgressPercent,
      @NonNull TextView upgradeProgressSize) {
    this.rootView = rootView;
    this.upgradeProgressBar = upgradeProgressBar;
    this.upgradeProgressPercent = upgradeProgressPercent;
    this.upgradeProgressSize = upgradeProgressSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent; parent
    // still supplies layout params. addView is then done by hand only when asked, and it needs a
    // non-null parent in that case.
    View root = inflater.inflate(ResourceIds.Layout.upgrade_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in field order: bar, then percent text, then size text. The first one
    // that is absent is reported. For example, if only upgrade_progress_size is missing, the first
    // two lookups pass, id ends as upgrade_progress_size, and the break jumps to the exception.
    missingId: {
      id = ResourceIds.Id.upgrade_progress_bar;
      ProgressBar upgradeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProgressBar == null) {
        break missingId;
      }

      id = ResourceIds.Id.upgrade_progress_percent;
      TextView upgradeProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProgressPercent == null) {
        break missingId;
      }

      id = ResourceIds.Id.upgrade_progress_size;
      TextView upgradeProgressSize = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProgressSize == null) {
        break missingId;
      }

      // This cast fixes the root type as RelativeLayout; the layout file must keep a
      // RelativeLayout root or bind throws a ClassCastException.
      return new UpgradeProgressBarBinding((RelativeLayout) rootView, upgradeProgressBar,
          upgradeProgressPercent, upgradeProgressSize);
    }
    // getResourceName turns the numeric id back into its <package>:id/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
