/*
 * Each key is 16 SecureRandom picks from 62 letters and digits: about 95 bits, and 16 bytes as
 * ASCII.
 */
package app.util

import java.security.SecureRandom

/**
 * A fresh 16-character AES key for each DID request.
 */
object KeyProvider {

    private const val CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    fun key(): String = String(CharArray(16) { CHARS[random.nextInt(CHARS.length)] })
}
