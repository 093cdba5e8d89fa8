/*
 * Keeps weak references to registered JS bridges and sends each named event as a JSON-RPC call to
 * every bridge that is still alive. Registering first drops references that have been cleared.
 */
package app.jsbridge

import com.google.gson.JsonObject
import jsbridge.JsBridge
import java.lang.ref.WeakReference

// 广播事件到已注册的js
object JsEventBroadcaster {
    val jsApis: MutableList<WeakReference<JsBridge>> = ArrayList()

    private fun WeakReference<out JsBridge>.isCleared(): Boolean = get() == null

    fun dispatchEvent(event: String, data: JsonObject) = jsApis.forEach {
        it.get()?.sendJsonRpc(data, methodName = event)
    }

    fun register(jsApi: JsBridge) {
        jsApis.removeIf { it.isCleared() }
        jsApis.add(WeakReference(jsApi))
    }
}
