// Stand-in for the Aliyun player SDK (not on Maven Central): plays through android.media.MediaPlayer.
// States as the SDK numbers them: 1 initialized, 2 prepared, 3 started, 4 paused, 5 stopped, 6 completion, 7 error.
package com.aliyun.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.videoview.AliDisplayView;

class MediaPlayerAliPlayer implements AliPlayer {
    private final MediaPlayer mp = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private OnPreparedListener onPrepared;
    private OnRenderingStartListener onRenderingStart;
    private OnInfoListener onInfo;
    private OnErrorListener onError;
    private OnCompletionListener onCompletion;
    private OnStateChangedListener onStateChanged;
    private OnLoadingStatusListener onLoading;

    /** Reports the position every half second while playing. */
    private final Runnable ticker = new Runnable() {
        @Override public void run() {
            if (onInfo != null) onInfo.onInfo(new InfoBean(InfoCode.CurrentPosition, mp.getCurrentPosition()));
            handler.postDelayed(this, 500);
        }
    };

    MediaPlayerAliPlayer() {
        mp.setOnPreparedListener(p -> { state(2); if (onLoading != null) onLoading.onLoadingEnd(); if (onPrepared != null) onPrepared.onPrepared(); });
        mp.setOnCompletionListener(p -> { handler.removeCallbacks(ticker); state(6); if (onCompletion != null) onCompletion.onCompletion(); });
        mp.setOnErrorListener((p, what, extra) -> {
            state(7);
            if (onError != null) onError.onError(new ErrorInfo(what, "MediaPlayer error " + what, String.valueOf(extra)));
            return true;
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && onRenderingStart != null) onRenderingStart.onRenderingStart();
            else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && onLoading != null) onLoading.onLoadingBegin();
            else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && onLoading != null) onLoading.onLoadingEnd();
            return false;
        });
    }

    private void state(int s) {
        if (onStateChanged != null) onStateChanged.onStateChanged(s);
    }

    @Override public void setDataSource(UrlSource source) {
        try {
            mp.setDataSource(source.getUri());
            state(1);
        } catch (Exception e) {
            state(7);
            if (onError != null) onError.onError(new ErrorInfo(-1, e.toString(), source.getUri()));
        }
    }

    @Override public void prepare() {
        if (onLoading != null) onLoading.onLoadingBegin();
        try {
            mp.prepareAsync();
        } catch (IllegalStateException e) {
            state(7);
            if (onError != null) onError.onError(new ErrorInfo(-1, e.toString(), ""));
        }
    }

    @Override public void start() { mp.start(); state(3); handler.removeCallbacks(ticker); handler.post(ticker); }
    @Override public void pause() { mp.pause(); handler.removeCallbacks(ticker); state(4); }
    /**
     * The seek mode is ignored, so Accurate and Inaccurate seek the same way here, while the
     * Aliyun player seeks to the exact position only in Accurate mode.
     */
    @Override public void seekTo(long position, SeekMode mode) { mp.seekTo((int) position); }
    @Override public void release() { handler.removeCallbacks(ticker); mp.release(); }
    @Override public void setDisplayView(AliDisplayView view) { view.attach(mp); }
    /**
     * The mode is only stored and read back, and nothing scales the picture on the surface, which
     * the Aliyun player does.
     */
    @Override public void setScaleMode(ScaleMode mode) { scaleMode = mode; }
    @Override public ScaleMode getScaleMode() { return scaleMode; }
    /**
     * Does nothing here, while the Aliyun player rotates the rendered picture by the mode.
     */
    @Override public void setRotateMode(RotateMode mode) { }
    @Override public MediaInfo getMediaInfo() { return new MediaInfo(); }
    @Override public int getVideoWidth() { return mp.getVideoWidth(); }
    @Override public int getVideoHeight() { return mp.getVideoHeight(); }
    @Override public long getDuration() { return mp.getDuration(); }
    @Override public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }
    @Override public void setOnRenderingStartListener(OnRenderingStartListener l) { onRenderingStart = l; }
    @Override public void setOnInfoListener(OnInfoListener l) { onInfo = l; }
    @Override public void setOnErrorListener(OnErrorListener l) { onError = l; }
    @Override public void setOnCompletionListener(OnCompletionListener l) { onCompletion = l; }
    @Override public void setOnStateChangedListener(OnStateChangedListener l) { onStateChanged = l; }
    @Override public void setOnLoadingStatusListener(OnLoadingStatusListener l) { onLoading = l; }
}
