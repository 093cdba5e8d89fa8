// Replacement of the chat kit's message wrapper (the kit is not served): the SDK message and its custom
// attachment, when the kit knows the attachment's type.
package com.netease.yunxin.kit.chatkit.model

import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment

class IMMessageInfo(val message: V2NIMMessage, private val customAttachment: V2NIMMessageAttachment? = null) {
    /** The parsed custom attachment, else the message's own. */
    val attachment: V2NIMMessageAttachment?
        get() = customAttachment ?: message.attachment
}
