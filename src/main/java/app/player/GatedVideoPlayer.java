/*
 * Forwards each VideoPlayer call to a delegate while enabled is true. After disable, void calls do
 * nothing and queries return 0 or false, so code holding the wrapper can keep calling it without
 * null checks once the delegate is dropped.
 */
package app.player;

import androidx.annotation.NonNull;

public class GatedVideoPlayer implements VideoPlayer {

    /**
     * Tested before every use of delegate; disable clears both together, so the test keeps the
     * null delegate from being called.
     */
    public boolean enabled = true;
    public VideoPlayer delegate;

    /**
     * The delegate must be non-null here, since enabled starts true and every forwarding call uses
     * it directly.
     */
    public GatedVideoPlayer(@NonNull VideoPlayer delegate) {
        this.delegate = delegate;
    }

    @Override
    public void addListener(PlaybackListener listener) {
        if (enabled) {
            delegate.addListener(listener);
        }
    }

    @Override
    public void setLooping(boolean isLooping) {
        if (enabled) {
            delegate.setLooping(isLooping);
        }
    }

    @Override
    public void setSpeed(int speed) {
        if (enabled) {
            delegate.setSpeed(speed);
        }
    }

    @Override
    public void prepare() {
        if (enabled) {
            delegate.prepare();
        }
    }

    @Override
    public boolean isPrepared() {
        // Short-circuits, so delegate is not touched when disabled.
        return enabled && delegate.isPrepared();
    }

    @Override
    public void removeListener(PlaybackListener listener) {
        if (enabled) {
            delegate.removeListener(listener);
        }
    }

    /**
     * Does not release the delegate; release it first if it must be freed, because release() is a
     * no-op once this has run.
     */
    public void disable() {
        enabled = false;
        delegate = null;
    }

    @Override
    public int getBufferPercentage() {
        if (enabled) {
            return delegate.getBufferPercentage();
        }
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        if (enabled) {
            return delegate.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public long getDuration() {
        if (enabled) {
            return delegate.getDuration();
        }
        return 0;
    }

    @Override
    public boolean isMute() {
        if (enabled) {
            return delegate.isMute();
        }
        return false;
    }

    @Override
    public boolean isPlaying() {
        if (enabled) {
            return delegate.isPlaying();
        }
        return false;
    }

    @Override
    public void mute() {
        if (enabled) {
            delegate.mute();
        }
    }

    @Override
    public void setDataSource(String video, boolean anchor) {
        if (enabled) {
            delegate.setDataSource(video, anchor);
        }
    }

    @Override
    public void pause() {
        if (enabled) {
            delegate.pause();
        }
    }

    @Override
    public void release() {
        if (enabled) {
            delegate.release();
        }
    }

    @Override
    public void seekTo(long milliSeconds) {
        if (enabled) {
            delegate.seekTo(milliSeconds);
        }
    }

    @Override
    public void setVolume(float volume) {
        if (enabled) {
            delegate.setVolume(volume);
        }
    }

    @Override
    public void start() {
        if (enabled) {
            delegate.start();
        }
    }

    @Override
    public void stop() {
        if (enabled) {
            delegate.stop();
        }
    }
}
