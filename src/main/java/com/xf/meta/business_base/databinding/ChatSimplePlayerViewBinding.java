/*
 * Holds typed references to a simple video player's views: a surface to render on, a play button,
 * a progress bar with its action icon, elapsed and total time texts, and a group that controls the
 * progress views together. The layout is inflated straight into a caller's container, and that
 * container becomes the binding's root. bind finds seven children in a fixed order and throws at
 * the first one that is missing. A returned binding always has every reference set.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ChatSimplePlayerViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was passed in, not a view defined
   * by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final LinearProgressIndicator videoProgress;

  @NonNull
  public final ImageView videoProgressAction;

  /**
   * A ConstraintLayout Group is a helper that references other views by id, so setting its
   * visibility shows or hides those views together.
   */
  @NonNull
  public final Group videoProgressLayout;

  @NonNull
  public final TextView videoProgressTime;

  @NonNull
  public final TextView videoTotalTime;

  @NonNull
  public final SurfaceView videoView;

  /**
   * Only bind calls this, after all seven lookups have succeeded.
   */
  private ChatSimplePlayerViewBinding(@NonNull View rootView, @NonNull ImageView videoPlay,
      @NonNull LinearProgressIndicator videoProgress, @NonNull ImageView videoProgressAction,
      @NonNull Group videoProgressLayout, @NonNull TextView videoProgressTime,
      @NonNull TextView videoTotalTime, @NonNull SurfaceView videoView) {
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
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument inflate, because the layout's views must be placed into an
   * existing container.
   */
  @NonNull
  public static ChatSimplePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at runtime, so a null parent fails with the message "parent"
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent, so
    // there is no attach flag.
    inflater.inflate(ResourceIds.Layout.chat_simple_player_view, parent);
    // Binding against parent makes parent the root; getRoot returns the container the caller
    // passed, and lookups search all of its children, including any it had before.
    return bind(parent);
  }

  @NonNull
  public static ChatSimplePlayerViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = ResourceIds.Id.video_play;
      ImageView videoPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = ResourceIds.Id.video_progress;
      // The cast requires the Material linear progress indicator class; any other view under this
      // id throws ClassCastException.
      LinearProgressIndicator videoProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = ResourceIds.Id.video_progress_action;
      ImageView videoProgressAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoProgressAction == null) {
        break missingId;
      }

      id = ResourceIds.Id.video_progress_layout;
      // Found by id like the other children; the cast requires a ConstraintLayout Group.
      Group videoProgressLayout = (Group) ViewBindings.findChildViewById(rootView, id);
      if (videoProgressLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.video_progress_time;
      TextView videoProgressTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoProgressTime == null) {
        break missingId;
      }

      id = ResourceIds.Id.video_total_time;
      TextView videoTotalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTotalTime == null) {
        break missingId;
      }

      id = ResourceIds.Id.video_view;
      // The rendering surface is checked last, so it is reported only when all six earlier views
      // were found.
      SurfaceView videoView = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View given to bind is accepted as the root.
      return new ChatSimplePlayerViewBinding(rootView, videoPlay, videoProgress,
          videoProgressAction, videoProgressLayout, videoProgressTime, videoTotalTime, videoView);
    }
    // The exception names the resource of the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
