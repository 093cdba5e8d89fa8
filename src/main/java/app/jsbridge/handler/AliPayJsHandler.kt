/*
 * Reads an order string from the page's params, hands it to AliPayManager and answers the page
 * from the callback it registers first.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.pay.AliPayManager
import app.pay.PayCallback
import com.xf.mall.webview.jshandler.model.AliPayModel
import jsbridge.JsRequest
import jsbridge2.JsHandler
import json2.MoshiHelper

/**
 * @description: 支付宝支付
 */
class AliPayJsHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        val model = try {
            MoshiHelper.parseJson<AliPayModel>(AliPayModel::class.java, message.params)
        } catch (e: Exception) {
            null
        }
        // Params that fail to parse and params without orderInfo both end here with 参数错误.
        if (model?.orderInfo == null) {
            message.sendResponse(msg = "参数错误")
            return
        }
        // The callback is set before payAsync so that this payment's outcome is routed back to
        // this request.
        AliPayManager.setCallback(object : PayCallback {
            override fun onSuccess() {
                message.sendSuccess()
            }

            override fun onCancel() {
                message.sendResponse(msg = "支付取消")
            }

            override fun onError(code: Int, msg: String) {
                // Payment errors pass their code and message through unchanged.
                message.sendResponse(code, msg = msg)
            }
        })
        AliPayManager.payAsync(activity, model.orderInfo)
    }
}
