/*
 * The binding is inflated lazily on first use, and onCreate wires the back button and then starts
 * the first check. startDetect is the single entry point for both the first run and every retry,
 * and it resets the tip text and the step marker each time. showErrorDialog is public so a
 * subclass can call it from onPassed or later.
 */
package com.dorvatra.did.lib.abs

import android.os.Bundle
import app.did.DidErrorCode
import app.ui.dialog2.DetectFaceFailedDialog
import com.dorvatra.did.lib.databinding.ActivityDetectFaceBinding
import com.netease.nis.alivedetected.AliveDetector

/**
 * The face-check screen: runs the liveness detector on the camera preview and hands its result to
 * [onPassed]. A failed check shows the failure dialog: retry runs the check again, giving up ends
 * the flow as USER_EXIT.
 */
abstract class AbsDetectFaceActivity : AbsXfActivity() {

    override val binding: ActivityDetectFaceBinding by lazy { ActivityDetectFaceBinding.inflate(layoutInflater) }

    abstract fun onPassed(passed: Boolean, faceToken: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops before wiring anything if the base onCreate has already started finishing the
        // screen, so no detection is started on a closing activity.
        if (isFinishing) return
        binding.imgBtnBack.setOnClickListener { onBackPressed() }
        startDetect()
    }

    private fun startDetect() {
        // Clearing matters on a retry, because showErrorDialog wrote the failure title into this
        // tip.
        binding.tvErrorTip.text = ""
        binding.tvStep1.isActivated = true
        // The detector's result is dropped once the screen is finishing, so onPassed never reaches
        // a closing activity.
        AliveDetector.startDetect(binding.surfaceView) { passed, faceToken ->
            if (!isFinishing) onPassed(passed, faceToken)
        }
    }

    fun showErrorDialog(title: String, detail: String) {
        // Hides the base class's loading dialog first so it does not stay over the failure dialog.
        loadingDialog.dismiss()
        binding.tvErrorTip.text = title
        DetectFaceFailedDialog(this, title, {
            // The class name and the caller's detail are joined into the exception message, so the
            // USER_EXIT error shows which screen it came from.
            handleException(DidErrorCode.USER_EXIT.toDorvaTraException("${javaClass.simpleName}, $detail"))
        }, {
            startDetect()
        }).show()
    }
}
