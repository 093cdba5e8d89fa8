// Compile stand-in for the IM SDK's internal protocol response (not served; login runs on the IM replacement).
package com.netease.nimlib.biz.response;

public class ProtocolResponse {
    protected int code;

    public int getCode() {
        return code;
    }
}
