/*
 * Parses the page's params into a JumpLinkModel and lets its openLink extension carry out the
 * jump.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.xf.mall.webview.jshandler.model.JumpLinkModel
import com.xf.mall.webview.jshandler.model.JumpLinkModel.Companion.openLink
import jsbridge.JsRequest
import jsbridge2.JsHandler
import json2.MoshiHelper

/**
 * @description: 跳转链接（h5、原生页面、小程序、三方 app、浏览器）
 */
class JumpLinkHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        val model = try {
            MoshiHelper.parseJson<JumpLinkModel>(JumpLinkModel::class.java, message.params)
        } catch (e: Exception) {
            null
        }
        // jumpType is the one required field; unparseable params also arrive here as null.
        if (model?.jumpType == null) {
            message.sendResponse(msg = "参数错误")
            return
        }
        model.openLink(activity)
        // Success means only that the jump was handed to openLink; the page isn't told whether the
        // target opened.
        message.sendSuccess()
    }
}
