package com.dorvatra.did.lib.abs

import android.os.Bundle
import certificate.CertificateParser
import com.dorvatra.did.lib.export.DorvaTraDidException
import app.did.DidCallback
import app.did.DidManager
import didcore.toDidException
import app.prefs.PrefsStore
import util.CipherUtil
import util.md5Hex

abstract class AbsCertificateActivity : AbsXfActivity() {

  var timestamp = -1L
  lateinit var typeExtra: String

  lateinit var dorvaTraCallback: DidCallback

  val certView: PrefsStore by lazy {
    PrefsStore(applicationContext)
  }

  lateinit var phoneNumExtra: String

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

    typeExtra = getIntentExtra("type") ?: return
    phoneNumExtra = intent?.getStringExtra("phoneNum") ?: ""
  }

  fun applyForCertificate(did: String, name: String, identityNum: String, token: String, password: String) {
    singleSubscribe(
      DidManager.sdk.requestCertificate(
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
          Pair("certificate_${did}", CipherUtil.encrypt(certificateJson, md5Hex(password)))
        )
      }
      DidManager.callbacks.remove(timestamp)
      dorvaTraCallback.onSuccess(CertificateParser.parse(certificateJson), timestamp)
      loadingDialog.dismiss()
      finish()
    } catch (e: Exception) {
      handleException(e.toDidException())
    }
  }
}
