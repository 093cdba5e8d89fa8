/*
 * Maps message revoke kinds to codes 0 to 5 and back. It covers two-way revokes for P2P, team and
 * super team, plus one-way deletes for P2P and team.
 */
package com.netease.nimlib.sdk.v2.message.enums;

import androidx.annotation.Nullable;

/**
 * 消息撤回类型
 */
public enum V2NIMMessageRevokeType {

    /**
     * 未定义
     */
    V2NIM_MESSAGE_REVOKE_TYPE_UNDEFINED(0),

    /**
     * P2P双向删除，撤回
     */
    V2NIM_MESSAGE_REVOKE_TYPE_P2P_BOTHWAY(1),

    /**
     * 群组双向删除，撤回
     */
    V2NIM_MESSAGE_REVOKE_TYPE_TEAM_BOTHWAY(2),

    /**
     * 超级群组双向删除，撤回
     */
    V2NIM_MESSAGE_REVOKE_TYPE_SUPER_TEAM_BOTHWAY(3),

    /**
     * P2P单向删除
     */
    V2NIM_MESSAGE_REVOKE_TYPE_P2P_ONEWAY(4),

    /**
     * 群组单向删除
     */
    V2NIM_MESSAGE_REVOKE_TYPE_TEAM_ONEWAY(5),

    ;

    private final int value;

    V2NIMMessageRevokeType(int value) {
        this.value = value;
    }

    @Nullable
    public static V2NIMMessageRevokeType typeOfValue(int value) {
        // Returns the constant with a matching code, so 4 gives P2P_ONEWAY, while codes outside 0
        // to 5 return null rather than UNDEFINED.
        for (V2NIMMessageRevokeType type : V2NIMMessageRevokeType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
