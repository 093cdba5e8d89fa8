/*
 * Round-trips a certificate JSON through AesUtils with a key made by md5Hex of a six-digit
 * password. Decrypting with the same password returns the text exactly. A different password
 * throws DorvaTraDidException carrying DidErrorCode.DECRYPTED_ERROR instead of returning any text.
 */
package did

import android.app.Application
import app.did.DidErrorCode
import app.util.AesUtils
import app.util.md5Hex
import com.dorvatra.did.lib.export.DorvaTraDidException
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The stored certificate is AES-encrypted under md5Hex(password), as the DID screens keep it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CertificateCipherTest {

    @Test
    fun rightPasswordDecryptsWrongOneGivesDecryptedError() {
        val vc = """{"did":"did:xf:1","name":"Li Lei","identityNum":"110101199003071234"}"""
        val stored = AesUtils.encrypt(vc, "135790".md5Hex())
        assertEquals(vc, AesUtils.decrypt(stored, "135790".md5Hex()))
        try {
            // fail runs only if this returns, so any returned text counts as an error.
            AesUtils.decrypt(stored, "246801".md5Hex())
            fail("a wrong password decrypted the certificate")
        } catch (e: DorvaTraDidException) {
            assertEquals(DidErrorCode.DECRYPTED_ERROR.code, e.code)
        }
    }
}
