// Replacement of the IM SDK's login service (the SDK is not served): login with account + token on the
// in-memory server (ImServer), logout, status and listeners.
package com.netease.nimlib.sdk.v2.auth;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;

public interface V2NIMLoginService {
    void login(String account, String token, V2NIMLoginOption loginOption, V2NIMSuccessCallback<Void> success,
               V2NIMFailureCallback failure);

    void logout(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    String getLoginUser();

    V2NIMLoginStatus getLoginStatus();

    void addLoginListener(V2NIMLoginListener listener);

    void removeLoginListener(V2NIMLoginListener listener);
}
