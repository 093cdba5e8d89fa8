package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import h.o0_2;

import o4.c_2;
import o4.d_2;

import app.buildinfo.ResourceIds;

/**
 * Holds the views of the simple video player layout. Unlike the other bindings, this one inflates
 * the layout straight into the given parent, which then serves as the root.
 */
public final class ChatSimplePlayerViewBinding implements c_2 {
  @o0_2
  private final View rootView;

  @o0_2
  public final ImageView videoPlay;

  @o0_2
  public final LinearProgressIndicator videoProgress;

  @o0_2
  public final ImageView videoProgressAction;

  @o0_2
  public final Group videoProgressLayout;

  @o0_2
  public final TextView videoProgressTime;

  @o0_2
  public final TextView videoTotalTime;

  @o0_2
  public final SurfaceView videoView;

  private ChatSimplePlayerViewBinding(@o0_2 View rootView, @o0_2 ImageView videoPlay,
      @o0_2 LinearProgressIndicator videoProgress, @o0_2 ImageView videoProgressAction,
      @o0_2 Group videoProgressLayout, @o0_2 TextView videoProgressTime,
      @o0_2 TextView videoTotalTime, @o0_2 SurfaceView videoView) {
    this.rootView = rootView;
    this.videoPlay = videoPlay;
    this.videoProgress = videoProgress;
    this.videoProgressAction = videoProgressAction;
    this.videoProgressLayout = videoProgressLayout;
    this.videoProgressTime = videoProgressTime;
    this.videoTotalTime = videoTotalTime;
    this.videoView = videoView;
  }

  @Override
  @o0_2
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists, since the views are always inflated into one.
   */
  @o0_2
  public static ChatSimplePlayerViewBinding inflate(@o0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent) {
    // Fails early with a plain "parent" message rather than somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to the parent at once. Calling this
    // twice on one parent therefore adds them twice.
    inflater.inflate(ResourceIds.Layout.chat_simple_player_view, parent);
    // Binding starts from the parent, not from the view inflate returns, so getRoot returns the
    // caller's own container.
    return bind(parent);
  }

  @o0_2
  public static ChatSimplePlayerViewBinding bind(@o0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = ResourceIds.Id.video_play;
      ImageView videoPlay = (ImageView) d_2.a(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = ResourceIds.Id.video_progress;
      LinearProgressIndicator videoProgress = (LinearProgressIndicator) d_2.a(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = ResourceIds.Id.video_progress_action;
      ImageView videoProgressAction = (ImageView) d_2.a(rootView, id);
      if (videoProgressAction == null) {
        break missingId;
      }

      id = ResourceIds.Id.video_progress_layout;
      Group videoProgressLayout = (Group) d_2.a(rootView, id);
      if (videoProgressLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.video_progress_time;
      TextView videoProgressTime = (TextView) d_2.a(rootView, id);
      if (videoProgressTime == null) {
        break missingId;
      }

      id = ResourceIds.Id.video_total_time;
      TextView videoTotalTime = (TextView) d_2.a(rootView, id);
      if (videoTotalTime == null) {
        break missingId;
      }

      id = ResourceIds.Id.video_view;
      SurfaceView videoView = (SurfaceView) d_2.a(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root stays a plain View with no cast, so a parent of any type is accepted.
      return new ChatSimplePlayerViewBinding(rootView, videoPlay, videoProgress,
          videoProgressAction, videoProgressLayout, videoProgressTime, videoTotalTime, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
