// Replacement for the MD5 helper of NetEase's security library (not served): the file digest
// WebViewCacheManager checks downloaded packages with.
package com.netease.libs.yxsecurity.encrypt

import java.io.File
import java.security.MessageDigest

class CryptoUtil private constructor() {

    /** The lower-case hex MD5 of [file]'s bytes, or null when it can't be read. */
    fun p(file: File): String? = try {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        digest.digest().joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        null
    }

    companion object {
        private val instance = CryptoUtil()

        @JvmStatic
        fun o(): CryptoUtil = instance
    }
}
