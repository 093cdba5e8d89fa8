// Replacement of the chat kit's message helpers (the kit is not served): emoji spans in message text, and the
// side of a message.
package util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.netease.yunxin.kit.chatkit.emoji.ChatEmojiManager
import message.ChatMessageInfo

object MessageUtils {

    /** The text with each known emoji key drawn as its picture at [scale]; [start] is where matching begins. */
    @JvmStatic
    fun buildSpannable(context: Context, text: String?, scale: Float, start: Int): CharSequence {
        val content = text ?: ""
        val spannable = SpannableString(content)
        val pattern = ChatEmojiManager.getPattern() ?: return spannable
        val matcher = pattern.matcher(content)
        var from = start.coerceIn(0, content.length)
        while (matcher.find(from)) {
            from = matcher.end()
            val drawable = ChatEmojiManager.getEmoteDrawable(matcher.group(), scale) ?: continue
            spannable.setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /** A message another account sent. */
    @JvmStatic
    fun isReceived(messageInfo: ChatMessageInfo?): Boolean = messageInfo?.messageData?.message?.isSelf == false

    /** A withdrawn message can be edited again when it is one's own text. */
    @JvmStatic
    fun isReEditable(messageInfo: ChatMessageInfo?): Boolean {
        val message = messageInfo?.messageData?.message ?: return false
        return message.isSelf && message.messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT
    }
}
