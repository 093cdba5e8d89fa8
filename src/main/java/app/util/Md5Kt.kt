/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lowercase hex characters.
 */
package app.util

fun String.md5Hex(): String {
    val digest = java.security.MessageDigest.getInstance("MD5")
    val bytes = digest.digest(toByteArray(Charsets.UTF_8))
    return bytes.toHexString()
}
