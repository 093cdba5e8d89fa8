/*
 * Wraps an ExoPlayer as a BaseVideoView, keeping the shared state object in step with both caller
 * commands and ExoPlayer callbacks. The constructor builds the player with decoder fallback,
 * VideoLoadControl and a progressive media source factory, and counts it in a static counter that
 * release lowers. setDataSource resolves the URL through runAsync, using the proxy URL for http
 * sources when asked, then posts prepareSource to mainHandler, which sets the media and prepares
 * it. onPlaybackStateChanged then moves state from 1 to 2 and calls start when the target state is
 * 3, so a start requested before readiness takes effect later.
 */
package app.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import log.Logger;

import java.util.concurrent.atomic.AtomicInteger;

public class ExoVideoPlayer extends BaseVideoView implements Player.Listener {

    /**
     * Shared by all instances: raised for each built player and lowered in release, so it counts
     * players not yet released.
     */
    public static AtomicInteger activeCount = new AtomicInteger(0);
    /**
     * Set to null by release; isPlayerAlive tests this, so every guarded call becomes a no-op
     * afterwards.
     */
    public ExoPlayer player;
    public ExoPlayer.Builder playerBuilder;
    /**
     * Built once per instance; prepareSource wraps each new URL with it.
     */
    public com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory mediaSourceFactory;
    public SurfaceTexture surfaceTexture;
    /**
     * Cleared by prepareSource and set in the ready callback only when a frame was already
     * rendered; onRenderedFirstFrame notifies listeners only while it is false.
     */
    public boolean renderedFirstFrame = false;
    public SurfaceHolder surfaceHolder;

