/*
 * Maps a generic query direction relative to an anchor to code 0 for earlier data or 1 for later
 * data, and defaults to descending for unknown codes.
 */
package com.netease.nimlib.sdk.v2.message.enums;

import androidx.annotation.NonNull;

/**
 *  查询方向
 */
public enum V2NIMQueryDirection {
    /**
     * 降序，查询 anchor 之前更早的数据。
     */
    V2NIM_QUERY_DIRECTION_DESC(0),

    /**
     * 升序，查询 anchor 之后更晚的数据。
     */
    V2NIM_QUERY_DIRECTION_ASC(1)
    ;

    private final int value;

    V2NIMQueryDirection(int value) {
        this.value = value;
    }

    @NonNull
    public static V2NIMQueryDirection typeOfValue(int value) {
        for (V2NIMQueryDirection direction : V2NIMQueryDirection.values()) {
            if (direction.getValue() == value) {
                return direction;
            }
        }

        // Any code other than 0 or 1, such as 2, returns DESC, whereas V2NIMMessageQueryDirection
        // returns null for the same input.
        return V2NIM_QUERY_DIRECTION_DESC;
    }

    public final int getValue() {
        return value;
    }
}
