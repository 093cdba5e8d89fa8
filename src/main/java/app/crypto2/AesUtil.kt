/*
 * Converts text to and from Base64-encoded AES ciphertext, using the UTF-8 bytes of a string as
 * the key. encrypt and decrypt reverse each other only when both get the same key string and
 * Base64 flags, and any failure returns null instead of throwing.
 */
package app.crypto2

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesUtil {

    private const val ALGORITHM = "AES"
    private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"

    fun decrypt(encrypted: String, secretKey: String, flags: Int = Base64.DEFAULT): String? {
        try {
            val decodedBytes = Base64.decode(encrypted, flags)
            // The key string's UTF-8 byte length must be 16, 24 or 32, for example 16 ASCII
            // characters for AES-128; any other length makes init throw, so the call returns null.
            val secretKeySpec = SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), ALGORITHM)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
            val decryptedBytes = cipher.doFinal(decodedBytes)
            return String(decryptedBytes, Charsets.UTF_8)
        } catch (e: Exception) {
            return null
        }
    }

    fun encrypt(plainText: String, secretKey: String, flags: Int = Base64.DEFAULT): String? {
        try {
            val secretKeySpec = SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), ALGORITHM)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
            val encryptedBytes = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
            return Base64.encodeToString(encryptedBytes, flags)
        } catch (e: Exception) {
            return null
        }
    }
}
