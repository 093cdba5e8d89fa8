/*
 * Creates players from a static application context that init must set first; createPlayer throws
 * a RuntimeException otherwise, while the deprecated legacy creator needs no context.
 */
package app.player;

import android.app.Application;

public class PlayerFactory {

    public static Application appContext;

    public static void init(Application appContext) {
        PlayerFactory.appContext = appContext;
    }

    public static ExoVideoPlayer createPlayer() {
        if (appContext == null)
            throw new RuntimeException("Please init YXVideoView");
        return new ExoVideoPlayer(appContext);
    }

    @Deprecated
    public static MediaPlayerView createLegacyPlayer() {
        return new MediaPlayerView();
    }
}