    public ExoVideoPlayer(Context appContext) {
        super();
        // Decoder fallback lets ExoPlayer try another decoder when the first choice fails to
        // initialise.
        playerBuilder = new ExoPlayer.Builder(appContext, new com.google.android.exoplayer2.DefaultRenderersFactory(appContext)
                .setEnableDecoderFallback(true));
        playerBuilder.setLoadControl(new VideoLoadControl());
        com.google.android.exoplayer2.upstream.DefaultDataSource.Factory dataSourceFactory =
                new com.google.android.exoplayer2.upstream.DefaultDataSource.Factory(appContext);

        VideoExtractorsFactory extractorsFactory = new VideoExtractorsFactory();
        mediaSourceFactory = new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);
        player = playerBuilder.build();
        // With 15 players still unreleased, building one more gives a count of 16 and logs the
        // warning; the player is still created and used.
        int count = activeCount.incrementAndGet();
        if (count > 15) {
            Logger.w("YXVideoView", "当前ExoPlayer总量:" + count + "，可能会引起创建失败，请检查是否及时Release");
        }
        // Prepared media must not start by itself; playback begins only through start().
        player.setPlayWhenReady(false);
        player.addListener(this);
        state.reset();
    }

    /**
     * Returns false once released; otherwise defers to the shared state's seeking check.
     */
    @Override
    public boolean isPrepared() {
        if (!isPlayerAlive()) {
            return false;
        } else {
            return state.isSeeking();
        }
    }

    /**
     * Sets state.completed, which the ready callback reads to set renderedFirstFrame. If the
     * first-frame notification has not been sent, it is posted to the front of the main queue so
     * it runs before other pending messages.
     */
    @Override
    public void onRenderedFirstFrame() {
        state.completed = true;
        if (!renderedFirstFrame && state.isSeeking()) {
            mainHandler.postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    Logger.d("@@@", "onRenderedFirstFrame  " + state.state);
                    notifyListeners();
                }
            });
        }
    }

    @Override
    public void applyLooping(boolean looping) {
        if (!isPlayerAlive()) {
            return;
        }
        // ExoPlayer repeat mode 1 is REPEAT_MODE_ONE and 0 is REPEAT_MODE_OFF.
        if (looping) {
            player.setRepeatMode(1);
        } else {
            player.setRepeatMode(0);
        }
    }

    /**
     * Stores both surfaces even when the player is released; renderType 1 attaches the holder, 2
     * wraps the texture in a new Surface, and other values attach nothing. A pending start (target
     * state 3) is retried once a surface is set.
     */
    @Override
    public void applySurface(int renderType, SurfaceTexture surfaceTexture, SurfaceHolder surfaceHolder) {
        Logger.d("@@@", "onRenderViewAvailable");
        this.surfaceTexture = surfaceTexture;
        this.surfaceHolder = surfaceHolder;
        if (!isPlayerAlive()) {
            return;
        }

        if (renderType == 1) {
            player.setVideoSurfaceHolder(this.surfaceHolder);
        } else if (renderType == 2) {
            player.setVideoSurface(new Surface(this.surfaceTexture));
        }
        if (state.targetState == 3) {
            start();
        }
    }

    /**
     * When in state 3, pauses but puts the target back to 3, because pause sets it to 4; the next
     * applySurface then resumes playback.
     */
    @Override
    public void releaseSurface() {
        if (player != null) {

            if (state.state == 3) {
                pause();
                state.targetState = 3;
            }
            // The surfaces are detached only when there is no view and the surface is not ready.
            if (view == null && !isSurfaceReady()) {
                player.setVideoSurface(null);
                player.setVideoSurfaceHolder(null);
            }
        }
    }

    @Override
    public void applyVolume(float volume) {
        if (!isPlayerAlive()) {
            return;
        }

        player.setVolume(volume);
    }

    @Override
    public int getBufferPercentage() {
        if (!isPlayerAlive()) {
            return 0;
        }

        return player.getBufferedPercentage();
    }

    @Override
    public long getCurrentPosition() {
        if (!isPlayerAlive()) {
            return 0;
        }

        return player.getCurrentPosition();
    }

    /**
     * Returns 0 while isPlayable is false, that is in states -1, 0 and 1: before the ready
     * callback has run, after an error, or after a reset.
     */
    @Override
    public long getDuration() {
        if (!isPlayerAlive() || !isPlayable()) {
            return 0;
        }

        return player.getDuration();
    }

    /**
     * Runs on the main handler via applySource. Marks state 1 and clears renderedFirstFrame so the
     * first-frame notification can fire again for the new media.
     */
    public final void prepareSource(String mediaSource) {
        if (!isPlayerAlive()) {
            return;
        }
        com.google.android.exoplayer2.source.ProgressiveMediaSource mediaSource1 =
                mediaSourceFactory.createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(Uri.parse(mediaSource)));
        player.setMediaSource(mediaSource1);
        player.prepare();
        state.state = 1;
        renderedFirstFrame = false;
    }

    @Override
    public boolean isPlaying() {
        if (!isPlayerAlive()) {
            return false;
        }
        return player.isPlaying();
    }

    /**
     * ExoPlayer reports 2 for buffering, 3 for ready and 4 for ended. Buffering starts progress
     * updates and moves any state except 1 to 6. Ready moves 1 to 2, notifies and starts if the
     * target is 3; ready after buffering moves 6 to 2, then starts or pauses according to the
     * target. Ended resets with the reset flag set. Example: setDataSource sets target 2, start()
     * during preparation only sets target 3, then the ready callback moves 1 to 2 and start()
     * plays, giving state 3.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {

        Logger.d("@@@", "onPlaybackStateChanged  " + playbackState);
        if (playbackState == 2) {
            startProgressUpdates();
            if (state.state != 1) {
                state.state = 6;
            }
            notifyListeners();
        } else if (playbackState == 3) {

            if (state.state == 1) {
                state.seeking = true;
                state.state = 2;

                // A frame rendered before this point counts as the first frame, so later
                // onRenderedFirstFrame calls do not notify again.
                if (state.completed) {
                    renderedFirstFrame = true;
                }
                notifyListeners();
                if (state.targetState == 3) {
                    start();
                }
            }
            if (state.state == 6) {
                state.state = 2;
                if (state.targetState == 3) {
                    start();
                }

                if (state.targetState == 4) {
                    pause();
                }
            }
        } else if (playbackState == 4) {

            resetPlayer(true);
        }
    }

    /**
     * Stops the player but keeps it alive, so a new setDataSource can reuse it. The flag records
     * whether the reset came from the end of playback (true) or from stop() (false).
     */
    public final void resetPlayer(boolean reset) {
        if (!isPlayerAlive()) {
            return;
        }
        player.stop();

        state.reset();
        state.state = 0;
        state.targetState = 0;
        state.resetFlag = reset;
        stopProgressUpdates();
        notifyListeners();
    }

    /**
     * Logs a warning on each call after release.
     */
    public final boolean isPlayerAlive() {
        if (player == null) {
            Logger.w("YXVideoView", getClass().getSimpleName() + " has released");
            return false;
        }
        return true;
    }

    /**
     * Empty URLs are ignored. The URL is resolved through runAsync, and aliveness is checked again
     * there because release may have run in between; the result is posted to mainHandler for
     * prepareSource.
     */
    @Override
    public void setDataSource(final String url, final boolean useProxy) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (!isPlayerAlive()) {
            return;
        }

        state.targetState = 2;
        runAsync(new Runnable() {
            @Override
            public void run() {
                if (!isPlayerAvailable(ExoVideoPlayer.this)) {
                    return;
                }

                // The prefix test also matches https URLs; other sources are used as given.
                boolean urlPath = url.startsWith("http");
                final String realSource;
                if (useProxy && urlPath) {
                    realSource = getProxyUrl(url);
                } else {
                    realSource = url;
                }

                Runnable mainTask = new Runnable() {
                    @Override
                    public void run() {
                        applySource(ExoVideoPlayer.this, realSource);
                    }
                };

                mainHandler.post(mainTask);
            }
        });
    }

    /**
     * Setting the target to 4 as well makes a later ready-after-buffering callback pause rather
     * than resume.
     */
    @Override
    public void pause() {
        if (!isPlayerAlive()) {
            return;
        }

        player.pause();
        state.state = 4;
        state.targetState = 4;

        stopProgressUpdates();
        notifyListeners();
    }

    /**
     * Surfaces are detached before release. Nulling the player makes a second call return early,
     * so the counter drops once per player.
     */
    @Override
    public void release() {
        if (!isPlayerAlive()) {
            return;
        }
        stopProgressUpdates();
        player.setVideoSurfaceHolder(null);
        player.setVideoSurface(null);

        player.release();
        activeCount.decrementAndGet();
        state.state = 0;
        player = null;
    }

    /**
     * State -1 makes isPlayable false, so getDuration returns 0 until another source is prepared.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        state.state = -1;
        stopProgressUpdates();
        state.errorCode = error.errorCode;
        notifyListeners();
    }

    @Override
    public void seekTo(long milliSeconds) {
        if (!isPlayerAlive()) {
            return;
        }

        player.seekTo(milliSeconds);
    }

    /**
     * Plays only from state 2 or 4; in any other state it just records target 3, which the ready
     * callback and applySurface act on later.
     */
    @Override
    public void start() {
        if (!isPlayerAlive()) {
            return;
        }

        if (state.state == 2 || state.state == 4) {
            player.play();
            state.state = 3;
            Logger.d("@@@", "start");
            notifyListeners();
            startProgressUpdates();
        }
        state.targetState = 3;
    }

    /**
     * Static helpers used by the anonymous runnables in setDataSource.
     */
    public static boolean isPlayerAvailable(ExoVideoPlayer player) {
        return player.isPlayerAlive();
    }

    public static void applySource(ExoVideoPlayer player, String realSource) {
        player.prepareSource(realSource);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        setVideoSize(videoSize.width, videoSize.height);
    }

    /**
     * States -1, 0 and 1 are not playable; every other value is.
     */
    public final boolean isPlayable() {
        boolean playable = true;

        if (state.state == -1 || state.state == 0 || state.state == 1) {
            playable = false;
        }

        return playable;
    }

    /**
     * Passes false, so the reset flag differs from the one set when playback ends.
     */
    @Override
    public void stop() {
        resetPlayer(false);
    }

}
