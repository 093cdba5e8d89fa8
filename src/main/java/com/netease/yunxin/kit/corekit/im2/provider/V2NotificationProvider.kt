/*
 * Wraps the IM SDK notification service in a singleton. Listener registration is passed straight
 * through to the SDK. Sending a custom notification turns the SDK's separate success and failure
 * lambdas into one optional FetchCallback.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationService
import com.netease.nimlib.sdk.v2.notification.params.V2NIMSendCustomNotificationParams
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback

/**
 * 自定义通知
 */
object V2NotificationProvider {

    /**
     * Resolved once, when the object is first used, and shared by every call afterwards.
     */
    private val notificationService: V2NIMNotificationService =
        NIMClient.getService(V2NIMNotificationService::class.java)

    fun addNotificationListener(listener: V2NIMNotificationListener?) {
        notificationService.addNotificationListener(listener)
    }

    fun removeNotificationListener(listener: V2NIMNotificationListener?) {
        notificationService.removeNotificationListener(listener)
    }

    /**
     * 发送自定义通知
     */
    fun sendCustomNotification(
        conversationId: String?,
        content: String?,
        params: V2NIMSendCustomNotificationParams?,
        callback: FetchCallback<Void?>?
    ) {
        // A null callback silently drops both outcomes. On failure, -1 is reported as the code
        // when the SDK error is null.
        notificationService.sendCustomNotification(conversationId, content, params, { data ->
            callback?.onSuccess(data)
        }
        ) { error -> callback?.onError(error?.code ?: -1, error.desc) }
    }
}
