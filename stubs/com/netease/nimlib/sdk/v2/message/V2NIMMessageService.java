// Replacement of the IM SDK's message service (the SDK is not served): the members the app calls, run by the
// in-memory server (ImServer).
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;

import java.util.List;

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
}
