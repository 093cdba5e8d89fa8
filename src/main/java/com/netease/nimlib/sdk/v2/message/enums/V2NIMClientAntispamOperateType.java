/*
 * Maps the client-side anti-spam actions taken when sending a message to integer codes 0 to 3, and
 * maps codes back to constants.
 */
package com.netease.nimlib.sdk.v2.message.enums;

import androidx.annotation.Nullable;

/**
 * 发送消息时的端上反垃圾操作
 */
public enum V2NIMClientAntispamOperateType {

    /**
     * 对消息不做修改，发送原始消息
     */
    V2NIM_CLIENT_ANTISPAM_OPERATE_NONE(0),

    /**
     * 对消息进行替换，发送替换后的消息
     */
    V2NIM_CLIENT_ANTISPAM_OPERATE_REPLACE(1),

    /**
     * 对消息直接屏蔽，不做下一步处理
     */
    V2NIM_CLIENT_ANTISPAM_OPERATE_CLIENT_SHIELD(2),

    /**
     * 发送消息，并且对该消息做服务端反垃圾
     */
    V2NIM_CLIENT_ANTISPAM_OPERATE_SERVER_SHIELD(3),

    ;

    private final int value;

    V2NIMClientAntispamOperateType(int value) {
        this.value = value;
    }

    @Nullable
    public static V2NIMClientAntispamOperateType typeOfValue(int value) {
        // Scans the constants in declaration order and returns the first one whose code equals
        // value, so typeOfValue(2) gives CLIENT_SHIELD.
        for (V2NIMClientAntispamOperateType operateType : V2NIMClientAntispamOperateType.values()) {
            if (operateType.value == value) {
                return operateType;
            }
        }
        // Any unmatched code, such as 7 or -1, maps to NONE rather than to null.
        return V2NIM_CLIENT_ANTISPAM_OPERATE_NONE;
    }

    public int getValue() {
        return value;
    }
}
