/*
 * Gives typed access to the layout ResourceIds.Layout.o2: a ConstraintLayout root plus seven
 * required children, among them a LottieAnimationView and three TextViews. Control runs from
 * inflate to bind, which checks each child in a fixed order and builds the binding only once all
 * seven resolve. Otherwise it converts the ID of the first missing child into a resource name and
 * throws NullPointerException. Fields are final and public, set once in the private constructor.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class FunChatRecordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget with this ID satisfies bind; code that needs a more specific
   * type has to cast it.
   */
  @NonNull
  public final View bottomLayout;

  @NonNull
  public final TextView cancelTipsView;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final View recordBg;

  @NonNull
  public final LottieAnimationView recordLottieView;

  @NonNull
  public final TextView recordingMaxTimeTv;

  @NonNull
  public final TextView sendTipsView;

  private FunChatRecordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLayout, @NonNull TextView cancelTipsView, @NonNull ImageView cancelView,
      @NonNull View recordBg, @NonNull LottieAnimationView recordLottieView,
      @NonNull TextView recordingMaxTimeTv, @NonNull TextView sendTipsView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelTipsView = cancelTipsView;
    this.cancelView = cancelView;
    this.recordBg = recordBg;
    this.recordLottieView = recordLottieView;
    this.recordingMaxTimeTv = recordingMaxTimeTv;
    this.sendTipsView = sendTipsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it only to build LayoutParams for the root.
    // Attaching happens on the next line, so bind receives the inflated root rather than parent.
    View root = inflater.inflate(ResourceIds.Layout.o2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatRecordDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the missing view.
    int id;
    missingId: {
      id = ResourceIds.Id.O1;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.A2;
      TextView cancelTipsView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTipsView == null) {
        break missingId;
      }

      // Example: if bottomLayout and cancelTipsView resolve but cancelView does not, the block
      // breaks with id equal to C2. The message becomes "Missing required view with ID: " followed
      // by that ID's resource name, and recordBg through sendTipsView are never looked up.
      id = ResourceIds.Id.C2;
      ImageView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = ResourceIds.Id.vi;
      View recordBg = ViewBindings.findChildViewById(rootView, id);
      if (recordBg == null) {
        break missingId;
      }

      id = ResourceIds.Id.wi;
      LottieAnimationView recordLottieView = ViewBindings.findChildViewById(rootView, id);
      if (recordLottieView == null) {
        break missingId;
      }

      id = ResourceIds.Id.Bi;
      TextView recordingMaxTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (recordingMaxTimeTv == null) {
        break missingId;
      }

      id = ResourceIds.Id.Fl;
      TextView sendTipsView = ViewBindings.findChildViewById(rootView, id);
      if (sendTipsView == null) {
        break missingId;
      }

      return new FunChatRecordDialogBinding((ConstraintLayout) rootView, bottomLayout,
          cancelTipsView, cancelView, recordBg, recordLottieView, recordingMaxTimeTv, sendTipsView);
    }
    // Reached only after a break out of missingId, because a successful pass returns from inside
    // the block. If id has no resource entry, getResourceName itself throws
    // Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
