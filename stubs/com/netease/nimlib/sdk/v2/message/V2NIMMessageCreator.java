// Replacement of the IM SDK's message factory (the SDK is not served): the message kinds the app builds.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.v2.message.attachment.model.RawMessageAttachment;

public class V2NIMMessageCreator {
    public static V2NIMMessage createTextMessage(String text) {
        return new V2NIMMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT, text, null);
    }

    public static V2NIMMessage createCustomMessage(String text, String rawAttachment) {
        return new V2NIMMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM, text, new RawMessageAttachment(rawAttachment));
    }
}
