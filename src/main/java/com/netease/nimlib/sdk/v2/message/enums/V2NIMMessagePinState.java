/*
 * Maps a message's pin state to codes 0 to 2 and back: not pinned, pinned, or pinned and since
 * updated.
 */
package com.netease.nimlib.sdk.v2.message.enums;

import androidx.annotation.Nullable;

/**
 * 消息Pin设置操作类型
 */
public enum V2NIMMessagePinState {

    /**
     * 没有pin
     */
    V2NIM_MESSAGE_PIN_STEATE_NOT_PINNED(0),

    /**
     * 已经pin了（设置类型）
     */
    V2NIM_MESSAGE_PIN_STEATE_PINNED(1),

    /**
     * 已经pin已经更新（除设置类型外）
     */
    V2NIM_MESSAGE_PIN_STEATE_UPDATED(2)
    ;

    V2NIMMessagePinState(int value) {
        this.value = value;
    }

    @Nullable
    public static V2NIMMessagePinState typeOfValue(int value) {
        // Returns the constant whose code equals value, so 1 gives PINNED, while any other code,
        // such as 3, gives null.
        for (V2NIMMessagePinState state : V2NIMMessagePinState.values()) {
            if (state.value == value) {
                return state;
            }
        }
        return null;
    }

    private final int value;

    public int getValue() {
        return value;
    }
}
