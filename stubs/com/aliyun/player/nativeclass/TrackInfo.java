// Stand-in for the Aliyun player SDK (not on Maven Central): plays through android.media.MediaPlayer.
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public enum VideoHDRType { VideoHDRType_SDR, VideoHDRType_HDR10 }

    public int videoHDRType = VideoHDRType.VideoHDRType_SDR.ordinal();
}
