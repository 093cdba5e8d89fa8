package com.dorvatra.did.lib.ui.face

import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.did.DidCallback
import app.did.DidErrorCode
import app.did.DidManager
import app.did.toDidException
import app.did.type.DetectType
import app.did.util.DidUtils
import app.prefs.PrefsStore
import app.util.AesUtils as CertCrypto
import app.util.md5Hex
import com.dorvatra.did.lib.abs.AbsDetectFaceActivity
import com.dorvatra.did.lib.export.DorvaTraDidException
import com.dorvatra.did.lib.ui.pwd.set.SetPwdActivity
import com.dorvatra.did.lib.ui.pwd.verify.VerifyPwdActivity

/**
 * Runs after the face-liveness check in AbsDetectFaceActivity. Depending on the "type" extra, it
 * either hands off to a password screen or ends the flow by giving a certificate or an error to
 * the DidCallback registered under the "timestamp" extra.
 */
class DetectFaceActivity : AbsDetectFaceActivity() {

    private lateinit var type: String
    private lateinit var phoneNum: String
    /**
     * Key into DidManager.callbacks; -1 means no timestamp was supplied.
     */
    private var timestamp: Long = -1
    private lateinit var callback: DidCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a timestamp there is no callback to report to, so the screen closes at once.
        val time = intent?.getLongExtra("timestamp", -1L) ?: -1L
        if (time == -1L) {
            loadingDialog.dismiss()
            finish()
            return
        }
        timestamp = time

        // Every screen of the flow receives the same timestamp, so each can find this callback
        // entry and later remove it.
        val c = DidManager.callbacks[timestamp]
        if (null == c) {
            loadingDialog.dismiss()
            finish()
            return
        }

        callback = c

