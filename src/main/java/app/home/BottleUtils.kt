/*
 * Fetches a bottle list off the main thread and, when it has entries, opens a web shop page. The
 * request runs on a shared background coroutine scope, and navigation is posted back to the UI
 * thread. Business failures are only logged.
 */
package app.home

import androidx.appcompat.app.AppCompatActivity
import app.network2.ApiResult
import app.network2.NetworkModule
import com.xf.mall.module.home.bean.BottleBean
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import log.Logger
import router.Router2

object BottleUtils {

    val scope = CoroutineScope(Job() + Dispatchers.Default)

    // 获取瓶子列表
    fun searchBottleInfo(activity: AppCompatActivity) {
        // The server base comes from AppConfig.dc, while the navigation target uses
        // AppConfig.get().webShop.
        val url =  AppConfig.dc + "/dc/bottle/list/spark/0"

        scope.launch(Dispatchers.Default) {
            val f = NetworkModule.apiService.fetchBottles(url)
            if (f is ApiResult.Success) {
                Logger.log("searchBottle", "--Success-" + f.response)
                // Navigation happens only for a list with at least one entry; a null or empty list
                // does nothing.
                if (f.response?.list != null && f.response?.list?.size!! > 0) {
                    activity.runOnUiThread {
                        // The activity may have finished while the request ran, so this re-check
                        // skips navigation in that case.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            Router2.navigate(activity, AppConfig.get().webShop + "/subPackages/collectDigital/fusion/index")
                        }
                    }
                }
            } else if (f is ApiResult.Failure.BusinessFailure) {
                // Other failure kinds fall through silently.
                Logger.log("searchBottle", "---fail" + f.message + "--" + f.code)
            }
        }
    }
}
