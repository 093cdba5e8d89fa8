// Compile stand-in for the IM SDK's internal login parameters (not served).
package com.netease.nimlib.v2.login;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginAuthType;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;

public class LoginParams {
    private String appAccount;
    private String token;
    private V2NIMLoginOption loginOption;
    private V2NIMLoginAuthType authType;

    public String getAppAccount() {
        return appAccount;
    }

    public String getToken() {
        return token;
    }

    public V2NIMLoginOption getLoginOption() {
        return loginOption;
    }

    public V2NIMLoginAuthType getAuthType() {
        return authType;
    }
}
