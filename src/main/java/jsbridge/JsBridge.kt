/*
 * Connects native code with page script in a WebView. At construction it registers itself under
 * the name NEJsbridge2, so script can reach call and invoke. Each script call becomes a JsRequest
 * that is posted to the shared Handler, and the code that handles it replies through sendJsonRpc,
 * which runs window.jsonRPC.onMessage in the page. injectBridge loads the bridge script from
 * assets and runs it, unless the page has sent markNewJsBridge since the last injection.
 */
package jsbridge

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.io.BufferedInputStream
import log.Logger

/**
 * 与webview交互的一套接口
 *
 * 本地Java调用JS函数：使用webview.evaluateJavascript()方法去调用JS函数，天生支持调不同JS函数。
 * JS调用本地方法分两种：
 *      1. 直接调用本地java，无回调
 *      <code>NEJsbridge2.call(method, params)</code>
 *      2. 调用本地Java后有回调
 *      <code>NEJsbridge2.invoke(id, method, params)</code>
 */
class JsBridge(private val handler: Handler, var webView: WebView, var activity: AppCompatActivity) {
    interface MessageConstants {
        /**
         * 伴生成员
         */
        companion object {
            /**
             * This what code tags the messages that dispatchMessage posts, so the Handler's
             * consumer can tell bridge requests apart from its other messages.
             */
            const val MESSAGE_WHAT: Int = 1000
        }
    }

    /**
     * This is set when script dispatches markNewJsBridge. The next injectBridge call then skips
     * injection and clears the flag.
     */
    var newBridgeMarked = false
    /**
     * The asset script is read on the first injection that needs it and reused after that.
     */
    private var bridgeScript: String? = null
    var callbacks: HashMap<Int, String> = hashMapOf()       // 用来存储JS调用过来的需要回调的方法标识,<本地调用id, 回调函数名>

    init {
        // Registering this object exposes only its @JavascriptInterface methods, call and invoke,
        // to page script.
        webView.addJavascriptInterface(this, "NEJsbridge2")
    }

    companion object {
        const val TAG = "JsApi"

        /**
         * Reads the asset in chunks of up to 1024 bytes. On any exception it prints the trace and
         * returns whatever was read so far, which may be empty.
         */
        private fun readScript(context: Context): String {
            val sb = StringBuffer()
            try {
                val bis = BufferedInputStream(context.resources.assets.open("jsbridge/jsbridge.js"))
                val buffer = ByteArray(1024)
                var count: Int = 0
                while (bis.read(buffer).also { count = it } != -1) {
                    sb.append(String(buffer, 0, count, Charsets.UTF_8))
                }
                bis.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return sb.toString()
        }
    }

    /**
     * The request carries this bridge and the id, so whoever handles it can answer with the same
     * id. markNewJsBridge is still posted to the Handler, like any other method.
     */
    fun dispatchMessage(id: Int, method: String, params: String) {
        var msg: Message = Message.obtain()
        msg.what = MessageConstants.MESSAGE_WHAT
        msg.obj = JsRequest(this, id, method, params)
        handler.sendMessage(msg)

        if ("markNewJsBridge" == method) {
            newBridgeMarked = true
        }

        Logger.i(TAG, "message from js, method=$method, params=$params")
    }

    @JavascriptInterface
    fun call(method: String, params: String) {
        // Script gets no callback here, so the id only tags the request. The current time in
        // milliseconds is truncated to its low 32 bits, which can give a negative number.
        dispatchMessage(System.currentTimeMillis().toInt(), method, params)
    }

    /**
     * Example: the flag is false and nothing is cached, so the script is read and run. If the page
     * dispatched markNewJsBridge first, this call runs nothing but resets the flag, so the call
     * after it injects again.
     */
    fun injectBridge(context: Context) {
        if (!newBridgeMarked) {
            if (TextUtils.isEmpty(bridgeScript)) {
                bridgeScript = readScript(context)
            }
            evaluateScript(bridgeScript)
        }
        newBridgeMarked = false
    }

    /**
     * 发送json数据到js
     *
     * @param methodName :回调原生回调函数
     */
    fun sendJsonRpc(jsonElement: JsonElement, id: Int? = null, methodName: String? = null) {
        // Builds {"jsonrpc":"2.0","id":…,"handlerName":…,"result":…}, leaving out id and
        // handlerName when they are null. The JsonObject's text is placed directly into the script
        // as an object literal. Any exception is printed and nothing is sent.
        try {
            var message: JsonObject = JsonObject()
            message.addProperty("jsonrpc", "2.0")
            if (id != null) {
                message.addProperty("id", id)
            }

            if (methodName != null) {
                message.addProperty("handlerName", methodName)
            }
            message.add("result", jsonElement)
            evaluateScript("window.jsonRPC.onMessage($message)")
            Logger.i(TAG, "message to js, json=$message")
        } catch (e: java.lang.Exception) {
            e.printStackTrace();
        }
    }

    /**
     * js调用本地函数，需要回调
     *
     * @param callbackId：回调函数码，js本地分配的。
     * @param method：方法名称
     * @param params：方法调用参数
     */
    @JavascriptInterface
    fun invoke(callbackId: Int, method: String, params: String) {
        // The script-allocated callbackId becomes the request id, so the reply's "id" matches what
        // script is waiting for.
        dispatchMessage(callbackId, method, params)
    }

    // 清除JS函数回调的映射表
    fun clearCallbacks() {
        callbacks.clear()
    }

    fun evaluateScript(script: String?) {
        // The null result callback means any value the script returns is discarded.
        webView.evaluateJavascript("javascript:$script", null)
    }
}
