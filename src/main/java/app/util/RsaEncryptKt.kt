package app.util

import android.util.Base64
import app.did.DidManager
import javax.crypto.Cipher

/**
 * The key is chosen by DidManager.isDebug(). Input longer than the key size minus 11 bytes throws.
 * Output is Base64 without line breaks.
 */
fun String.rsaEncrypt(): String {
    // A new cipher for each call, so calls from several threads at once share no cipher state.
    val cipher = if (DidManager.isDebug()) {
        Cipher.getInstance("RSA/None/PKCS1Padding").apply {
            init(Cipher.ENCRYPT_MODE, DidManager.publicKey ?: RsaKeys.debugPublicKey)
        }
    } else {
        Cipher.getInstance("RSA/None/PKCS1Padding").apply {
            init(Cipher.ENCRYPT_MODE, DidManager.publicKey ?: RsaKeys.releasePublicKey)
        }
    }
    val bytes = toByteArray(Charsets.UTF_8)
    val encrypt = cipher.doFinal(bytes)
    val encode = Base64.encodeToString(encrypt, Base64.NO_WRAP)
    return encode
}
