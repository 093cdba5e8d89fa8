/*
 * Maps attachment upload states to integer codes 0 to 3 and back, with UNKNOWN as the fallback for
 * codes outside that set.
 */
package com.netease.nimlib.sdk.v2.message.enums;

import androidx.annotation.NonNull;

/**
 * 消息附件上传状态
 */
public enum V2NIMMessageAttachmentUploadState {

    /**
     * 未知
     */
    V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_UNKNOWN(0),

    /**
     * 上传成功
     */
    V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_SUCCEEDED(1),

    /**
     * 上传失败
     */
    V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_FAILED(2),

    /**
     * 上传中
     */
    V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_UPLOADING(3)
    ;

    private final int value;

    V2NIMMessageAttachmentUploadState(int value) {
        this.value = value;
    }

    @NonNull
    public static V2NIMMessageAttachmentUploadState typeOfValue(int value) {
        // Scans all four constants in declaration order, so typeOfValue(3) returns UPLOADING.
        for (V2NIMMessageAttachmentUploadState state : V2NIMMessageAttachmentUploadState.values()) {
            if (state.value == value) {
                return state;
            }
        }
        // Unmatched codes such as 4 or -1 return UNKNOWN, which keeps the @NonNull promise.
        return V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
