/*
 * Base for view-bound players that sizes the video inside a host view, tracks surface availability
 * and keeps a shared PlaybackState that subclasses update and listeners read. The host view is
 * attached with attachView, and its measurement asks getViewSize for a size based on the video
 * dimensions and scaleType. SurfaceHolder and SurfaceTexture callbacks call the abstract
 * applySurface and releaseSurface hooks. While playing, a main-thread runnable polls position,
 * duration and buffering and pushes them to every registered listener. Mute and volume state is
 * kept here, and the subclass only applies the resulting values.
 */
package app.player;

import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;

import java.util.ArrayList;

/**
 * 播放器的抽象基类，封装了各播放器共享的功能
 */
public abstract class BaseVideoView implements ViewBoundPlayer, SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    /**
     * Used as the end-of-media threshold in the progress runnable; the repost delay there is a
     * separate literal 50.
     */
    public static final int PROGRESS_INTERVAL_MS = 50;
    /**
     * Video height and width stay zero until setVideoSize is called; while either is not positive,
     * getViewSize returns 1x1.
     */
    public int videoHeight;

    public int videoWidth;
    public View view;
    /**
     * Chooses the sizing rule in getViewSize: 1 scales the video to cover the measured area, 2
     * scales it to fit inside, 3 returns the full measured area, and any other value leaves the
     * measured size unchanged.
     */
    public int scaleType = 2;
    public ArrayList<PlaybackListener> listeners = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * defaultVolume holds the last volume passed to setVolume. savedVolume holds the volume from
     * before mute, which prepare restores.
     */
    public float defaultVolume = 0.5f;
    public float savedVolume = 0.5f;
    public boolean muted = false;
    /**
     * Set to true by either surface-created callback and to false by either surface-destroyed
     * callback.
     */
    public boolean surfaceReady = false;

    public abstract void applyLooping(boolean isLooping);
    public abstract void applySurface(int type, SurfaceTexture surfaceTexture, SurfaceHolder surfaceHolder);
    public abstract void releaseSurface();
    public abstract void applyVolume(float volume);

    /**
     * Mutable state shared with the subclass, which writes state and targetState; notifyListeners
     * and the progress runnable read it.
     */
    public PlaybackState state = new PlaybackState();
    /**
     * Non-null exactly while progress updates are scheduled; it also tells a running instance
     * whether to repost itself.
     */
    public Runnable progressRunnable;
    public SingleWorkerExecutor executor = SingleWorkerExecutor.getInstance();

    @Override
    public final void addListener(PlaybackListener listener) {
        listeners.add(listener);
    }

    @Override
    public final void attachView(View view) {
        // A null view is ignored, so the previously attached view stays in place.
        if (view == null) {
            return;
        }
        this.view = view;
        // Forces a new measure pass, which in turn calls getViewSize.
        this.view.requestLayout();
    }

    @Override
    public final Point getViewSize(int widthMeasureSpec, int heightMeasureSpec) {
        if (videoHeight > 0 && videoWidth > 0) {
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            if (scaleType == 3) {
                return new Point(widthSize, heightSize);
            }

            // A wider-than-area video is clamped by width to fit inside, or stretched by height to
            // cover; the else branch mirrors this for taller videos.
            if (videoWidth / (float) videoHeight > widthSize / (float) heightSize) {
                if (scaleType == 1) {
                    widthSize = (int) (heightSize / (float) videoHeight * videoWidth);
                } else if (scaleType == 2) {
                    heightSize = (int) (widthSize / (float) videoWidth * videoHeight);
                }
            } else {
                if (scaleType == 1) {
                    heightSize = (int) (widthSize / (float) videoWidth * videoHeight);
                } else if (scaleType == 2) {
                    widthSize = (int) (heightSize / (float) videoHeight * videoWidth);
                }
            }
            return new Point(widthSize, heightSize);
        } else {
            return new Point(1, 1);
        }
    }

    /**
     * Replays the current state to every listener, using a fixed mapping: error to onError, idle
     * to onPlayStateChanged(resetFlag), preparing or stalled to onStart plus progress, playing to
     * onLoadingChanged(completed) plus progress, paused to onCompletion, and prepared to
     * onPrepared.
     */
    public final void notifyListeners() {
        for (PlaybackListener listener : listeners) {
            switch (state.state) {
                case PlaybackState.STATE_ERROR:
                    listener.onError(state.errorCode);
                    break;
                case PlaybackState.STATE_IDLE:
                    listener.onPlayStateChanged(state.resetFlag);
                    break;
                case PlaybackState.STATE_PREPARING:
                case PlaybackState.STATE_STALLED:
                    listener.onStart();
                    listener.onProgress(state.position, state.bufferedPosition, state.duration);
                    break;
                case PlaybackState.STATE_PLAYING:
                    listener.onLoadingChanged(state.completed);
                    listener.onProgress(state.position, state.bufferedPosition, state.duration);
                    break;
                case PlaybackState.STATE_PAUSED:
                    listener.onCompletion();
                    break;
                case PlaybackState.STATE_PREPARED:
                    listener.onPrepared();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Drops the view reference so that later size or scale changes no longer request a layout,
     * then lets the subclass detach its output.
     */
    public void detachView() {
        this.view = null;
        releaseSurface();
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        this.surfaceReady = true;
        // Type 1 tells applySurface to use the holder argument; the texture argument is null.
        applySurface(1, null, holder);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        this.surfaceReady = false;
        releaseSurface();
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        this.surfaceReady = true;
        // Type 2 tells applySurface to use the SurfaceTexture argument; the holder argument is
        // null.
        applySurface(2, surface, null);
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        this.surfaceReady = false;
        releaseSurface();
        // Returning false means the TextureView does not release the SurfaceTexture itself after
        // this callback.
        return false;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public final void removeListener(PlaybackListener listener) {
        listeners.remove(listener);
    }

    /**
     * @param videoWidth 视频宽度
     * @param videoHeight 视频高度
     */
    public final void setVideoSize(int videoWidth, int videoHeight) {
        // A relayout happens only when either dimension changes, so repeated reports of the same
        // size cost nothing.
        if (this.videoWidth != videoWidth || this.videoHeight != videoHeight) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            if (this.view != null) {
                this.view.requestLayout();
            }
        }
    }

    @Override
    public final void setLooping(boolean z) {
        // The subclass hook runs only when the flag actually changes.
        if (state.looping != z) {
            state.looping = z;
            applyLooping(z);
        }
    }

    @Override
    public final void setSpeed(int scaleType) {
        // Despite the method name, this stores the sizing mode read by getViewSize and remeasures
        // the view.
        if (this.scaleType != scaleType) {
            this.scaleType = scaleType;
            if (this.view != null) {
                this.view.requestLayout();
            }
        }
    }

    @Override
    public final void prepare() {
        // When muted, this restores the volume saved by mute, which also clears muted through
        // setVolume; otherwise it does nothing.
        if (!muted) {
            return;
        }
        setVolume(savedVolume);
    }

    /**
     * Clearing the field also stops a runnable that is already executing, because it reposts only
     * while it is still the current instance.
     */
    public final void stopProgressUpdates() {
        if (progressRunnable != null) {
            mainHandler.removeCallbacks(progressRunnable);
            progressRunnable = null;
        }
    }

    public final void startProgressUpdates() {
        // A second start while updates are running is ignored, so only one polling loop exists.
        if (progressRunnable != null) {
            return;
        }
        this.progressRunnable = new Runnable() {
            public void run() {
                // Duration is zero until the subclass can report it, so no progress is sent before
                // preparation.
                if (getDuration() != 0) {
                    state.position = getCurrentPosition();
                    state.duration = getDuration();
                    // Example: 40 percent buffered of a 10000 ms duration gives 0.4 * 10000 = 4000
                    // ms buffered.
                    state.bufferedPosition = (long) (getBufferPercentage() * 1.0f / 100f * getDuration());

                    for (PlaybackListener listener : listeners) {
                        listener.onProgress(state.position, state.bufferedPosition, state.duration);
                    }
                }
                if (getDuration() != 0) {
                    // Example: duration 10000 and position 9960 leave 40 ms, which is below 50, so
                    // listeners also receive a full (10000, 10000, 10000) progress report.
                    if (state.duration - state.position < PROGRESS_INTERVAL_MS) {
                        for (PlaybackListener listener : listeners) {
                            listener.onProgress(state.duration, state.duration, state.duration);
                        }
                    }
                }
                // Each run reposts itself while it is still the current runnable, giving an update
                // roughly every 50 ms.
                if (progressRunnable == this) {
                    mainHandler.postDelayed(this, 50L);
                }
            }
        };
        // The first poll runs on the next main-loop pass rather than after a delay.
        mainHandler.post(progressRunnable);
    }

    @Override
    public final boolean isMute() {
        return muted;
    }

    @Override
    public final void mute() {
        if (muted) {
            return;
        }
        // Saves the current volume before setVolume(0) overwrites defaultVolume, so a repeated
        // mute cannot replace the saved value with zero.
        savedVolume = defaultVolume;
        setVolume(0);
    }

    @Override
    public final void setVolume(float volume) {
        // A volume of exactly 0 counts as muted, even when it was not set through mute; in that
        // case savedVolume is left unchanged.
        muted = (volume == 0);
        defaultVolume = volume;
        applyVolume(volume);
    }

    public final String getProxyUrl(String source) {
        return VideoCacheManager.getProxy().getProxyUrl(source);
    }

    /**
     * Hands the work to the shared executor instance, off the calling thread.
     */
    public final void runAsync(Runnable runnable) {
        executor.execute(runnable);
    }

    public boolean isSurfaceReady() {
        return surfaceReady;
    }

    /**
     * Numeric playback states plus the last polled timing values. state is the current state, and
     * targetState is the state the player should move to once it can.
     */
    public static class PlaybackState {
        public static final int STATE_ERROR = -1;
        public static final int STATE_IDLE = 0;
        public static final int STATE_PREPARING = 1;
        public static final int STATE_PREPARED = 2;
        public static final int STATE_PLAYING = 3;
        public static final int STATE_PAUSED = 4;
        public static final int STATE_STALLED = 6;
        public boolean completed = false;
        public long bufferedPosition = 0;
        public long duration = 0;
        public int errorCode = -1;
        public boolean looping;
        public long position = 0;
        public boolean resetFlag = false;
        public boolean seeking = false;
        public int state = 0;
        public int targetState = 0;

        public boolean isLooping() {
            return looping;
        }

        public boolean isSeeking() {
            return seeking;
        }

        /**
         * Returns every field to its initial value, including errorCode -1 and looping false.
         */
        public void reset() {
            state = 0;
            targetState = 0;
            position = 0;
            bufferedPosition = 0;
            duration = 0;
            completed = false;
            errorCode = -1;
            resetFlag = false;
            looping = false;
            seeking = false;
        }
    }
}
