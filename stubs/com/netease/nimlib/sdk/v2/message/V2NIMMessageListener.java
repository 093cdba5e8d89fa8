// Replacement of the IM SDK's message listener (the SDK is not served). The local server raises onSendMessage
// and onReceiveMessages; the other notifications never happen without a real server.
package com.netease.nimlib.sdk.v2.message;

import java.util.List;

public interface V2NIMMessageListener {
    void onReceiveMessages(List<V2NIMMessage> messages);

    void onReceiveP2PMessageReadReceipts(List<V2NIMP2PMessageReadReceipt> readReceipts);

    void onReceiveTeamMessageReadReceipts(List<V2NIMTeamMessageReadReceipt> readReceipts);

    void onMessageRevokeNotifications(List<V2NIMMessageRevokeNotification> revokeNotifications);

    void onMessagePinNotification(V2NIMMessagePinNotification pinNotification);

    void onMessageQuickCommentNotification(V2NIMMessageQuickCommentNotification quickCommentNotification);

    void onMessageDeletedNotifications(List<V2NIMMessageDeletedNotification> messageDeletedNotifications);

    void onClearHistoryNotifications(List<V2NIMClearHistoryNotification> clearHistoryNotifications);

    void onSendMessage(V2NIMMessage message);
}
