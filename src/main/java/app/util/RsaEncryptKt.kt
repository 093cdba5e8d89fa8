package app.util

import android.util.Base64
import app.did.DidManager
import javax.crypto.Cipher

/**
 * The key is chosen by DidManager.isDebug(). Input longer than the key size minus 11 bytes throws.
 * Output is Base64 without line breaks.
 */
fun String.rsaEncrypt(): String {
    // init runs on every call, so the shared cipher always starts fresh with the chosen key.
    val cipher = if (DidManager.isDebug()) {
        RsaKeys.debugCipher.apply {
            init(Cipher.ENCRYPT_MODE, DidManager.publicKey ?: RsaKeys.debugPublicKey)
        }
    } else {
        RsaKeys.releaseCipher.apply {
            init(Cipher.ENCRYPT_MODE, DidManager.publicKey ?: RsaKeys.releasePublicKey)
        }
    }
    val bytes = toByteArray(Charsets.UTF_8)
    val encrypt = cipher.doFinal(bytes)
    val encode = Base64.encodeToString(encrypt, Base64.NO_WRAP)
    return encode
}
