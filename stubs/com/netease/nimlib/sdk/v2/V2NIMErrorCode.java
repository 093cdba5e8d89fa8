// Compile stand-in for the IM SDK's error codes (not served); parameter and state codes are the IM replacement's.
package com.netease.nimlib.sdk.v2;

import com.netease.nimlib.sdk.local.ImServer;

public enum V2NIMErrorCode {
    V2NIM_ERROR_CODE_SUCCESS(200, "成功"),
    V2NIM_ERROR_CODE_INVALID_PARAMETER(ImServer.ERR_PARAMETER, "参数错误"),
    V2NIM_ERROR_CODE_ILLEGAL_STATE(ImServer.ERR_NOT_LOGGED_IN, "状态错误"),
    V2NIM_ERROR_CODE_CALLBACK_FAILED(191099, "回调失败");

    private final int code;
    private final String description;

    V2NIMErrorCode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
