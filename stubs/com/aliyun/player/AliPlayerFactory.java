// Stand-in for the Aliyun player SDK (not on Maven Central): plays through android.media.MediaPlayer.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new MediaPlayerAliPlayer();
    }
}
