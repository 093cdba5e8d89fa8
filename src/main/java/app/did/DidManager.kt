/*
 * A process-wide singleton that launches the DID authentication and registration screens and holds
 * the settings they read. startAuth stores each callback under its launch time in milliseconds and
 * passes that time to the screen as an extra, so the result can be matched back to its caller.
 * startRegister keeps only one pending callback. The other properties hold the app credentials,
 * token, flags and free-form extras for code that reads this object.
 */
package app.did

import android.app.Activity
import android.content.Intent
import app.did.service.DidServiceImpl
import app.did.service.RealNameAuthApi
import com.dorvatra.did.lib.ui.did.IdentityAuthRegisterDidActivity
import com.dorvatra.did.lib.ui.identity.IdentityAuthenticateActivity
import com.dorvatra.did.lib.ui.pwd.verify.VerifyPwdActivity
import app.did.type.DetectType as AuthType

object DidManager {

    val callbacks by lazy {
        mutableMapOf<Long, DidCallback>()
    }
    var pendingCallback: DidCallback? = null

    fun startAuth(
        activity: Activity,
        did: String? = null,
        phoneNum: String?,
        callback: DidCallback
    ) {
        // Two calls in the same millisecond share a key, so the later callback replaces the
        // earlier one in callbacks.
        val timestamp = System.currentTimeMillis()
        callbacks += timestamp to callback
        // A null or empty DID starts the flow that creates one. Otherwise password verification
        // runs to retrieve the certificate for the given DID.
        if (did.isNullOrEmpty()) {
            activity.startActivity(
                Intent(activity, IdentityAuthenticateActivity::class.java).apply {
                    putExtra("type", AuthType.CreateDid.name)
                    putExtra("phoneNum", phoneNum)
                    putExtra("timestamp", timestamp)
                }
            )
        } else {
            activity.startActivity(
                Intent(activity, VerifyPwdActivity::class.java).apply {
                    putExtra("type", AuthType.RetrieveCertificate.name)
                    putExtra("phoneNum", phoneNum)
                    putExtra("timestamp", timestamp)
                    putExtra("did", did)
                }
            )
        }
    }

    fun startRegister(
        activity: Activity,
        phoneNum: String?,
        callback: DidCallback
    ) {
        // A second startRegister call before the first finishes overwrites this, so only the
        // latest caller is kept.
        pendingCallback = callback
        activity.startActivity(
            Intent(activity, IdentityAuthRegisterDidActivity::class.java).apply {
                putExtra("phoneNum", phoneNum)
            }
        )
    }

    val sdk: RealNameAuthApi by lazy { DidServiceImpl() }

    var appId: String? = "YOUR_APP_ID"

    var appSecret: String? = "YOUR_APP_SECRET"

    var enabled = false

    var token: String? = null

    /** The server's RSA public key the AES key is sent under; null uses the one in RsaKeys. */
    var publicKey: java.security.PublicKey? = null

    /** Picks RsaKeys' debug key over the release one. */
    var debug = false

    fun isDebug() = debug

    fun isEnabled() = enabled

    /**
     * An entry with an existing key is replaced, and putExtra returns the previous value or null.
     */
    val extras by lazy {
        mutableMapOf<String, String>()
    }

    fun putExtra(key: String, value: String) = extras.put(key, value)
}
