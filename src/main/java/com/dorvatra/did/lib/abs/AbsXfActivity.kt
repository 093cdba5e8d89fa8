/*
 * Base activity that routes errors: onRxError either hands a not-logged-in exception to the
 * subclass's handleException or dismisses the loading dialog and shows a toast. getIntentExtra and
 * onBackPressed also report through handleException, so each subclass decides how the activity
 * ends on failure.
 */
package com.dorvatra.did.lib.abs

import android.util.Log
import com.dorvatra.did.lib.export.DorvaTraDidException
import app.did.DidErrorCode
import app.did.DidManager
import dialog.LoadingDialog
import res.R
import app.util.toast

abstract class AbsXfActivity : AbsRxActivity() {

    val loadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun onRxError(exception: DorvaTraDidException) {
        if (DidManager.isEnabled()) {
            Log.e("ggg", "onSubscribeError", exception)
        }

        if (exception.code == DidErrorCode.USER_NOT_LOGIN.code) {
            handleException(exception)
            return
        }

        loadingDialog.dismiss()

        val ex = exception
        val msg = ex.message
        // A negative code, or a null or empty message, falls back to the default error string; for
        // example, code -1 with message "x" still shows the default.
        toast(if (ex.code < 0 || msg == null || msg.isEmpty()) getString(R.string.default_error_message) else msg)
    }

    fun createException(didError: DidErrorCode) = didError.toDorvaTraException(javaClass.simpleName)

    fun getIntentExtra(key: String): String? {
        return intent?.getStringExtra(key).let {
            if (it.isNullOrEmpty()) {
                handleException(
                    DidErrorCode.INTENT_EXTRA_PARAM_ERROR.toDorvaTraException("${javaClass.simpleName}, $key = $it")
                )
                null
            } else it
        }
    }

    abstract fun handleException(exception: DorvaTraDidException)

    override fun onBackPressed() {
        super.onBackPressed()
        handleException(createException(DidErrorCode.USER_EXIT))
    }

}
