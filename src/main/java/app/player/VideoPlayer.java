package app.player;

/**
 * Common playback contract implemented by GatedVideoPlayer, covering listener registration, source
 * setup, transport control (start, pause, stop, seek), audio settings and position queries.
 */
public interface VideoPlayer {

    void addListener(PlaybackListener l);

    void setLooping(boolean looping);

    void setSpeed(int speed);

    void prepare();

    boolean isPrepared();

    void removeListener(PlaybackListener l);

    int getBufferPercentage();

    long getCurrentPosition();

    long getDuration();

    boolean isMute();

    boolean isPlaying();

    void mute();

    void setDataSource(String video, boolean anchor);

    void pause();

    void release();

    void seekTo(long milliSeconds);

    void setVolume(float volume);

    void start();

    void stop();
}
