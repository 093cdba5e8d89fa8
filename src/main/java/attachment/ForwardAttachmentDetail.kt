/*
 * Uses the same envelope as ForwardAttachment, with type 102 and its Item class. getRaw serialises
 * the whole object with a fresh Gson on every call.
 */
package attachment

import com.google.gson.Gson
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment

/** A forwarded chat record opened in detail (custom type 102): the record's title and its messages' text. */
class ForwardAttachmentDetail : V2NIMMessageAttachment {
    @JvmField
    var title: String? = null

    @JvmField
    var items: List<ForwardAttachment.Item>? = null

    override fun getRaw(): String = "{\"type\":102,\"data\":" + Gson().toJson(this) + "}"
}
