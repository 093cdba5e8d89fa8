// Compile stand-in for the IM SDK's friend request page (the SDK is not served; the local IM server keeps no friends).
package com.netease.nimlib.sdk.v2.friend.result;

import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication;

import java.util.List;

public class V2NIMFriendAddApplicationResult {
    private final List<V2NIMFriendAddApplication> infos;
    private final int nextOffset;

    public V2NIMFriendAddApplicationResult(List<V2NIMFriendAddApplication> infos, int nextOffset) {
        this.infos = infos;
        this.nextOffset = nextOffset;
    }

    public List<V2NIMFriendAddApplication> getInfos() { return infos; }

    public int getNextOffset() { return nextOffset; }
}
