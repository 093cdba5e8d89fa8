/*
 * Resets, at a test class's start, the state that outlives one test in the shared JVM, and ends a
 * class's server session at its end. start runs in a fixed order: stop the OkHttp client's
 * traffic, let answers already delivered play out on the main looper, then clear the popups, reset
 * the IM server and drop the stored IM token.
 */
package testing

import android.os.Looper
import app.network2.NetworkModule
import app.user.UserSession
import com.netease.nimlib.sdk.local.ImServer
import localserver.AppServer
import org.robolectric.Shadows.shadowOf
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
            // cancelAll fails every queued or running call with a cancellation, and evictAll
            // closes only the pool's idle connections.
            dispatcher.cancelAll()
            connectionPool.evictAll()
        }
        // what the app's start already got back plays out now (a 401 logs out whoever is signed in
        // when its logout runs), before the test signs its own user in
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        PopupWindowTrigger.activeWebViews.clear()
        ImServer.reset()
        KeyValueStore.removeAll("im_token_20240913") // the token that login had, unknown to the fresh IM server
    }

    /**
     * Stops a test class's server, and the session it issued ends with it: the next class's app
     * would start with a token its server never gave, and that 401 would log out its own user.
     */
    fun stop(server: AppServer) {
        server.stop()
        UserSession.logout()
    }
}
