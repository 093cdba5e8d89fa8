// Compile stand-in for the IM SDK's custom-notification service (the SDK is not served): the local IM client does not
// provide it, so a call through NIMClient fails.
package com.netease.nimlib.sdk.v2.notification;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.notification.params.V2NIMSendCustomNotificationParams;

public interface V2NIMNotificationService {
    void addNotificationListener(V2NIMNotificationListener listener);

    void removeNotificationListener(V2NIMNotificationListener listener);

    void sendCustomNotification(String conversationId, String content, V2NIMSendCustomNotificationParams params,
                                V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);
}
