/*
 * Bridges a capture request to CaptureActivity. start first installs a CaptureCallbackHolder
 * callback that forwards success and failure to the given CaptureCallback. It then packs the three
 * configs into one CaptureParamModel, turns that into JSON and passes it as the activity's
 * PARAM_KEY extra. Because the callback is set before startActivity, it is in place before the
 * capture screen can report anything.
 */
package f20

import android.app.Activity
import android.content.Intent
import app.util4.JsonUtils
import app.webview.cbc.CaptureCallback
import callback.CaptureCallbackHolder
import com.dorvatra.capture.model.AlertDialogConfigModel
import com.dorvatra.capture.model.CaptureConfigModel
import com.dorvatra.capture.model.CaptureParamModel
import com.dorvatra.capture.model.HttpConfigModel
import com.dorvatra.capture.ui.CaptureActivity

/** Starts a document capture (CaptureActivity) and hands its result to [CaptureCallback]. */
object CaptureManager {

    fun start(
        activity: Activity,
        alertDialogConfig: AlertDialogConfigModel,
        captureConfig: CaptureConfigModel,
        httpConfig: HttpConfigModel,
        callback: CaptureCallback,
    ) {
        CaptureCallbackHolder.callback = object : CaptureCallbackHolder.Callback {
            override fun onSuccess(result: String) = callback.onSucceed(result)
            override fun onFailure(error: CaptureException) = callback.onError(error)
        }
        val param = JsonUtils.toJson(CaptureParamModel(alertDialogConfig, captureConfig, httpConfig))
        activity.startActivity(Intent(activity, CaptureActivity::class.java).putExtra(CaptureActivity.PARAM_KEY, param))
    }
}
