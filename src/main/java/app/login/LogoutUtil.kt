/*
 * Signs the user out: with no session it reports unlogin at once, otherwise it asks the IM layer
 * to log out and then clears the session and both cookie stores and notifies web pages, listeners
 * and the event bus. restartToMain separately relaunches the main screen as a fresh task.
 */
package app.login

import activities.ActivityStack
import android.content.Intent
import android.webkit.CookieManager
import core.AppContext
import com.google.gson.JsonObject
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import com.xf.mall.MainActivity
import com.xf.mall.eventbus.LogoutEvent
import org.greenrobot.eventbus.EventBus
import app.bootstrap.IMInstance
import app.jsbridge.JsEventBroadcaster
import log.Logger
import network.CookieUtil
import storage.KeyValueStore
import app.upload.UploadUtil
import app.user.UserSession

object LogoutUtil {

    const val TAG = "LogoutUtil"

    enum class LogoutResult {
        unlogin,

        /**
         * 注销成功
         */
        success,

        /**
         * im网络注销失败
         */
        imError
    }

    /**
     * Only read here: when true, a successful logout skips posting LogoutEvent, while every other
     * step still runs.
     */
    var loggingOut = false

    fun logout(callback: ((LogoutResult) -> Unit)? = null) {
        if (!UserSession.isLoggedIn()) {
            callback?.invoke(LogoutResult.unlogin)
            return
        }
        IMInstance.logout2 { aBoolean, error ->
            if (IMKitClient.hasLogin() && !aBoolean) {
                Logger.error(TAG, "im logout error,code=${error?.code},desc=${error?.desc}")
                callback?.invoke(LogoutResult.imError)
                return@logout2
            }
            UserSession.logout()
            CookieUtil.clear()
            CookieManager.getInstance().removeAllCookies(null)
            JsEventBroadcaster.dispatchEvent(
                "loginStatusChange",
                JsonObject().apply {
                    addProperty(
                        "status",
                        "LOGOUT"
                    )
                })
            // Success is reported before the event, log upload and session notification below run.
            callback?.invoke(LogoutResult.success)
            if (!loggingOut) {
                EventBus.getDefault().post(LogoutEvent())
            }
            UploadUtil.uploadLog(ActivityStack.getTopActivity(), "logout")
            KeyValueStore.put("CircleCheck", true)
            UserSession.notifyLogout()
        }
    }

    fun restartToMain() {
        // Returns silently when no context exists; CLEAR_TASK with NEW_TASK drops the old back
        // stack so MainActivity starts alone.
        val ctx = AppContext.context ?: return
        ctx.startActivity(Intent(ctx, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }
}
