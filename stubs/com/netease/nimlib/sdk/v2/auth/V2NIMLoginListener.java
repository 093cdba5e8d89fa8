// Replacement of the IM SDK's login listener (the SDK is not served).
package com.netease.nimlib.sdk.v2.auth;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientChange;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient;

import java.util.List;

public interface V2NIMLoginListener {
    void onLoginStatus(V2NIMLoginStatus status);

    void onLoginFailed(V2NIMError error);

    /** The IM replacement kicks no client off and reports no other clients: these never come. */
    default void onKickedOffline(V2NIMKickedOfflineDetail detail) {
    }

    default void onLoginClientChanged(V2NIMLoginClientChange change, List<V2NIMLoginClient> clients) {
    }
}
