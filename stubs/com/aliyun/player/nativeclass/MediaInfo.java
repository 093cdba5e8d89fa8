// Stand-in for the Aliyun player SDK (not on Maven Central): plays through android.media.MediaPlayer.
// MediaPlayer gives no per-track HDR info, so the list is empty.
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

public class MediaInfo {
    private final List<TrackInfo> trackInfos = new ArrayList<>();

    public List<TrackInfo> getTrackInfos() { return trackInfos; }
}
