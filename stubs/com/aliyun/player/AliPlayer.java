// Stand-in for the Aliyun player SDK (not on Maven Central): plays through android.media.MediaPlayer.
package com.aliyun.player;

public interface AliPlayer extends IPlayer {
}
