// Replacement of the IM SDK's login listener (the SDK is not served).
package com.netease.nimlib.sdk.v2.auth;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;

public interface V2NIMLoginListener {
    void onLoginStatus(V2NIMLoginStatus status);

    void onLoginFailed(V2NIMError error);
}
