// Compile stand-in for the IM SDK's login-client change kind (not served; the IM replacement reports no other clients).
package com.netease.nimlib.sdk.v2.auth.enums;

public enum V2NIMLoginClientChange {
    V2NIM_LOGIN_CLIENT_CHANGE_LIST,
    V2NIM_LOGIN_CLIENT_CHANGE_LOGIN,
    V2NIM_LOGIN_CLIENT_CHANGE_LOGOUT
}
