/*
 * Handles a web page's bridge request to capture a photo with the camera and upload it. The
 * request parameters are parsed into a CBCCaptureParamModel. Once camera permission is granted,
 * its popup, screen and OSS sections are copied into the three config models that
 * CaptureManager.start takes. The outcome is answered on the same JsRequest: the exception code on
 * failure, the parsed JSON on success, or code 1000 when permission is denied.
 */
package app.webview.cbc

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.picture.PermissionUtils
import com.google.gson.JsonParser
import com.xf.mall.webview.jshandler.cbc.CBCCaptureParamModel
import com.dorvatra.capture.model.AlertDialogConfigModel
import com.dorvatra.capture.model.CaptureConfigModel
import com.dorvatra.capture.model.HttpConfigModel
import app.webview.cbc.CaptureCallback
import f20.CaptureException
import f20.CaptureManager
import jsbridge.JsRequest
import jsbridge2.JsHandler
import json2.MoshiHelper
import log.logf

class CbcCaptureJsHandler : JsHandler() {

    companion object {
        const val TAG = "CBCCaptureJsHandler"
    }

    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        // A parse failure is printed and treated like a missing model, so bad params end in the
        // "参数错误" response instead of propagating.
        val model: CBCCaptureParamModel? = try {
            MoshiHelper.parseJson(CBCCaptureParamModel::class.java, message.params)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (model == null) {
            message.sendResponse(msg = "参数错误")
            return
        }

        // The capture starts only after permission is granted. Null OSS and yidun fields are
        // passed to HttpConfigModel as empty strings or maps, in positional order.
        PermissionUtils.CameraPermission.request(activity, onGranted = {

            val alertDialogConfigModel = AlertDialogConfigModel(
                show = true,
                alertTitle = model.popInfo.title,
                alertContent = model.popInfo.content,
                alertImageUrl = model.popInfo.imageUrl,
                alertTips = model.popInfo.tips
            )
            val captureConfigModel = CaptureConfigModel(
                title = model.mainInfo.title,
                cameraBGUrl = model.mainInfo.coverImageUrl,
                cameraBGTips = model.mainInfo.tips,
                exampleImageUrl = model.mainInfo.exampleImageUrl,
                mxArea = 5760000L,
                quality = 95
            )
            // OSS upload settings followed by the yidun check settings
            val httpConfigModel = HttpConfigModel(
                model.oss.host ?: "",
                model.oss.header ?: emptyMap(),
                model.oss.securityPath ?: "",
                model.oss.params ?: emptyMap(),
                model.oss.uploadPath ?: "",
                model.oss.yidun.path ?: "",
                model.oss.yidun.params ?: emptyMap(),
                model.oss.yidun.businessId ?: ""
            )

            CaptureManager.start(
                activity = activity,
                alertDialogConfig = alertDialogConfigModel,
                captureConfig = captureConfigModel,
                httpConfig = httpConfigModel,
                callback = object : CaptureCallback{
                    override fun onError(exception: CaptureException) {
                        logf(
                            displayName = TAG,
                            "onError: code=${exception.code},msg=${exception.message}"
                        )
                        // Only the code goes back to the page; the message is logged.
                        message.sendResponse(code = exception.code)
                    }

                    override fun onSucceed(result: String) {
                        logf(
                            displayName = TAG,
                            "onSucceed: url=${result}"
                        )
                        // The result must be a JSON object string; anything else makes parseString
                        // or asJsonObject throw here, before any response is sent.
                        val json = JsonParser.parseString(result).asJsonObject
                        message.sendSuccess(data = json)
                    }
                }
            )

        }, onDenied = {
            // camera permission denied
            message.sendResponse(1000)
        })

    }
}
