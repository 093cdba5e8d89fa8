/*
 * Provides the login-side service by reading state and forwarding requests. The status, data-sync
 * detail, kicked-offline detail, client list and account queries read directly from
 * V2ClientManager, LoginClientRegistry and UserSession. Login, logout, kick-offline, the
 * reconnect-delay provider and chatroom link-address lookup go through the RequestDispatcher
 * singleton. Input is checked first, and on rejection onFailure is called with the
 * invalid-parameter or illegal-state code without sending anything.
 */
package com.netease.nimlib.v2.service;

import android.text.TextUtils;

import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.ProtocolResponse;
import com.netease.nimlib.biz.task.CallbackRequest;
import com.netease.nimlib.invoke.InvokeCallback;
import com.netease.nimlib.log.core.base.SdkLogger;
import com.netease.nimlib.push.packet.request.ChatroomLinkAddressRequest;
import com.netease.nimlib.push.packet.response.ChatroomLinkAddressResponse;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginDetailListener;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService;
import com.netease.nimlib.sdk.v2.auth.V2NIMReconnectDelayProvider;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMDataSyncDetail;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;
import com.netease.nimlib.v2.auth.model.LoginClientImpl;
import com.netease.nimlib.v2.protocol.request.KickOfflineRequest;
import com.netease.nimlib.v2.V2ClientManager;
import com.netease.nimlib.v2.LoginClientRegistry;
import com.netease.nimlib.util.ListFormatter;
import com.netease.nimlib.UserSession;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class LoginServiceImpl extends BaseService implements V2NIMLoginService {

    @Override
    public void addLoginDetailListener(V2NIMLoginDetailListener listener) {
    }

    @Override
    public void addLoginListener(V2NIMLoginListener listener) {
    }

    @Override
    public void getChatroomLinkAddress(String roomId, V2NIMSuccessCallback<List<String>> successCallback, V2NIMFailureCallback failureCallback) {
        // This uses the single-argument checkV2ModeValid. On failure the method returns without
        // calling onFailure.
        if (!checkV2ModeValid("getChatroomLinkAddress")) {
            return;
        }

        if (TextUtils.isEmpty(roomId)) {
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            // A null or "" room id is rejected here, before any request or callback object is
            // created.
            onFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }

        // One InvokeCallback is shared by the request and by the onResponse handler below, so the
        // address list or the failure is delivered through the same object the request carries.
        final InvokeCallback invokeCallback = createCallback();
        BaseRequest r = new ChatroomLinkAddressRequest(roomId);
        r.setCallback(invokeCallback);
        r.setAsync(true);
        // The async request is wrapped in a CallbackRequest so that onResponse can turn the raw
        // protocol response into either a result or a failure.
        CallbackRequest callbackRequest = new CallbackRequest(r) {
            @Override
            public void onResponse(ProtocolResponse response) {
                // Both conditions must hold. A successful response of another type, or a failed
                // ChatroomLinkAddressResponse, goes to invokeFailure with the response's error
                // code and an empty message.
                if (response instanceof ChatroomLinkAddressResponse && response.isSuccess()) {
                    invokeResult(invokeCallback, ((ChatroomLinkAddressResponse) response).getAddresses());
                } else {
                    invokeFailure(invokeCallback, response.getErrorCode(), "");
                }
            }
        };
        RequestDispatcher.getInstance().send(callbackRequest);
    }

    @Override
    public @Nullable V2NIMKickedOfflineDetail getKickedOfflineDetail() {
        return V2ClientManager.getInstance().getKickedOfflineDetail();
    }

    @Override
    public V2NIMConnectStatus getConnectStatus() {
        V2NIMConnectStatus status = V2ClientManager.getInstance().getConnectStatus();
        SdkLogger.info("V2NIMLoginServiceRemote", "getGetConnectStatus:" + status);
        return status;
    }

    @Override
    public List<V2NIMDataSyncDetail> getDataSync() {
        List<V2NIMDataSyncDetail> result =  V2ClientManager.getInstance().getDataSyncDetails();
        SdkLogger.info("V2NIMLoginServiceRemote", "getDataSync:" + ListFormatter.format(result));
        return result;
    }

    @Override
    public List<V2NIMLoginClient> getLoginClients() {
        // A new ArrayList is returned, so adding to or removing from the returned list leaves the
        // registry's own collection unchanged.
        return new ArrayList<>(LoginClientRegistry.getInstance().getClients());
    }

    @Override
    public @Nullable String getLoginUser() {
        return UserSession.getAccount();
    }

    @Override
    public V2NIMLoginStatus getLoginStatus() {
        V2NIMLoginStatus status =  V2ClientManager.getInstance().getLoginStatus();
        SdkLogger.info("V2NIMLoginServiceRemote", "getLoginStatus:" + status);
        return status;
    }

    @Override
    public void kickOffline(V2NIMLoginClient client, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        // instanceof is false for null, so a null client, or any V2NIMLoginClient that is not a
        // LoginClientImpl, fails with the invalid-parameter code. This check is what makes the
        // cast below safe.
        if (!(client instanceof LoginClientImpl)) {
            SdkLogger.error("V2NIMLoginServiceRemote", "kickOffline failed, client is invalid");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            onFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }

        BaseRequest request = new KickOfflineRequest((LoginClientImpl) client);
        request.setCallback(createCallback());
        RequestDispatcher.getInstance().send(request);
    }

    @Override
    public void login(String account, String token, V2NIMLoginOption loginOption, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        // Only the account is checked. A null or empty token is placed into LoginInfo unchanged,
        // and loginOption is forwarded as given, including null.
        if (TextUtils.isEmpty(account)) {
            SdkLogger.error("V2NIMLoginServiceRemote", "login failed, account is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            onFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }

        LoginInfo loginInfo = new LoginInfo(account, token);
        RequestDispatcher.getInstance().login(createCallback(), loginInfo, loginOption);
    }

    @Override
    public void logout(V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        // A null LoginInfo from UserSession means no session is held. This is reported as illegal
        // state rather than invalid parameter, because the call itself has no bad argument.
        LoginInfo loginInfo = UserSession.getLoginInfo();
        if (loginInfo == null) {
            SdkLogger.error("V2NIMLoginServiceRemote", "logout failed, not login yet");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE;
            onFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }

        RequestDispatcher.getInstance().logout(createCallback());
    }

    @Override
    public void removeLoginDetailListener(V2NIMLoginDetailListener listener) {
    }

    @Override
    public void removeLoginListener(V2NIMLoginListener listener) {
    }

    @Override
    public void setReconnectDelayProvider(V2NIMReconnectDelayProvider provider) {
        // The provider is stored in a field of the shared dispatcher, so each call replaces the
        // one set before it, and null is stored as given.
        RequestDispatcher.getInstance().reconnectDelayProvider = provider;
    }
}
