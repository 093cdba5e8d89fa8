/*
 * Base type for bridge handlers: handle serves one request, and onRelease runs during
 * JsBridgeHandler.release.
 */
package jsbridge2

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import jsbridge.JsRequest

abstract class JsHandler {
    abstract fun handle(request: JsRequest, activity: AppCompatActivity, webView: WebView)

    open fun onRelease() {
    }
}
