/*
 * Callback interface for playback events; every method has an empty default, so implementers
 * override only the events they need.
 */
package app.player;

public interface PlaybackListener {

    default void onStart() {

    }

    default void onProgress(long currentPosition, long bufferPosition, long duration) {

    }

    default void onLoadingChanged(boolean isLoading) {

    }

    //播放完成
    default void onCompletion() {

    }

    //播放状态变化
    default void onPlayStateChanged(boolean isPlaying) {

    }

    //错误
    default void onError(int error) {

    }

    default void onPrepared() {

    }
}
