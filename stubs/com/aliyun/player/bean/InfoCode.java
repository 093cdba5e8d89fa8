// Stand-in for the Aliyun player SDK (not on Maven Central): plays through android.media.MediaPlayer.
package com.aliyun.player.bean;

public enum InfoCode { CurrentPosition, BufferedPosition }
