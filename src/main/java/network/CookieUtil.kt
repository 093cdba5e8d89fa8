/*
 * clear removes every cookie from the shared WebView store and then flushes, so the removal
 * reaches persistent storage.
 */
package network

import android.webkit.CookieManager

/** The app's cookies (kept by the WebView cookie store, which pages and the login share). */
object CookieUtil {

    @JvmStatic
    fun clear() {
        val manager = CookieManager.getInstance()
        manager.removeAllCookies(null)
        manager.flush()
    }
}
