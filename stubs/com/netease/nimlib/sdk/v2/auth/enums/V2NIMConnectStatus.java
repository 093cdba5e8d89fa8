// Compile stand-in for the IM SDK's connect status (not served).
package com.netease.nimlib.sdk.v2.auth.enums;

public enum V2NIMConnectStatus {
    V2NIM_CONNECT_STATUS_DISCONNECTED,
    V2NIM_CONNECT_STATUS_CONNECTING,
    V2NIM_CONNECT_STATUS_CONNECTED
}
