/*
 * Answers the page with the common request parameters plus a deviceId entry, which is created if
 * none exists yet.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.network2.ApiInterceptor
import device.DeviceUtil
import jsbridge.JsRequest
import jsbridge2.JsHandler

/**
 * @description: 获取端环境信息（公共请求参数 + 设备 id）
 */
class GetDeviceInfoJsHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        val info = ApiInterceptor.getCommonParams()
        // A deviceId key already present in the common parameters is overwritten.
        info["deviceId"] = DeviceUtil.getOrCreateDeviceId()
        message.sendSuccess(info)
    }
}