        val i = getIntentExtra("type") ?: return
        type = i
        // An absent phone number becomes an empty string and is still forwarded to later screens
        // and to bindInfoWithToken.
        phoneNum = intent?.getStringExtra("phoneNum") ?: ""

    }

    /**
     * The base class calls this with the liveness result. A failure only shows an error dialog,
     * while a pass sends the face token for server verification.
     */
    override fun onPassed(passed: Boolean, faceToken: String) {
        if (DidManager.isEnabled()) Log.e("ggg", "DetectFaceActivity.onPassed..." + passed)
        if (!passed) {
            showErrorDialog("活体检测不通过", "isPassed = $passed, faceToken = $faceToken")
            return
        }

        // The dialog stays up across the verifyFace call and is dismissed in its success handler.
        loadingDialog.show()
        val name = getIntentExtra("name") ?: return
        val identityNum = getIntentExtra("identityNum") ?: return

        onFaceVerified(name, identityNum, faceToken)
    }

    /**
     * Picks the next screen for CreateDid. With no identity token, the result of getFaceToken is
     * passed on as the DID and SetPwdActivity follows. Otherwise an existing DID goes to
     * VerifyPwdActivity if isRealNameBound is true, else to SetPwdActivity.
     */
    private fun resolveDid(
            name: String,
            identityNum: String,
            token: String
    ) {
        singleSubscribe(DidManager.sdk.getIdentityToken(name, identityNum), { did ->

            // No existing DID: create one, then go on to set a password
            if (did.isEmpty()) {
                singleSubscribe(DidManager.sdk.getFaceToken(name, identityNum), { newDid ->
                    startActivity(Intent(this, SetPwdActivity::class.java).apply {
                        putExtra("type", this@DetectFaceActivity.type)
                        putExtra("timestamp", timestamp)
                        putExtra("did", newDid)
                        putExtra("name", name)
                        putExtra("identityNum", identityNum)
                        putExtra("phoneNum", phoneNum)
                        putExtra("token", token)
                    })
                    finish()
                })

            } else {
                singleSubscribe(DidManager.sdk.isRealNameBound(did), {
                    // Example: a bound DID leads to password verification, an unbound one to
                    // setting a password.
                    val clazz = if (it) VerifyPwdActivity::class.java else SetPwdActivity::class.java
                    startActivity(Intent(this, clazz).apply {
                        putExtra("type", this@DetectFaceActivity.type)
                        putExtra("timestamp", timestamp)
                        putExtra("did", did)
                        putExtra("name", name)
                        putExtra("identityNum", identityNum)
                        putExtra("phoneNum", phoneNum)
                        putExtra("token", token)
                    })
                    finish()
                })
            }
        })
    }

    /**
     * Exchanges the face token for a verification token and then branches on type. Every branch
     * forwards that verification token, not the raw face token.
     */
    private fun onFaceVerified(
            name: String,
            identityNum: String,
            faceToken: String
    ) {
        singleSubscribe(DidManager.sdk.verifyFace(name, identityNum, faceToken), { verifyToken ->
            loadingDialog.dismiss()
            when {
                type == DetectType.RetrieveCertificate.name -> {
                    // A missing "did" or "password" extra returns from the lambda without calling
                    // the callback, which leaves the activity open.
                    val did = getIntentExtra("did") ?: return@singleSubscribe
                    val password = getIntentExtra("password") ?: return@singleSubscribe
                    fetchCertificate(did, name, identityNum, verifyToken, password)
                }
                type == DetectType.CreateDid.name -> resolveDid(name, identityNum, verifyToken)

                type == DetectType.RetrievePassword.name -> {
                    startActivity(Intent(this, SetPwdActivity::class.java).apply {
                        putExtra("type", DetectType.RetrievePassword.name)
                        putExtra("phoneNum", phoneNum)
                        putExtra("timestamp", timestamp)
                        // If "did" is absent, this return leaves the lambda before startActivity,
                        // so no screen is launched.
                        putExtra("did", getIntentExtra("did") ?: return@singleSubscribe)
                        putExtra("name", name)
                        putExtra("identityNum", identityNum)
                        putExtra("token", verifyToken)
                    })
                    finish()
                }
                else -> {
                    // Any type other than the three handled ends the flow with an error through
                    // handleException.
                    handleException(createException(DidErrorCode.UNKNOWN_TYPE_PARAM_ERROR))
                }
            }
        })
    }

    /**
     * Binds name, identity number and phone number to the DID with the verification token, and
     * receives certificate JSON that is then saved and returned.
     */
    private fun fetchCertificate(
            did: String,
            name: String,
            identityNum: String,
            token: String,
            password: String
    ) {
        singleSubscribe(
                DidManager.sdk.bindInfoWithToken(did, name, identityNum, phoneNum, token),
                { certificate -> finishWithResult(did, certificate, password, save = true) }
        )
    }

    /**
     * Completes the flow, optionally storing the certificate first. Any exception, whether from
     * encryption or from parsing, is converted and passed to handleException.
     */
    private fun finishWithResult(
            did: String,
            certificateJson: String,
            password: String,
            save: Boolean = false
    ) {
        try {
            if (save) {
                // Stored under certificate_<did> as CertCrypto output, keyed by the MD5 hex of the
                // password; the plain JSON is not written here.
                certStore.putAll("certificate_$did" to CertCrypto.encrypt(certificateJson, password.md5Hex()))
            }
            // Removed before onSuccess, so the entry is gone even if the callback throws; in that
            // case the catch still calls onError.
            DidManager.callbacks.remove(timestamp)
            callback.onSuccess(DidUtils.parseCertificate(certificateJson), timestamp)
            loadingDialog.dismiss()
            finish()

        } catch (e1: Exception) {
            handleException(e1.toDidException())
        }
    }

    /**
     * Shared failure path: drops the callback entry, reports the error with the same timestamp,
     * and closes the screen.
     */
    override fun handleException(exception: DorvaTraDidException) {
        DidManager.callbacks.remove(timestamp)
        loadingDialog.dismiss()
        callback.onError(exception, timestamp)
        finish()
    }

    // Persistent store for the encrypted certificates
    private val certStore by lazy { PrefsStore(applicationContext) }
}
