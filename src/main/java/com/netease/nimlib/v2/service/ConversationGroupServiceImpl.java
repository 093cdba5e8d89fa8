/*
 * Turns each conversation-group call into a server request. Every request method runs the same
 * steps: a V2 mode check, argument validation, a log line, the matching protocol request, a
 * callback built by createCallback from the caller's success and failure callbacks, and then a
 * send through the RequestDispatcher singleton. Bad arguments are reported through onFailure with
 * the invalid-parameter code, and nothing is sent. Adding and removing listeners never builds a
 * request; those calls go to V2ListenerRegistry. The class keeps no state of its own, so
 * concurrent calls share nothing here beyond the dispatcher and the registry.
 */
package com.netease.nimlib.v2.service;

import android.text.TextUtils;

import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.core.base.SdkLogger;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupListener;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupResult;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupService;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult;
import com.netease.nimlib.v2.listener.V2ListenerRegistry;
import com.netease.nimlib.v2.protocol.request.AddConversationsToGroupRequest;
import com.netease.nimlib.v2.protocol.request.CreateConversationGroupRequest;
import com.netease.nimlib.v2.protocol.request.DeleteConversationGroupRequest;
import com.netease.nimlib.v2.protocol.request.GetConversationGroupListByIdsRequest;
import com.netease.nimlib.v2.protocol.request.GetConversationGroupListRequest;
import com.netease.nimlib.v2.protocol.request.GetConversationGroupRequest;
import com.netease.nimlib.v2.protocol.request.RemoveConversationsFromGroupRequest;
import com.netease.nimlib.v2.protocol.request.UpdateConversationGroupRequest;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The mode checks, onFailure and createCallback used below are not declared in this class, so they
 * come from BaseService or its ancestors.
 */
public class ConversationGroupServiceImpl extends BaseService implements V2NIMConversationGroupService {

    @Override
    public void addConversationGroupListener(@NonNull V2NIMConversationGroupListener listener) {
        // The mode check runs before the null check, so in an invalid mode a null listener only
        // produces the mode-failure log. Listener methods have no callback to report to, so each
        // rejection here just logs and returns.
        if (!checkV2ModeValid("V2NIMConversationGroupService", "addConversationGroupListener")) {
            SdkLogger.error("V2NIMConversationGroupService", "addConversationGroupListener checkV2ModeValid failed");
            return;
        }
        if (listener == null) {
            SdkLogger.error("V2NIMConversationGroupService", "addConversationGroupListener listener is null");
            return;
        }

        // The boolean from the registry is only logged and is never returned to the caller, so a
        // registration the registry refuses shows up only in the log.
        boolean result = V2ListenerRegistry.addListener(listener);
        SdkLogger.info("V2NIMConversationGroupService", "addConversationGroupListener listener:" + listener + " result:" + result);
    }

