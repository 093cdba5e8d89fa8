/*
 * A custom chat attachment that writes itself as the envelope with "type" and "data" that
 * ChatUIKit reads back.
 */
package attachment

import com.google.gson.Gson
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment

/** A forwarded chat record (custom type 101): its title and the "account: content" lines it holds. */
class ForwardAttachment : V2NIMMessageAttachment {
    @JvmField
    var title: String? = null

    @JvmField
    var items: List<Item>? = null

    class Item {
        @JvmField
        var account: String? = null

        @JvmField
        var content: String? = null
    }

    /**
     * Gson drops null fields by default: title "Chat" with no items gives
     * {"type":101,"data":{"title":"Chat"}}.
     */
    override fun getRaw(): String = "{\"type\":101,\"data\":" + Gson().toJson(this) + "}"
}
