/*
 * Maps message sending states to codes 0 to 3 and back, falling back to UNKNOWN so that a lookup
 * never yields null.
 */
package com.netease.nimlib.sdk.v2.message.enums;

import androidx.annotation.NonNull;

/**
 * 消息发送状态
 */
public enum V2NIMMessageSendingState {

    /**
     * 未知
     */
    V2NIM_MESSAGE_SENDING_STATE_UNKNOWN(0),

    /**
     * 发送成功
     */
    V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED(1),

    /**
     * 发送失败
     */
    V2NIM_MESSAGE_SENDING_STATE_FAILED(2),

    /**
     * 发送中
     */
    V2NIM_MESSAGE_SENDING_STATE_SENDING(3)
    ;

    V2NIMMessageSendingState(int value) {
        this.value = value;
    }

    @NonNull
    public static V2NIMMessageSendingState typeOfValue(int value) {
        // Matches by code across the four constants, so typeOfValue(2) returns FAILED.
        for (V2NIMMessageSendingState state : V2NIMMessageSendingState.values()) {
            if (state.value == value) {
                return state;
            }
        }
        // Unmatched codes such as 5 or -1 land here and return UNKNOWN, the same constant as code
        // 0.
        return V2NIM_MESSAGE_SENDING_STATE_UNKNOWN;
    }

    private final int value;

    public int getValue() {
        return value;
    }
}
