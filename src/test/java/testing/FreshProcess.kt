package testing

import app.network2.NetworkModule
import com.netease.nimlib.sdk.local.ImServer
import popupwindow.PopupWindowTrigger
import storage.KeyValueStore

/**
 * One JVM runs every test class, in an order that differs between machines, and these parts of the
 * app live as long as the process: an earlier test's calls still in flight (their answers would land
 * in this test), pooled connections to its stopped server, popups it left loading, and its IM login. A test of the app starts without
 * them.
 */
object FreshProcess {
    fun start() {
        // no client yet while the network module was never set up (privacy not yet agreed)
        runCatching { NetworkModule.okHttpClient }.getOrNull()?.run {
            dispatcher.cancelAll()
            connectionPool.evictAll()
        }
        PopupWindowTrigger.activeWebViews.clear()
        ImServer.reset()
        KeyValueStore.removeAll("im_token_20240913") // the token that login had, unknown to the fresh IM server
    }
}
