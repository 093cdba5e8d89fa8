/*
 * Returns the lowercase hex MD5 digest of a string's UTF-8 bytes.
 */
package app.crypto

import java.security.MessageDigest

fun md5(content: String): String {
    val hash = MessageDigest.getInstance("MD5").digest(content.toByteArray())
    return hash.joinToString("") { "%02x".format(it) }
}
