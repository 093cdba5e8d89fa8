/*
 * Base activity for certificate flows that ties each screen to a pending DidCallback stored in
 * DidManager.callbacks under a launch timestamp. onCreate finishes early when the timestamp or its
 * callback is missing, then reads the type and phone extras. applyForCertificate sends the
 * identity data and phoneNumExtra through the SDK and passes the returned certificate JSON to
 * saveCertificate, which stores it, reports the parsed certificate and finishes. Success and
 * handleException both remove the callback entry before reporting.
 */
package com.dorvatra.did.lib.abs

import android.os.Bundle
import app.did.util.DidUtils
import com.dorvatra.did.lib.export.DorvaTraDidException
import app.did.DidCallback
import app.did.DidManager
import app.did.toDidException
import app.prefs.PrefsStore
import app.util.AesUtils as CipherUtil
import app.util.md5Hex

abstract class AbsCertificateActivity : AbsXfActivity() {

  var timestamp = -1L
  lateinit var typeExtra: String

  lateinit var dorvaTraCallback: DidCallback

  val certView: PrefsStore by lazy {
    PrefsStore(applicationContext)
  }

  lateinit var phoneNumExtra: String

  val type get() = typeExtra
  val phoneNum get() = phoneNumExtra

  /**
   * All three lateinit fields are set only when onCreate runs to its end.
   */
  fun isReady() = this::typeExtra.isInitialized && this::phoneNumExtra.isInitialized
      && this::dorvaTraCallback.isInitialized

  override fun handleException(exception: DorvaTraDidException) {
    DidManager.callbacks.remove(timestamp)
    loadingDialog.dismiss()
    dorvaTraCallback.onError(exception, timestamp)
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // -1 marks an absent timestamp, and then no callback lookup happens.
    val timestamp = intent?.getLongExtra("timestamp", -1L) ?: -1L
    if (timestamp == -1L) {
      loadingDialog.dismiss()
      finish()
      return
    }
    this.timestamp = timestamp

    dorvaTraCallback = DidManager.callbacks[this.timestamp] ?: let {
      loadingDialog.dismiss()
      finish()
      return
    }

    // A missing type leaves typeExtra unset, so isReady stays false.
    typeExtra = getIntentExtra("type") ?: return
    phoneNumExtra = intent?.getStringExtra("phoneNum") ?: ""
  }

  fun applyForCertificate(did: String, name: String, identityNum: String, token: String, password: String) {
    singleSubscribe(
      DidManager.sdk.bindInfoWithToken(
        did, name, identityNum, phoneNumExtra, token
      )
    ) {
      saveCertificate(did, it, password, true)
    }
  }

  fun saveCertificate(did: String, certificateJson: String, password: String, save: Boolean = false) {
    try {
      if (save) {
        // Stored encrypted with a key derived from the password
        certView.putAll(
          Pair("certificate_${did}", CipherUtil.encrypt(certificateJson, password.md5Hex()))
        )
      }
      DidManager.callbacks.remove(timestamp)
      dorvaTraCallback.onSuccess(DidUtils.parseCertificate(certificateJson), timestamp)
      loadingDialog.dismiss()
      finish()
    } catch (e: Exception) {
      handleException(e.toDidException())
    }
  }
}
