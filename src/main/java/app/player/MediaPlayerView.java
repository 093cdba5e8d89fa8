/*
 * Plays video through the platform MediaPlayer and fills in the surface, looping, volume and
 * position hooks of the base class. setDataSource opens the source, either directly or after
 * resolving a proxy URL on the worker executor and coming back to the main thread. It then
 * prepares asynchronously, and onPrepared applies the cached looping and volume. A start requested
 * before preparation, or while the surface is gone, is recorded in targetState and carried out
 * later by onPrepared or applySurface. release clears the player field and frees the instance on
 * the executor, so every guarded call afterwards does nothing.
 */
package app.player;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.SurfaceHolder;

import log.Logger;

import java.io.IOException;

/**
 * 基于原生的MediaPlayer实现的播放器
 */
@Deprecated
public final class MediaPlayerView extends BaseVideoView implements
        MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener {

    /**
     * Null after release; each public operation checks it through isMediaPlayerAvailable.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Looping and volume are cached here so that onPrepared can apply them even when they were set
     * before the player was ready.
     */
    public boolean looping;
    /**
     * Last percentage from onBufferingUpdate, which the base progress runnable turns into a
     * buffered position.
     */
    public int bufferPercentage;
    public float volume = 0.5f;

    public MediaPlayerView() {
        initMediaPlayer();
    }

    @Override
    public boolean isPrepared() {
        // Counts any state other than idle and error as prepared, including the preparing state.
        return isMediaPlayerAvailable() && state.state != PlaybackState.STATE_IDLE && state.state != PlaybackState.STATE_ERROR;
    }

    @Override
    public void applyLooping(boolean looping) {
        this.looping = looping;
        // Before the ready states the value is only cached; onPrepared pushes it to the player.
        if (isMediaPlayerAvailable() && isReadyState()) {
            mediaPlayer.setLooping(this.looping);
        }
    }

    @Override
    public void applySurface(int surfaceType, SurfaceTexture surfaceTexture, SurfaceHolder holder) {
        if (isMediaPlayerAvailable()) {
            if (surfaceType == 1) {
                mediaPlayer.setDisplay(holder);
                // A play request made while there was no surface resumes as soon as the display is
                // attached.
                if (state.targetState == PlaybackState.STATE_PLAYING) {
                    start();
                }
            } else if (surfaceType == 2) {
                // Wraps the texture in a new Surface each time one becomes available.
                Surface surface = new Surface(surfaceTexture);
                mediaPlayer.setSurface(surface);
                if (state.targetState == PlaybackState.STATE_PLAYING) {
                    start();
                }
            }
        }
    }

    @Override
    public void releaseSurface() {
        if (mediaPlayer != null) {
            // Pausing sets targetState to paused, so it is set back to playing afterwards; this
            // lets applySurface restart playback when a surface returns.
            if (state.state == PlaybackState.STATE_PLAYING) {
                pause();
                state.targetState = PlaybackState.STATE_PLAYING;
            }
            mediaPlayer.setSurface(null);
            mediaPlayer.setDisplay(null);
        }
    }

    @Override
    public void applyVolume(float volume) {
        this.volume = volume;
        if (isMediaPlayerAvailable() && isReadyState()) {
            mediaPlayer.setVolume(this.volume, this.volume);
        }
    }

    @Override
    public long getCurrentPosition() {
        // Returns zero outside the ready states instead of querying the player, which also keeps
        // the base progress loop from sending updates.
        return isMediaPlayerAvailable() && isReadyState() ? mediaPlayer.getCurrentPosition() : 0L;
    }

    @Override
    public long getDuration() {
        return isMediaPlayerAvailable() && isReadyState() ? mediaPlayer.getDuration() : 0L;
    }

    public final void initMediaPlayer() {
        // Resets the state before the player exists, so the view starts idle with error code -1.
        state.reset();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    @Override
    public boolean isPlaying() {
        return isMediaPlayerAvailable() && isReadyState() && mediaPlayer.isPlaying();
    }

    public final void openSource(String source) {
        if (isMediaPlayerAvailable()) {
            try {
                // Runs prepareAsync right after setting the source; the state becomes preparing
                // only if neither call throws.
                mediaPlayer.setDataSource(source);
                mediaPlayer.prepareAsync();
                state.state = PlaybackState.STATE_PREPARING;

                for (PlaybackListener listener : listeners) {
                    listener.onStart();
                }
            } catch (IOException e) {
                // An IOException from setDataSource moves the state to error and reports code 2 to
                // every listener.
                state.state = PlaybackState.STATE_ERROR;

                for (PlaybackListener listener : listeners) {
                    listener.onError(2);
                }

                e.printStackTrace();
            }
        }
    }

    public final void resetPlayer(boolean resetFlag) {
        if (isMediaPlayerAvailable()) {
            // Stops and resets the player, halts the progress polling, then tells listeners with
            // resetFlag; true comes from onCompletion and false comes from stop.
            mediaPlayer.stop();
            mediaPlayer.reset();
            stopProgressUpdates();

            for (PlaybackListener listener : listeners) {
                listener.onPlayStateChanged(resetFlag);
            }

            state.state = PlaybackState.STATE_IDLE;
        }
    }

    public final boolean isMediaPlayerAvailable() {
        if (mediaPlayer == null) {
            // Logs under a fixed tag and reports the player as unusable once release has cleared
            // the field.
            Logger.log("YXVideoView", MediaPlayerView.class.getSimpleName() + " has released");
            return false;
        }

        return true;
    }

    @Override
    public void setDataSource(final String source, final boolean isProxy) {
        if (isMediaPlayerAvailable()) {
            // The target becomes prepared, which drops any earlier play request; start must be
            // called again to play after preparation.
            state.targetState = PlaybackState.STATE_PREPARED;
            if (isProxy) {
                runAsync(new Runnable() {
                    @Override
                    public void run() {
                        // Checks availability again on the worker thread, because release may have
                        // run in the meantime, then resolves the proxy URL there and opens it on
                        // the main thread.
                        if (canPlay(MediaPlayerView.this)) {
                            final String proxyUrl = getProxyUrl(source);
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    openSourceOnMain(MediaPlayerView.this, proxyUrl);
                                }
                            });
                        }
                    }
                });
            } else {
                openSource(source);
            }
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Only the first error is reported; later error callbacks are ignored until the state
        // changes.
        if (state.state != PlaybackState.STATE_ERROR) {
            stopProgressUpdates();
            state.state = PlaybackState.STATE_ERROR;

            for (PlaybackListener listener : listeners) {
                listener.onError(what);
            }

            // Resets the player after listeners are notified, which returns it to an uninitialised
            // state.
            mediaPlayer.reset();
        }

        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        switch (what) {
            // Rendering start reports loading true, buffering start reports onStart and marks the
            // state stalled, and buffering end reports loading false.
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                for (PlaybackListener listener : listeners) {
                    listener.onLoadingChanged(true);
                }
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                for (PlaybackListener listener : listeners) {
                    listener.onStart();
                }

                state.state = PlaybackState.STATE_STALLED;
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                for (PlaybackListener listener : listeners) {
                    listener.onLoadingChanged(false);
                }

                // Returns to playing only if the player is really running, so a pause made during
                // buffering keeps its state.
                if (state.state == PlaybackState.STATE_STALLED && mediaPlayer.isPlaying()) {
                    state.state = PlaybackState.STATE_PLAYING;
                }
                break;
        }
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Sets the prepared state first so that notifyListeners below calls onPrepared.
        this.state.state = PlaybackState.STATE_PREPARED;
        setVideoSize(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());

        this.mediaPlayer = mediaPlayer;
        this.mediaPlayer.setLooping(this.looping);
        this.mediaPlayer.setVolume(this.volume, this.volume);

        notifyListeners();

        // Carries out a start that was requested before preparation finished.
        if (state.targetState == PlaybackState.STATE_PLAYING) {
            start();
        }
    }

    @Override
    public void pause() {
        if (isMediaPlayerAvailable() && isReadyState()) {
            mediaPlayer.pause();
            stopProgressUpdates();

            // Pausing notifies listeners through onCompletion, which matches notifyListeners'
            // mapping for the paused state.
            for (PlaybackListener listener : listeners) {
                listener.onCompletion();
            }

            state.state = PlaybackState.STATE_PAUSED;
            // Also sets the target to paused, so a returning surface does not restart playback.
            state.targetState = PlaybackState.STATE_PAUSED;
        }
    }

    @Override
    public void release() {
        if (isMediaPlayerAvailable()) {
            stopProgressUpdates();

            // Keeps a local reference because the field is cleared first, making every later call
            // see a released player; the release itself runs on the executor.
            final MediaPlayer ms = mediaPlayer;
            mediaPlayer = null;
            ms.setSurface(null);
            ms.setDisplay(null);
            SingleWorkerExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    ms.release();
                }
            });

            bufferPercentage = 0;
            state.state = PlaybackState.STATE_IDLE;
        }
    }

    /**
     * @param ms 目标位置，MediaPlayer仅支持Int类型的参数，超出Int范围时抛出异常
     */
    @Override
    public void seekTo(long ms) {
        if (isMediaPlayerAvailable() && isReadyState()) {
            // Only values above Integer.MAX_VALUE throw, and only in a ready state; negative
            // values pass to the player unchanged.
            if (ms > Integer.MAX_VALUE) {
                throw new IllegalArgumentException("MediaPlayer doesn't support over Integer Max");
            }
            mediaPlayer.seekTo((int) ms);
        }
    }

    @Override
    public void start() {
        if (isMediaPlayerAvailable()) {
            // Only the prepared and paused states can start directly; from any other state the
            // request is recorded in targetState and carried out by onPrepared or applySurface.
            if (state.state == PlaybackState.STATE_PREPARED || state.state == PlaybackState.STATE_PAUSED) {
                mediaPlayer.start();
                state.state = PlaybackState.STATE_PLAYING;
                startProgressUpdates();
            } else {
                state.targetState = PlaybackState.STATE_PLAYING;
            }
        }
    }

    /**
     * Static helpers used from the anonymous runnables in setDataSource.
     */
    public static boolean canPlay(MediaPlayerView view) {
        return view.isMediaPlayerAvailable();
    }

    public static void openSourceOnMain(MediaPlayerView view, String source) {
        view.openSource(source);
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercentage;
    }

    public final boolean isReadyState() {
        // Ready means prepared, playing, paused or stalled; idle, error and preparing are
        // excluded.
        return state.state != PlaybackState.STATE_ERROR && state.state != PlaybackState.STATE_IDLE && state.state != PlaybackState.STATE_PREPARING;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        bufferPercentage = i;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // On natural completion the player is reset and listeners receive
        // onPlayStateChanged(true).
        resetPlayer(true);
    }

    /**
     * 停止播放并重置播放器
     */
    @Override
    public void stop() {
        resetPlayer(false);
    }
}
