/*
 * Gives typed access to the views of the view_video layout: a play/pause view, a control
 * container, a loading ProgressBar, a SeekBar, the player's display surface and a time TextView.
 * inflate loads the layout and hands its root to bind, which finds all six views by id and stores
 * them with the root in final fields. The constructor is private, so the static methods are the
 * only way to get an instance, and each of them yields either a complete binding or an exception.
 */
package com.xf.mall.video_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

import com.aliyun.player.videoview.AliDisplayView;

public final class ViewVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View btPlayPause;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SeekBar seekBar;

  /**
   * The video surface comes from the player SDK's display view class; bind rejects a layout whose
   * surface_view id is missing or absent.
   */
  @NonNull
  public final AliDisplayView surfaceView;

  @NonNull
  public final TextView tvTime;

  private ViewVideoBinding(@NonNull FrameLayout rootView, @NonNull View btPlayPause,
      @NonNull ConstraintLayout clControl, @NonNull ProgressBar loading,
      @NonNull SeekBar seekBar, @NonNull AliDisplayView surfaceView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btPlayPause = btPlayPause;
    this.clControl = clControl;
    this.loading = loading;
    this.seekBar = seekBar;
    this.surfaceView = surfaceView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the view is added by hand below only when asked,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run bt_play_pause, cl_control, loading, seek_bar, surface_view, tv_time and stop at
    // the first absent one. id is reassigned before each lookup, so it names exactly the view that
    // failed.
    missingId: {
      id = R.id.bt_play_pause;
      View btPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btPlayPause == null) {
        break missingId;
      }

      id = R.id.cl_control;
      ConstraintLayout clControl = ViewBindings.findChildViewById(rootView, id);
      if (clControl == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.surface_view;
      AliDisplayView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ViewVideoBinding((FrameLayout) rootView, btPlayPause, clControl, loading, seekBar,
          surfaceView, tvTime);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
