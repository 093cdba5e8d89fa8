/*
 * Runs the face liveness step of a DID flow. onCreate takes the callback waiting in
 * DidManager.pendingCallback and closes at once when there is none. On a passing result, onPassed
 * reads name and identityNum from the intent and starts verifyDid, which chains verifyFace into
 * getVerifyToken. Success and failure both clear pendingCallback, dismiss the loading dialog,
 * report to the callback with the current time and finish.
 */
package com.dorvatra.did.lib.ui.did

import android.os.Bundle
import android.util.Log
import com.dorvatra.did.lib.abs.AbsDetectFaceActivity
import com.dorvatra.did.lib.export.DorvaTraDidException
import app.did.DidCallback
import app.did.DidManager
import app.did.DorvaTraResult as DidResult
import app.did.util.mask as desensitize

class DetectFaceForDidActivity : AbsDetectFaceActivity() {

    lateinit var name: String
    lateinit var identityNum: String

    lateinit var didCallback: DidCallback

    fun verifyDid(name: String, identityNum: String, faceToken: String) {
        val single = DidManager.sdk.verifyFace(name, identityNum, faceToken)
            .flatMap { token -> DidManager.sdk.getVerifyToken(name, identityNum, token) }
        subscribeSingle(single) { did ->
            DidManager.pendingCallback = null
            loadingDialog.dismiss()

            // 在返回前，内部进行脱敏
            val result = DidResult(did, name, identityNum.desensitize(6, 4))
            didCallback.onSuccess(result, System.currentTimeMillis())
            finish()
        }
    }

    override fun onPassed(isPassed: Boolean, faceToken: String) {
        if (DidManager.isEnabled()) {
            Log.e("ggg", "DetectFaceActivity.onPassed...$isPassed...$faceToken")
        }

        if (!isPassed) {
            showErrorDialog("活体检测不通过", "isPassed = $isPassed, faceToken = $faceToken")
            return
        }

        loadingDialog.show()

        // A missing extra has already gone to handleException, which dismisses the dialog and
        // finishes, so returning here needs no cleanup.
        val name = getIntentExtra("name") ?: return
        val identityNum = getIntentExtra("identityNum") ?: return
        verifyDid(name, identityNum, faceToken)
    }

    override fun handleException(exception: DorvaTraDidException) {
        DidManager.pendingCallback = null
        loadingDialog.dismiss()
        didCallback.onError(exception, System.currentTimeMillis())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val callback = DidManager.pendingCallback
        if (callback == null) {
            loadingDialog.dismiss()
            finish()
            return
        }
        didCallback = callback

        this.name = getIntentExtra("name") ?: return
        this.identityNum = getIntentExtra("identityNum") ?: return
    }

}
