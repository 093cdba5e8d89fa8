/*
 * Turns AesUtil's null result into a DidErrorCode exception, so callers use the returned text
 * without a null check. Decrypting needs the same key string that encrypt used.
 */
package app.util

import app.crypto2.AesUtil
import app.did.DidErrorCode

/**
 * AES/ECB/PKCS5 with Base64 text, for the DID transport and the stored certificate; a failure
 * throws ENCRYPTED_ERROR or DECRYPTED_ERROR instead of giving null.
 */
object AesUtils {

    fun encrypt(plainText: String, key: String): String =
        AesUtil.encrypt(plainText, key) ?: throw DidErrorCode.ENCRYPTED_ERROR.toDorvaTraException("encrypt failed")

    fun decrypt(encrypted: String, key: String): String =
        AesUtil.decrypt(encrypted, key) ?: throw DidErrorCode.DECRYPTED_ERROR.toDorvaTraException("decrypt failed")
}
