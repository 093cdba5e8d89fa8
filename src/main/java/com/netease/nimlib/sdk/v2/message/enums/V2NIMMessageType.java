/*
 * Maps message content types to their integer codes and back. The codes are sparse, with 8 and 9
 * unused and custom messages at 100, and any unknown code resolves to INVALID.
 */
package com.netease.nimlib.sdk.v2.message.enums;

import androidx.annotation.NonNull;

/**
 * 消息类型
 */
public enum V2NIMMessageType {

    /**
     * Holds code -1 and is what typeOfValue returns for any code that matches no other constant.
     */
    V2NIM_MESSAGE_TYPE_INVALID(-1),

    /**
     * 文本消息
     */
    V2NIM_MESSAGE_TYPE_TEXT(0),

    /**
     * 图片消息
     */
    V2NIM_MESSAGE_TYPE_IMAGE(1),

    /**
     * 语音消息
     */
    V2NIM_MESSAGE_TYPE_AUDIO(2),

    /**
     * 视频消息
     */
    V2NIM_MESSAGE_TYPE_VIDEO(3),

    /**
     * 地理位置消息
     */
    V2NIM_MESSAGE_TYPE_LOCATION(4),

    /**
     * 群通知类型消息
     */
    V2NIM_MESSAGE_TYPE_NOTIFICATION(5),

    /**
     * 文件消息
     */
    V2NIM_MESSAGE_TYPE_FILE(6),

    /**
     * 音视频通话消息
     */
    V2NIM_MESSAGE_TYPE_AVCHAT(7),

    /**
     * TIPS消息
     */
    V2NIM_MESSAGE_TYPE_TIPS(10),

    /**
     * 机器人消息
     */
    V2NIM_MESSAGE_TYPE_ROBOT(11),

    /**
     * 通话消息
     */
    V2NIM_MESSAGE_TYPE_CALL(12),

    /**
     * 自定义类型消息
     */
    V2NIM_MESSAGE_TYPE_CUSTOM(100),
    ;

    V2NIMMessageType(int value) {
        this.value = value;
    }

    @NonNull
    public static V2NIMMessageType typeOfValue(int value) {
        // Scans all constants in declaration order, so typeOfValue(6) returns FILE, while
        // typeOfValue(8) matches nothing and falls through.
        for (V2NIMMessageType type : V2NIMMessageType.values()) {
            if (type.value == value) {
                return type;
            }
        }

        // Reached for gaps such as 8, 9 or 50 and for negative codes other than -1, which keeps
        // the @NonNull promise.
        return V2NIM_MESSAGE_TYPE_INVALID;
    }

    private final int value;

    public int getValue() {
        return value;
    }
}
