/*
 * Wraps URLEncoder so an encoding failure yields an empty string. For example, "a b" in UTF-8
 * becomes "a+b".
 */
package device

import java.net.URLEncoder

object EncodeUtils {

    /**
     * URL-encodes the text in the given charset; "" when the charset is unknown.
     */
    fun encode(text: String, charset: String): String {
        return try {
            URLEncoder.encode(text, charset)
        } catch (e: Exception) {
            ""
        }
    }
}
