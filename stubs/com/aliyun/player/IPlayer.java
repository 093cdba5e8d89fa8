// Stand-in for the Aliyun player SDK (not on Maven Central): plays through android.media.MediaPlayer.
package com.aliyun.player;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.videoview.AliDisplayView;

public interface IPlayer {
    enum ScaleMode { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL }
    enum RotateMode { ROTATE_0, ROTATE_90, ROTATE_180, ROTATE_270 }
    enum SeekMode { Accurate, Inaccurate }

    interface OnPreparedListener { void onPrepared(); }
    interface OnRenderingStartListener { void onRenderingStart(); }
    interface OnInfoListener { void onInfo(InfoBean infoBean); }
    interface OnErrorListener { void onError(ErrorInfo errorInfo); }
    interface OnCompletionListener { void onCompletion(); }
    interface OnStateChangedListener { void onStateChanged(int newState); }
    interface OnLoadingStatusListener {
        void onLoadingBegin();
        void onLoadingProgress(int percent, float netSpeed);
        void onLoadingEnd();
    }

    void setDataSource(UrlSource source);
    void prepare();
    void start();
    void pause();
    void seekTo(long position, SeekMode mode);
    void release();
    void setDisplayView(AliDisplayView view);
    void setScaleMode(ScaleMode mode);
    ScaleMode getScaleMode();
    void setRotateMode(RotateMode mode);
    MediaInfo getMediaInfo();
    int getVideoWidth();
    int getVideoHeight();
    long getDuration();
    void setOnPreparedListener(OnPreparedListener l);
    void setOnRenderingStartListener(OnRenderingStartListener l);
    void setOnInfoListener(OnInfoListener l);
    void setOnErrorListener(OnErrorListener l);
    void setOnCompletionListener(OnCompletionListener l);
    void setOnStateChangedListener(OnStateChangedListener l);
    void setOnLoadingStatusListener(OnLoadingStatusListener l);
}
