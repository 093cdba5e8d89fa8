// Compile stand-in for the IM SDK's custom-notification parameters (the SDK is not served; nothing reads them).
package com.netease.nimlib.sdk.v2.notification.params;

/**
 * Empty in this stub; the SDK params carry notification and push settings.
 */
public class V2NIMSendCustomNotificationParams {
}