    @Override
    public void addConversationsToGroup(@NonNull String groupId, @NonNull List<String> conversationIds, V2NIMSuccessCallback<List<V2NIMConversationOperationResult>> successCallback, V2NIMFailureCallback failureCallback) {
        // Request methods use the single-argument checkV2ModeInvalid, which is not given
        // failureCallback. When the mode is invalid, the method returns before any callback is
        // built, so the caller hears nothing back.
        if (checkV2ModeInvalid("addConversationsToGroup")) {
            return;
        }

        // TextUtils.isEmpty is true for both null and "", so the @NonNull annotation is enforced
        // at run time. A whitespace-only id such as " " passes and is sent.
        if (TextUtils.isEmpty(groupId)) {
            SdkLogger.error("V2NIMConversationGroupService", "addConversationsToGroup failed, groupId is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            onFailure(failureCallback, errorCode.getCode(), errorCode.getDescription());
            return;
        }

        // Zero conversation ids is rejected locally, just like null, so the server never sees an
        // empty add. Duplicate ids in the list are not filtered and go out as given.
        if (conversationIds == null || conversationIds.isEmpty()) {
            SdkLogger.error("V2NIMConversationGroupService", "addConversationsToGroup failed, conversationIds is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            onFailure(failureCallback, errorCode.getCode(), errorCode.getDescription());
            return;
        }

        SdkLogger.info("V2NIMConversationGroupService", "addConversationsToGroup groupId:" + groupId + " conversationIds:" + conversationIds);
        BaseRequest request = new AddConversationsToGroupRequest(groupId, conversationIds);
        // The callback is attached before send, so the request already carries it when the
        // dispatcher takes it. On success the caller receives the list of per-conversation
        // operation results.
        request.setCallback(createCallback(successCallback, failureCallback));
        RequestDispatcher.getInstance().send(request);
    }

    @Override
    public void createConversationGroup(@NonNull String name, String serverExtension, List<String> conversationIds, V2NIMSuccessCallback<V2NIMConversationGroupResult> successCallback, V2NIMFailureCallback failureCallback) {
        if (checkV2ModeInvalid("createConversationGroup")) {
            return;
        }

        // Only the name is required. A null or empty serverExtension and a null or empty
        // conversationIds list are both forwarded to the request unchecked.
        if (TextUtils.isEmpty(name)) {
            SdkLogger.error("V2NIMConversationGroupService", "createConversationGroup failed, name is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            onFailure(failureCallback, errorCode.getCode(), errorCode.getDescription());
            return;
        }

        SdkLogger.info("V2NIMConversationGroupService", "createConversationGroup name:" + name + " serverExtension:" + serverExtension + " conversationIds:" + conversationIds);
        // The request is built from the three values exactly as received, so its defaults for
        // missing extension or members are decided by CreateConversationGroupRequest.
        BaseRequest request = new CreateConversationGroupRequest(name, serverExtension, conversationIds);
        request.setCallback(createCallback(successCallback, failureCallback));
        RequestDispatcher.getInstance().send(request);
    }

    @Override
    public void deleteConversationGroup(@NonNull String groupId, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (checkV2ModeInvalid("deleteConversationGroup")) {
            return;
        }

        // A null or "" group id fails here with the invalid-parameter code, and no delete request
        // is created.
        if (TextUtils.isEmpty(groupId)) {
            SdkLogger.error("V2NIMConversationGroupService", "deleteConversationGroup failed, groupId is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            onFailure(failureCallback, errorCode.getCode(), errorCode.getDescription());
            return;
        }

        SdkLogger.info("V2NIMConversationGroupService", "deleteConversationGroup groupId:" + groupId);
        BaseRequest request = new DeleteConversationGroupRequest(groupId);
        // The success callback is typed to Void, so a completed delete carries no payload, only
        // the signal that it finished.
        request.setCallback(createCallback(successCallback, failureCallback));
        RequestDispatcher.getInstance().send(request);
    }

    @Override
    public void getConversationGroup(@NonNull String groupId, V2NIMSuccessCallback<V2NIMConversationGroup> successCallback, V2NIMFailureCallback failureCallback) {
        if (checkV2ModeInvalid("getConversationGroup")) {
            return;
        }

        // Same rule as the other id-based calls: null or "" is rejected before any request exists.
        if (TextUtils.isEmpty(groupId)) {
            SdkLogger.error("V2NIMConversationGroupService", "getConversationGroup failed, groupId is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            onFailure(failureCallback, errorCode.getCode(), errorCode.getDescription());
            return;
        }

        SdkLogger.info("V2NIMConversationGroupService", "getConversationGroup groupId:" + groupId);
        BaseRequest request = new GetConversationGroupRequest(groupId);
        request.setCallback(createCallback(successCallback, failureCallback));
        RequestDispatcher.getInstance().send(request);
    }

    @Override
    public void getConversationGroupList(V2NIMSuccessCallback<List<V2NIMConversationGroup>> successCallback, V2NIMFailureCallback failureCallback) {
        if (checkV2ModeInvalid("getConversationGroupList")) {
            return;
        }

        SdkLogger.info("V2NIMConversationGroupService", "getConversationGroupList");
        // This request has no arguments to validate, so after the mode check it is always sent.
        BaseRequest request = new GetConversationGroupListRequest();
        request.setCallback(createCallback(successCallback, failureCallback));
        RequestDispatcher.getInstance().send(request);
    }

    @Override
    public void getConversationGroupListByIds(@NonNull List<String> groupIds, V2NIMSuccessCallback<List<V2NIMConversationGroup>> successCallback, V2NIMFailureCallback failureCallback) {
        if (checkV2ModeInvalid("getConversationGroupListByIds")) {
            return;
        }

        // An empty id list fails locally with the invalid-parameter code rather than sending a
        // batch query with nothing in it.
        if (groupIds == null || groupIds.isEmpty()) {
            SdkLogger.error("V2NIMConversationGroupService", "getConversationGroupListByIds failed, groupIds is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            onFailure(failureCallback, errorCode.getCode(), errorCode.getDescription());
            return;
        }

        SdkLogger.info("V2NIMConversationGroupService", "getConversationGroupListByIds groupIds:" + groupIds);
        BaseRequest request = new GetConversationGroupListByIdsRequest(groupIds);
        request.setCallback(createCallback(successCallback, failureCallback));
        RequestDispatcher.getInstance().send(request);
    }

    @Override
    public void removeConversationGroupListener(@NonNull V2NIMConversationGroupListener listener) {
        // The checks mirror addConversationGroupListener: the mode check comes first, then the
        // null check, and both end only in a log.
        if (!checkV2ModeValid("V2NIMConversationGroupService", "removeConversationGroupListener")) {
            SdkLogger.error("V2NIMConversationGroupService", "removeConversationGroupListener checkV2ModeValid failed");
            return;
        }
        if (listener == null) {
            SdkLogger.error("V2NIMConversationGroupService", "removeConversationGroupListener listener is null");
            return;
        }

        // A false result, for a listener that was never registered, is only logged and is not
        // reported to the caller.
        boolean result = V2ListenerRegistry.removeListener(listener);
        SdkLogger.info("V2NIMConversationGroupService", "removeConversationGroupListener listener:" + listener + " result:" + result);
    }

    @Override
    public void removeConversationsFromGroup(@NonNull String groupId, @NonNull List<String> conversationIds, V2NIMSuccessCallback<List<V2NIMConversationOperationResult>> successCallback, V2NIMFailureCallback failureCallback) {
        if (checkV2ModeInvalid("removeConversationsFromGroup")) {
            return;
        }

        if (TextUtils.isEmpty(groupId)) {
            SdkLogger.error("V2NIMConversationGroupService", "removeConversationsFromGroup failed, groupId is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            onFailure(failureCallback, errorCode.getCode(), errorCode.getDescription());
            return;
        }

        // As in addConversationsToGroup, a null or zero-length list is rejected before the request
        // is built.
        if (conversationIds == null || conversationIds.isEmpty()) {
            SdkLogger.error("V2NIMConversationGroupService", "removeConversationsFromGroup failed, conversationIds is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            onFailure(failureCallback, errorCode.getCode(), errorCode.getDescription());
            return;
        }

        SdkLogger.info("V2NIMConversationGroupService", "removeConversationsFromGroup groupId:" + groupId + " conversationIds:" + conversationIds);
        BaseRequest request = new RemoveConversationsFromGroupRequest(groupId, conversationIds);
        request.setCallback(createCallback(successCallback, failureCallback));
        RequestDispatcher.getInstance().send(request);
    }

    @Override
    public void updateConversationGroup(@NonNull String groupId, String name, String serverExtension, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (checkV2ModeInvalid("updateConversationGroup")) {
            return;
        }

        if (TextUtils.isEmpty(groupId)) {
            SdkLogger.error("V2NIMConversationGroupService", "updateConversationGroup failed, groupId is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            onFailure(failureCallback, errorCode.getCode(), errorCode.getDescription());
            return;
        }

        // An update must change at least one field. For example, ("g1", null, "{}") passes this
        // check, while ("g1", null, null) fails with the invalid-parameter code.
        if (name == null && serverExtension == null) {
            SdkLogger.error("V2NIMConversationGroupService", "updateConversationGroup failed, name and serverExtension are null");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            onFailure(failureCallback, errorCode.getCode(), errorCode.getDescription());
            return;
        }

        // A null name is allowed when serverExtension is given, but an empty name is not.
        // serverExtension has no matching check, so "" is accepted for it and forwarded.
        if (name != null && name.isEmpty()) {
            SdkLogger.error("V2NIMConversationGroupService", "updateConversationGroup failed, name cannot be empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            onFailure(failureCallback, errorCode.getCode(), errorCode.getDescription());
            return;
        }

        SdkLogger.info("V2NIMConversationGroupService", "updateConversationGroup groupId:" + groupId + " name:" + name + " serverExtension:" + serverExtension);
        // Null fields go to the request unchanged, so how a null name or extension is encoded is
        // up to UpdateConversationGroupRequest.
        BaseRequest request = new UpdateConversationGroupRequest(groupId, name, serverExtension);
        request.setCallback(createCallback(successCallback, failureCallback));
        RequestDispatcher.getInstance().send(request);
    }
}
