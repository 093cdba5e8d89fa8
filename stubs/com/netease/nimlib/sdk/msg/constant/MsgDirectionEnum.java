// Compile stand-in for the IM SDK's message direction (the SDK is not served).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out,
    In
}
