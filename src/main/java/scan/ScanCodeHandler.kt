/*
 * handle passes the page's params to ScanLauncher and answers the request from the launcher's
 * callback. A found code arrives as JSON text and is parsed and sent back as an object; any other
 * outcome is sent as the result code with its message.
 */
package scan

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.scan2.ResultCallback
import app.scan2.ResultCode
import app.scan2.ScanLauncher
import com.google.gson.JsonParser
import jsbridge.JsRequest
import jsbridge2.JsHandler

/**
 * JS "scanCode": opens the scan screen with the page's params (ScanCodeParamsModel JSON) and
 * answers with the code found ({text, format}), or with the screen's result code (401 no camera
 * permission, 201 back).
 */
class ScanCodeHandler : JsHandler() {
    override fun handle(request: JsRequest, activity: AppCompatActivity, webView: WebView) {
        ScanLauncher.launch(activity, request.params, object : ResultCallback {
            override fun onSuccess(value: String) {
                // asJsonObject throws if the value's JSON is not an object.
                request.sendSuccess(JsonParser.parseString(value).asJsonObject)
            }

            override fun onResult(result: ResultCode) {
                request.sendResponse(result.code, msg = result.message)
            }
        })
    }
}
