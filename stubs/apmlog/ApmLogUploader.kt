// Stand-in for ByteDance APM's log upload (not served): there is no APM server on this host, so
// each upload of a time range reports failure with the reason to its callback.
package apmlog

import com.bytedance.apm.alog.IALogActiveUploadCallback
import org.json.JSONObject

object ApmLogUploader {

    private fun fail(from: Long, to: Long, callback: IALogActiveUploadCallback?) {
        callback?.onCallback(false, JSONObject().put("from", from).put("to", to).put("reason", "no APM server"))
    }

    @JvmStatic
    fun upload(from: Long, to: Long) = fail(from, to, null)

    @JvmStatic
    fun uploadApmPlusLog(from: Long, to: Long, callback: IALogActiveUploadCallback) = fail(from, to, callback)

    @JvmStatic
    fun uploadApmPlusAndVlog(from: Long, to: Long, callback: IALogActiveUploadCallback) = fail(from, to, callback)
}
