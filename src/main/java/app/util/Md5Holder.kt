/*
 * Keeps one shared MD5 MessageDigest, created lazily on first access.
 */
package app.util

import java.security.MessageDigest

object Md5Holder {
    val messageDigest: MessageDigest by lazy { MessageDigest.getInstance("MD5") }
}
