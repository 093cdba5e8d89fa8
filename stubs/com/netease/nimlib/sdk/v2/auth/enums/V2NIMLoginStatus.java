// Replacement of the IM SDK's login status (the SDK is not served).
package com.netease.nimlib.sdk.v2.auth.enums;

public enum V2NIMLoginStatus {
    V2NIM_LOGIN_STATUS_LOGOUT,
    V2NIM_LOGIN_STATUS_LOGINED,
    V2NIM_LOGIN_STATUS_LOGINING,
    V2NIM_LOGIN_STATUS_UNLOGIN
}
