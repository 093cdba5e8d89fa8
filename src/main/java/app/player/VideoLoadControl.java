/*
 * Gives the video player its own load-control type while keeping every ExoPlayer default
 * threshold.
 */
package app.player;

import com.google.android.exoplayer2.DefaultLoadControl;

/**
 * Buffering policy of {@link ExoVideoPlayer}: ExoPlayer's default buffer sizes.
 */
public class VideoLoadControl extends DefaultLoadControl {

    public VideoLoadControl() {
        super();
    }
}
