// Replacement of the IM SDK's message service (the SDK is not served): the members the app calls, run by the
// in-memory server (ImServer). The other calls (the kit's V2MessageProvider) are not provided by the local IM server:
// they fail.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageQuickCommentPushConfig;
import com.netease.nimlib.sdk.v2.message.option.V2NIMClearHistoryMessageOption;
import com.netease.nimlib.sdk.v2.message.option.V2NIMCollectionOption;
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption;
import com.netease.nimlib.sdk.v2.message.params.V2NIMAddCollectionParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageRevokeParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMVoiceToTextParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface V2NIMMessageService {
    void sendMessage(V2NIMMessage message, String conversationId, V2NIMSendMessageParams params,
                     V2NIMSuccessCallback<V2NIMSendMessageResult> success, V2NIMFailureCallback failure,
                     V2NIMProgressCallback progress);

    void getMessageList(V2NIMMessageListOption option, V2NIMSuccessCallback<List<V2NIMMessage>> success,
                        V2NIMFailureCallback failure);

    void getMessageListByIds(List<String> messageClientIds, V2NIMSuccessCallback<List<V2NIMMessage>> success,
                             V2NIMFailureCallback failure);

    void addMessageListener(V2NIMMessageListener listener);

    void removeMessageListener(V2NIMMessageListener listener);

    /**
     * Every default method in this interface throws UnsupportedOperationException the moment it is
     * called, so the failure callback is never invoked. The SDK runs these calls and reports
     * errors through that callback, so code that relies on the callback alone needs a try/catch
     * here.
     */
    default void replyMessage(V2NIMMessage message, V2NIMMessage replyMessage, V2NIMSendMessageParams params,
                              V2NIMSuccessCallback<V2NIMSendMessageResult> success, V2NIMFailureCallback failure,
                              V2NIMProgressCallback progress) { throw notProvided(); }

    /**
     * Throws instead of answering whether the peer has read the message, which the SDK returns as
     * a boolean.
     */
    default boolean isPeerRead(V2NIMMessage message) { throw notProvided(); }

    default void addCollection(V2NIMAddCollectionParams params, V2NIMSuccessCallback<V2NIMCollection> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void clearHistoryMessage(V2NIMClearHistoryMessageOption option, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void deleteMessage(V2NIMMessage message, String serverExtension, boolean onlyDeleteLocal, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void deleteMessages(List<V2NIMMessage> messages, String serverExtension, boolean onlyDeleteLocal, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void getCollectionListByOption(V2NIMCollectionOption option, V2NIMSuccessCallback<List<V2NIMCollection>> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void getQuickCommentList(List<V2NIMMessage> messages, V2NIMSuccessCallback<Map<String, List<V2NIMMessageQuickComment>>> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void removeCollections(List<V2NIMCollection> collections, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void revokeMessage(V2NIMMessage message, V2NIMMessageRevokeParams params, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void searchCloudMessages(V2NIMMessageSearchParams params, V2NIMSuccessCallback<List<V2NIMMessage>> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void sendTeamMessageReceipts(List<V2NIMMessage> messages, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void voiceToText(V2NIMVoiceToTextParams params, V2NIMSuccessCallback<String> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void getMessageListByRefers(List<V2NIMMessageRefer> messageRefers, V2NIMSuccessCallback<List<V2NIMMessage>> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void getPinnedMessageList(String conversationId, V2NIMSuccessCallback<List<V2NIMMessagePin>> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void getTeamMessageReceiptDetail(V2NIMMessage message, Set<String> memberAccountIds, V2NIMSuccessCallback<V2NIMTeamMessageReadReceiptDetail> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void getTeamMessageReceipts(List<V2NIMMessage> messages, V2NIMSuccessCallback<List<V2NIMTeamMessageReadReceipt>> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void addQuickComment(V2NIMMessage message, long index, String serverExtension, V2NIMMessageQuickCommentPushConfig pushConfig, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void removeQuickComment(V2NIMMessageRefer messageRefer, long index, String serverExtension, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void cancelMessageAttachmentUpload(V2NIMMessage message, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void getP2PMessageReceipt(String conversationId, V2NIMSuccessCallback<V2NIMP2PMessageReadReceipt> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void sendP2PMessageReceipt(V2NIMMessage message, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void insertMessageToLocal(V2NIMMessage message, String senderId, String receiverId, long createTime, V2NIMSuccessCallback<V2NIMMessage> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void pinMessage(V2NIMMessage message, String serverExtension, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void unpinMessage(V2NIMMessageRefer messageRefer, String serverExtension, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void updatePinMessage(V2NIMMessage message, String serverExtension, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void updateCollectionExtension(V2NIMCollection collection, String serverExtension, V2NIMSuccessCallback<V2NIMCollection> success, V2NIMFailureCallback failure) { throw notProvided(); }

    default void updateMessageLocalExtension(V2NIMMessage message, String localExtension, V2NIMSuccessCallback<V2NIMMessage> success, V2NIMFailureCallback failure) { throw notProvided(); }

    /**
     * Builds a new exception for each failing call and does not throw it itself; the defaults
     * above throw what it returns.
     */
    static UnsupportedOperationException notProvided() {
        return new UnsupportedOperationException("not provided by the local IM server");
    }
}
