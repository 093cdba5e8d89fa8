// Replacement of the IM SDK's login service (the SDK is not served): login with account + token on the
// in-memory server (ImServer), logout, status and listeners.
package com.netease.nimlib.sdk.v2.auth;

import com.netease.nimlib.sdk.local.ImServer;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMDataSyncDetail;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;

import java.util.ArrayList;
import java.util.List;

public interface V2NIMLoginService {
    void login(String account, String token, V2NIMLoginOption loginOption, V2NIMSuccessCallback<Void> success,
               V2NIMFailureCallback failure);

    void logout(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    String getLoginUser();

    V2NIMLoginStatus getLoginStatus();

    void addLoginListener(V2NIMLoginListener listener);

    void removeLoginListener(V2NIMLoginListener listener);

    // Members only the IM SDK's own service (v2.service.LoginServiceImpl, a compile stand-in user) declares; the
    // local server has one client per login, no chat rooms, no data sync and no kick-offline.
    default void addLoginDetailListener(V2NIMLoginDetailListener listener) {
    }

    default void removeLoginDetailListener(V2NIMLoginDetailListener listener) {
    }

    default void getChatroomLinkAddress(String roomId, V2NIMSuccessCallback<List<String>> success,
                                        V2NIMFailureCallback failure) {
        if (failure != null) failure.onFailure(new V2NIMError(ImServer.ERR_PARAMETER, "聊天室不存在：" + roomId));
    }

    default V2NIMKickedOfflineDetail getKickedOfflineDetail() {
        return null;
    }

    /**
     * Derived from the login status alone, so a login in progress reads as disconnected and
     * CONNECTING never comes, unlike the SDK, which tracks the connection apart from login.
     */
    default V2NIMConnectStatus getConnectStatus() {
        return getLoginStatus() == V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED
                ? V2NIMConnectStatus.V2NIM_CONNECT_STATUS_CONNECTED : V2NIMConnectStatus.V2NIM_CONNECT_STATUS_DISCONNECTED;
    }

    default List<V2NIMDataSyncDetail> getDataSync() {
        return new ArrayList<>();
    }

    default List<V2NIMLoginClient> getLoginClients() {
        return new ArrayList<>();
    }

    default void kickOffline(V2NIMLoginClient client, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        if (failure != null) failure.onFailure(new V2NIMError(ImServer.ERR_PARAMETER, "没有其他登录端"));
    }

    default void setReconnectDelayProvider(V2NIMReconnectDelayProvider provider) {
    }
}
