/*
 * Each test feeds the bridge one call through invoke(), which clears the recording WebView, calls
 * handler.bridge.invoke with an id, a method name and JSON params, and runs the main looper before
 * the scripts are read. setUp builds a fresh activity, recording view and JsBridgeHandler for
 * every test, and registers the two handlers under the method names the calls use. Replies and
 * events are compared as the exact javascript: strings the bridge evaluates, so any change in JSON
 * field order or spacing changes the outcome.
 */
package jsbridge

import android.app.Application
import android.content.Context
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.jsbridge.JsEventBroadcaster
import app.jsbridge.MonitorNotifyHandler
import app.jsbridge.handler.TestJsHandler
import core.AppContext
import jsbridge2.JsBridgeHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Drives the bridge the way a page does: NEJsbridge2.invoke(id, method, params), then reads the scripts sent back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsBridgeTest {

    /** Robolectric's WebView runs no JavaScript: this one keeps every script the app evaluates. */
    class RecordingWebView(context: Context) : WebView(context) {
        val scripts = mutableListOf<String>()
        /**
         * Skips the real WebView, so the result callback is never invoked; tests read only the
         * recorded text.
         */
        override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) {
            scripts += script
        }
    }

    private lateinit var activity: AppCompatActivity
    private lateinit var webView: RecordingWebView
    private lateinit var handler: JsBridgeHandler

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        webView = RecordingWebView(activity)
        handler = JsBridgeHandler(activity, webView)
        handler.registerHandler("test", TestJsHandler())
        handler.registerHandler("triggerNotification", MonitorNotifyHandler())
    }

    private fun invoke(id: Int, method: String, params: String): List<String> {
        // Clearing first makes the returned list hold only this call's scripts; it is the live
        // list, so a later invoke empties it too.
        webView.scripts.clear()
        handler.bridge.invoke(id, method, params)
        // Runs whatever the call posted to the main looper, so a reply evaluated there is recorded
        // before the list is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return webView.scripts
    }

    @Test
    fun invokeReachesHandlerAndReplyGoesToJsonRpc() {
        assertEquals(
            listOf("javascript:window.jsonRPC.onMessage({\"jsonrpc\":\"2.0\",\"id\":7,\"result\":{\"code\":200,\"msg\":\"\",\"data\":{\"a\":1}}})"),
            invoke(7, "test", "{\"a\":1}")
        )
    }

    @Test
    fun unknownMethodIsIgnoredWithoutReply() {
        // An unregistered method name produces no script at all, not an error reply.
        assertEquals(emptyList<String>(), invoke(8, "noSuchMethod", "{}"))
    }

    @Test
    fun badParamsAnswerError() {
        // The params "{" are not valid JSON, so the expected answer is code 500 with an empty data
        // object, still under the caller's id 9.
        assertEquals(
            listOf("javascript:window.jsonRPC.onMessage({\"jsonrpc\":\"2.0\",\"id\":9,\"result\":{\"code\":500,\"msg\":\"参数错误\",\"data\":{}}})"),
            invoke(9, "test", "{")
        )
    }

    @Test
    fun notificationIsBroadcastAsEventThenAnswered() {
        // Registering the bridge with the broadcaster is what lets the notification reach this
        // WebView; the event script (handlerName, no id, the params as result) must come before
        // the reply for id 10.
        JsEventBroadcaster.register(handler.bridge)
        val scripts = invoke(10, "triggerNotification", "{\"type\":\"x\"}")
        assertEquals("javascript:window.jsonRPC.onMessage({\"jsonrpc\":\"2.0\",\"handlerName\":\"monitorNotifycation\",\"result\":{\"type\":\"x\"}})", scripts[0])
        assertTrue(scripts[1].contains("\"id\":10,\"result\":{\"code\":200"))
    }

    @Test
    fun bridgeScriptIsInjectedUnlessPageMarkedItsOwn() {
        handler.bridge.injectBridge(activity)
        assertTrue(webView.scripts.single().contains("window.jsonRPC = {"))
        // invoke() clears the list, so the empty check below also shows that markNewJsBridge sends
        // no reply and the second injectBridge evaluates nothing.
        invoke(16, "markNewJsBridge", "{}")
        handler.bridge.injectBridge(activity)
        assertTrue(webView.scripts.isEmpty())
    }
}
