// Replacement of the chat kit's emoji table (the kit and its emoji pictures are not served): emoji keys such as
// "[smile]" mapped to drawables. No pictures ship with the app, so the table starts empty and text stays plain.
package com.netease.yunxin.kit.chatkit.emoji

import android.graphics.drawable.Drawable
import java.util.regex.Pattern

object ChatEmojiManager {
    private val emotes = LinkedHashMap<String, Drawable>()

    /** A pattern matching every known emoji key, or null when there is none. */
    @JvmStatic
    fun getPattern(): Pattern? =
        if (emotes.isEmpty()) null else Pattern.compile(emotes.keys.joinToString("|") { Pattern.quote(it) })

    /** The key's drawable scaled to [scale] of its size, or null for an unknown key. */
    @JvmStatic
    fun getEmoteDrawable(key: String, scale: Float): Drawable? {
        val drawable = emotes[key]?.constantState?.newDrawable()?.mutate() ?: return null
        drawable.setBounds(0, 0, (drawable.intrinsicWidth * scale).toInt(), (drawable.intrinsicHeight * scale).toInt())
        return drawable
    }
}
