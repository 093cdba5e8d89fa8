/*
 * Replies with success and a freshly built YiDunTokenModel. The APP_CRC_YIDUN_ENABLED config flag,
 * default true, is only logged and does not change the reply.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.xf.mall.webview.model.YiDunTokenModel
import config.AppConfig
import jsbridge.JsRequest
import jsbridge2.JsHandler
import log.Logger

/**
 * @description:获取易盾token
 */
class YiDunTokenJsHandler: JsHandler() {

    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        Logger.i("GetYiDunTokenJsHandler","APP_CRC_YIDUN_ENABLED:${AppConfig.getBoolean("APP_CRC_YIDUN_ENABLED",true)}")
        val token = YiDunTokenModel()
        token.token = ""

        message.sendSuccess(token)
    }
}
