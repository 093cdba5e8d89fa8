/*
 * Builds the short preview text shown for a conversation from its last message. getPreviewText
 * switches on the message type. Text messages are flattened onto one line and passed to
 * buildEmojiText, which swaps emoji keys for image spans. Audio, image, video, file, notification,
 * tip and call messages map to localized strings, and location messages get a prefix. Custom
 * messages read a title from their attachment JSON, and any other type falls back to the
 * unknown-title string.
 */
package conversation

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

import com.google.gson.JsonParser

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.netease.yunxin.kit.chatkit.emoji.ChatEmojiManager

import callinfo.getCallType
import chatui.R

class ConversationPreview {

    /**
     * Passed as the size argument to ChatEmojiManager.getEmoteDrawable for every emoji key that
     * matches.
     */
    val emojiSize = 0.4f

    fun getPreviewText(context: Context?, conversationInfo: V2NIMConversation?): CharSequence {
        // A missing context, conversation or last message gives an empty preview, not the
        // unknown-title fallback.
        if (conversationInfo == null || context == null || conversationInfo.lastMessage == null) {
            return ""
        }
        when (conversationInfo.lastMessage.messageType) {
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT -> {
                var messageContent: String = conversationInfo.lastMessage.text
                if (!TextUtils.isEmpty(messageContent)) {
                    // Each \n or \r is replaced on its own, so "a\r\nb" becomes "a  b" with two
                    // spaces and the preview stays on one line.
                    messageContent = "[\n\r]".toRegex().replace(messageContent, " ")
                }
                return buildEmojiText(messageContent)
            }
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO -> return context.getString(R.string.msg_type_audio)
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE -> return context.getString(R.string.msg_type_image)
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO -> return context.getString(R.string.msg_type_video)
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_FILE -> return context.getString(R.string.msg_type_file)
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION -> {
                val locationText = conversationInfo.lastMessage.text
                // The location prefix and the message text are joined into a plain String, with no
                // emoji spans.
                return context.getString(R.string.nim_conversation_loc_message_my) + locationText
            }
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_NOTIFICATION -> return context.getString(R.string.msg_type_notification)
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_TIPS -> return context.getString(R.string.msg_type_tip)
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_CALL -> {
                // A call type of 1 picks the audio-call string, and any other value picks the
                // video-call string.
                val id = if (conversationInfo.lastMessage.attachment.getCallType() == 1) {
                    R.string.nim_conversation_rtc_audio
                } else {
                    R.string.nim_conversation_rtc_video
                }
                return context.getString(id)
            }
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM -> {
                var title = ""
                if (conversationInfo.lastMessage.attachment != null) {
                    // A missing "data" or "title" key, a non-object value or unparsable raw text
                    // throws here and is swallowed, which leaves title empty.
                    try {
                        // the preview title is read from data.title of the raw attachment JSON
                        val attachStr = conversationInfo.lastMessage.attachment.raw
                        val json = JsonParser.parseString(attachStr).asJsonObject
                        val data = json["data"].asJsonObject
                        title = data["title"].asString
                    } catch (ignored: Exception) {
                    }
                }
                // An empty title, including one stored as "" in the JSON, falls back to the
                // unknown-title string.
                if (TextUtils.isEmpty(title)) {
                    title = context.getString(R.string.msg_type_unknown_title)
                }
                return title
            }
            else -> {
            }
        }
        // Reached only for message types that the when above does not handle.
        return context.getString(R.string.msg_type_unknown_title)
    }

    fun buildEmojiText(content: String?): CharSequence {
        // A null argument becomes an empty string, so the span is built over "" and nothing
        // matches.
        var text = content ?: ""
        if (TextUtils.isEmpty(text)) {
            text = ""
        }
        val ss = SpannableString(text)
        // Without an emoji pattern, the text is returned unstyled.
        val pattern = ChatEmojiManager.getPattern() ?: return ss
        val regex = pattern.matcher(text)
        while (regex.find()) {
            val start = regex.start()
            val end = regex.end()
            val key = text.substring(start, end)
            // A matched key with no drawable stays as plain text, and the loop moves on to the
            // next match.
            val drawable = ChatEmojiManager.getEmoteDrawable(key, emojiSize) ?: continue
            val span = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM)
            // The exclusive-exclusive flag keeps text inserted at either edge out of the image
            // span.
            ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ss
    }

    companion object {
        const val customTag = "ConversationCustom"
    }
}
