/*
 * Maps the direction of a message query relative to an anchor message to code 0 for earlier
 * messages or 1 for later ones, and back.
 */
package com.netease.nimlib.sdk.v2.message.enums;

import androidx.annotation.Nullable;

/**
 * 消息查询方向
 */
public enum V2NIMMessageQueryDirection {

    /**
     * 消息查询方向：降序，查询比 anchorMessage 更早发送的消息
     */
    V2NIM_QUERY_DIRECTION_DESC(0),

    /**
     * 消息查询方向：升序，查询比 anchorMessage 更晚发送的消息
     */
    V2NIM_QUERY_DIRECTION_ASC(1),
    ;

    private final int value;

    V2NIMMessageQueryDirection(int value) {
        this.value = value;
    }

    @Nullable
    public static V2NIMMessageQueryDirection typeOfValue(int value) {
        // A code other than 0 or 1 falls through the scan and returns null, not a default
        // direction.
        for (V2NIMMessageQueryDirection direction : V2NIMMessageQueryDirection.values()) {
            if (direction.value == value) {
                return direction;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
