/*
 * Builds RSA public keys from Base64-encoded X.509 data and holds PKCS1 cipher instances. Each
 * property is created lazily on first access, so decoding and provider lookup happen only when
 * that key or cipher is first used.
 */
package app.util

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RsaKeys {
    /**
     * A Cipher keeps state after init, so one instance must not be used from several threads at
     * once.
     */
    val debugCipher: Cipher by lazy { Cipher.getInstance("RSA/None/PKCS1Padding") }
    val releaseCipher: Cipher by lazy { Cipher.getInstance("RSA/None/PKCS1Padding") }

    /**
     * X509EncodedKeySpec expects SubjectPublicKeyInfo bytes; malformed data makes generatePublic
     * throw on first access of this property.
     */
    val debugPublicKey: PublicKey by lazy {
        val bytes = Base64.decode(debugPublicKeyBase64, Base64.NO_WRAP)
        val keySpec = X509EncodedKeySpec(bytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        keyFactory.generatePublic(keySpec)
    }

    val releasePublicKey: PublicKey by lazy {
        val bytes = Base64.decode(releasePublicKeyBase64, Base64.NO_WRAP)
        val keySpec = X509EncodedKeySpec(bytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        keyFactory.generatePublic(keySpec)
    }

    const val debugPublicKeyBase64: String =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDCm/2ac1ivZOXEADyu2b9z6uMF8m4uszu3c+DFI8m6dNf0a163YB7o/ii5SyMwNsjUGJfjlhIc6wtLctmPgOb+l9EfEsxllQM0QQX9Fhp5BHsUCEd/qvWAoMbX9sQX/7TybAWpZQqNUFsszZ3nRo7TxKxs4Dwont6af+8mevi08QIDAQAB"

    const val releasePublicKeyBase64: String =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCspSoyeHRFNSgZOHOh8duF9DfkH7NWbKy8u2al6afnyD4mKYbvv7QZQfsnFhICVoKghaTHPpQ/AehJRACU/4qyN2IrZM/fH3uW/dL1VgtQRfwIj7IoUrhXG6FVwIpXIQhhbHKhXbiPht9OOrdgwLTjbeoghko/AxE+hIHzoXdDLwIDAQAB"
}
