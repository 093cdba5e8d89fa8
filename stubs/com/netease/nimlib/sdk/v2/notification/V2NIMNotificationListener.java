// Compile stand-in for the IM SDK's custom-notification listener (the SDK is not served; the local IM server sends no notifications).
package com.netease.nimlib.sdk.v2.notification;

/**
 * Declares no callbacks here, unlike the SDK listener for received notifications.
 */
public interface V2NIMNotificationListener {
}
