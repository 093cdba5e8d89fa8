package app.player;

/**
 * Playback listener that can also be handed the player it observes.
 */
public interface PlaybackListenerAttachable extends PlaybackListener{

    void attachPlayer(VideoPlayer player);
}
