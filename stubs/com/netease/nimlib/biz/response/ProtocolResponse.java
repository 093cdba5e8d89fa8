// Compile stand-in for the IM SDK's internal protocol response (not served; login runs on the IM replacement).
package com.netease.nimlib.biz.response;

import com.netease.nimlib.sdk.v2.V2NIMErrorCode;

public class ProtocolResponse {
    protected int code;

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return code;
    }

    public boolean isSuccess() {
        return code == V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode();
    }
}
