/*
 * Keeps the chat kit's process-wide set-up: the filter config, the application context given to
 * IMKitClient, and a registry from custom type numbers to attachment classes. messageInfo uses
 * customType to find a message's registered class, parses "data" with Gson and wraps the result in
 * ChatMessageInfo.
 */
package chatkit

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import message.ChatMessageInfo

/**
 * The chat kit: its filter config, and the custom message types. A custom message's raw attachment is
 * {"type": n, "data": {...}}; a type registered here is read from "data" into its class.
 */
object ChatUIKit {
    var config: ChatUIFilterConfig? = null
        private set

    /**
     * A plain HashMap with no locking. Registering the same type again replaces the earlier class.
     */
    private val types = HashMap<Int, Class<out V2NIMMessageAttachment>>()
    private val gson = Gson()

    @JvmStatic
    fun setConfig(config: ChatUIFilterConfig) {
        this.config = config
    }

    @JvmStatic
    fun init(context: Context?) {
        // A null context is ignored and leaves IMKitClient's context as it was.
        context?.let { IMKitClient.setApplicationContext(it) }
    }

    @JvmStatic
    fun registerType(type: Int, attachmentClass: Class<out V2NIMMessageAttachment>) {
        types[type] = attachmentClass
    }

    /** The message with its custom attachment parsed when its type is registered. */
    @JvmStatic
    fun messageInfo(message: V2NIMMessage): ChatMessageInfo {
        var custom: V2NIMMessageAttachment? = null
        val cls = types[customType(message)]
        if (cls != null) {
            try {
                // Any JSON, cast or null-attachment failure leaves custom null. An unreadable
                // message still yields a ChatMessageInfo, only without a custom attachment.
                custom = gson.fromJson(JsonParser.parseString(message.attachment!!.raw).asJsonObject.get("data"), cls)
            } catch (e: RuntimeException) {
                custom = null
            }
        }
        return ChatMessageInfo(IMMessageInfo(message, custom))
    }

    /** The "type" of a custom message's raw attachment; -1 for other messages or an unreadable one. */
    @JvmStatic
    fun customType(message: V2NIMMessage): Int {
        val raw = message.attachment?.raw
        if (message.messageType != V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM || raw.isNullOrEmpty()) return -1
        return try {
            // Example: {"type":101,"data":{}} gives 101. A missing "type" gives -1, and a
            // non-numeric one throws and also gives -1.
            JsonParser.parseString(raw).asJsonObject.get("type")?.asInt ?: -1
        } catch (e: RuntimeException) {
            -1
        }
    }
}
