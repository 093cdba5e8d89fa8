// Compile stand-in for the IM SDK's login auth type (not served).
package com.netease.nimlib.sdk.v2.auth.enums;

public enum V2NIMLoginAuthType {
    V2NIM_LOGIN_AUTH_TYPE_DEFAULT(0),
    V2NIM_LOGIN_AUTH_TYPE_DYNAMIC_TOKEN(1),
    V2NIM_LOGIN_AUTH_TYPE_THIRD_PARTY(2);

    private final int value;

    V2NIMLoginAuthType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
