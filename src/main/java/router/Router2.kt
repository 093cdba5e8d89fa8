/*
 * Routes URLs through the component router, and can first require a login.
 */
package router

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterCenter
import app.ext.urlEncode
import log.Logger
import app.user.UserSession

object Router2 {

    const val TAG = "RouterUtil"

    /** The callers' short form of navigate. */
    @JvmStatic
    fun open(context: Context?, url: String?) = navigate(context, url)

    @JvmStatic
    fun navigate(context: Context?, url: String?, needLogin: Boolean = false, callback: ((NavigationResult) -> Unit)? = null) {
        Logger.log(TAG, "call: needLogin=$needLogin, url=$url")
        // A null context or url makes the call a no-op after logging.
        if (context != null && url != null) {
            // The navigation is wrapped in a lambda so callAfterLogin can run it now or after a
            // successful login.
            val navigateAction = {
                Router.with(context)
                    .url(url.toRouteUrl())
                    .apply {
                        // 有回调时以随机请求码跳转并接收结果
                        if (callback == null) {
                            forward()
                        } else {
                            // A random request code lets the result come back to this callback.
                            requestCodeRandom()
                                .forwardForResult(NavigationResult.createCallback { callback(it) })
                        }
                    }
            }
            callAfterLogin(context, needLogin) { navigateAction() }
        }
    }


    @JvmStatic
    fun callAfterLogin(context: Context, needLogin: Boolean, call: () -> Unit) {
        Logger.log(TAG, "callAfterLogin: needLogin=$needLogin")
        // Without a session, the login route opens and call runs only when it returns RESULT_OK;
        // any other result drops the navigation.
        if (needLogin && !UserSession.isLoggedIn()) {
            // This navigate keeps needLogin false, so it cannot loop back into the login gate.
            navigate(context, url = "${RouterScheme.SCHEME}://login") {
                if (it.activityResult.resultCode == Activity.RESULT_OK) {
                    call()
                }
            }
        } else {
            call()
        }
    }

    // http(s) 链接转为内置网页的路由地址
    fun String.toRouteUrl(): String {
        return if (startsWith("http://") || startsWith("https://")) {
            "${RouterScheme.SCHEME}://webview?url=${this.urlEncode()}"
        } else {
            this
        }
    }

    @JvmStatic
    fun isRouterUrl(url: String?): Boolean {
        if (url == null) {
            return false
        }
        // Any exception from parsing or matching counts as not a route.
        return try {
            RouterCenter.getInstance().isMatchUri(Uri.parse(url.toRouteUrl()))
        } catch (e: Exception) {
            false
        }
    }

}
