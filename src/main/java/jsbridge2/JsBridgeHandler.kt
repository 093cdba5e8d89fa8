/*
 * Takes JS bridge requests on the main thread and sends each one to the JsHandler registered under
 * its method name. The JsBridge created here posts messages to this Handler. handleMessage turns
 * what 1000 into a JsRequest, and dispatch looks up the handler by name and runs it.
 */
package jsbridge2

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import jsbridge.JsBridge
import jsbridge.JsRequest
import log.Logger
import java.util.LinkedHashMap

class JsBridgeHandler(
    activity: AppCompatActivity,
    webView: WebView,
) : Handler(Looper.getMainLooper()) {
    var bridge: JsBridge = JsBridge(this, webView, activity)
    var handlers: LinkedHashMap<String, JsHandler> = linkedMapOf<String, JsHandler>()


    /**
     * Clears the bridge callbacks, then calls onRelease on each handler in registration order,
     * then empties the map. After this, dispatch ignores every name until handlers are registered
     * again.
     */
    fun release(){
        this.bridge.clearCallbacks()
        handlers.values.forEach {
            it.onRelease()
        }
        handlers.clear()
    }

    /**
     * If no handler is registered under methodName, nothing runs and no response is sent. If the
     * handler throws, the exception is logged and the request gets an error response through
     * sendResponse.
     */
    fun dispatch(request: JsRequest, methodName: String) {
        try {
            var handler: JsHandler? = handlers[methodName]
            handler?.handle(request, this.bridge.activity, this.bridge.webView)
        } catch (e: Exception) {
            Logger.d(TAG, e)
            request.sendResponse(msg = "dispatch异常")
        }
    }

    fun dispatchMessage(message: JsRequest) {
        dispatch(message, message.methodName)
    }

    fun registerHandler(methodName: String, handler: JsHandler) {
        handlers[methodName] = handler
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // Messages posted by the bridge carry a JsRequest
            1000 -> {
                dispatchMessage(msg.obj as JsRequest)
            }
        }
    }

    companion object {
        const val TAG = "JsBridgeHandlerDispatch"
    }
}
