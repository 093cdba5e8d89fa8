// Replacement of the IM SDK's send result (the SDK is not served): the message as stored.
package com.netease.nimlib.sdk.v2.message.result;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

/**
 * Holds only the message; the SDK result also gives antispam results.
 */
public class V2NIMSendMessageResult {
    private final V2NIMMessage message;

    public V2NIMSendMessageResult(V2NIMMessage message) { this.message = message; }

    public V2NIMMessage getMessage() { return message; }
}
