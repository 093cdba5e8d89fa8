// Replacement of the chat kit's call-message helper (the kit is not served): the call type of a call
// message's attachment, read from its raw JSON "type" (1 audio, 2 video); 0 when absent.
package callinfo

import com.google.gson.JsonParser
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment

fun V2NIMMessageAttachment?.getCallType(): Int = try {
    JsonParser.parseString(this?.raw ?: "").asJsonObject["type"]?.asInt ?: 0
} catch (e: Exception) {
    0
}
