/*
 * Starts ScanCodeActivity from any thread by posting to the main looper, passes an optional string
 * extra, and keeps the result callback in a shared static field. enableFor also saves the flag
 * through ConfigStore when the app is APP_WORLD.
 */
package app.scan2

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.syvinix.lv.scankit.ui.ScanCodeActivity
import config.ConfigStore

object ScanLauncher {
    const val APP_WORLD = "xfworld"
    const val APP_SPARK = "xfspark"
    /**
     * Replaced when each posted launch runs, so only the latest caller's callback is held.
     */
    var callback: ResultCallback? = null

    var enabled: Boolean = false

    /**
     * 设置开关状态 [ScanLauncher.enabled]；
     * 当 app 为 [APP_WORLD] 时同时调用 [ConfigStore.setWorldEnabled]
     *
     * @param enable 开关状态
     * @param app 应用标识（[APP_WORLD] 或 [APP_SPARK]），默认 [APP_WORLD]
     */
    @JvmStatic
    fun enableFor(enable: Boolean, app: String = APP_WORLD) {
        enabled = enable
        if (app == ScanLauncher.APP_WORLD) {
            ConfigStore.setWorldEnabled(enable)
        }
    }

    @JvmStatic
    fun launch(activity: Activity, param: String? = null, resultCallback: ResultCallback?) {
        // The callback is stored inside the posted task, so just after launch returns, callback
        // still holds the previous value.
        Handler(Looper.getMainLooper()).post {
            startScanActivity(resultCallback, activity, param)
        }
    }

    private fun startScanActivity(
        resultCallback: ResultCallback?,
        activity: Activity,
        param: String?
    ) {
        callback = resultCallback
        val intent = Intent(activity, ScanCodeActivity::class.java)
        intent.putExtra("paramKey", param)
        activity.startActivity(intent)
    }
}
