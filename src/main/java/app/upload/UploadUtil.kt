/*
 * Builds behaviour events and posts them in the background. Each public method picks an event
 * name, a body and module, page and position labels. send then wraps these with the user, the
 * time, the device id and the network type into one UploadBean, and a coroutine posts it to the
 * batch URL. Callers return at once.
 */
package app.upload

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.FragmentActivity
import app.network2.NetworkModule
import app.user.UserSession
import app.util4.JsonUtils
import app.web.WebUrls
import com.xf.mall.module.home.bean.RecommendContentBean
import com.xf.mall.module.upload.BodyBannerBean
import com.xf.mall.module.upload.BodyBottomBean
import com.xf.mall.module.upload.BodyCircleBean
import com.xf.mall.module.upload.BodyExposureBean
import com.xf.mall.module.upload.Extra1Bean
import com.xf.mall.module.upload.Extra2Bean
import com.xf.mall.module.upload.Extra3Bean
import com.xf.mall.module.upload.UploadBean
import device.DeviceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's own behaviour uploads (feed card actions, banners, circles, tab bar, exposure, log
 * events), posted as one-entry batches to the batch upload URL. Results are not retried.
 */
object UploadUtil {

    /**
     * SupervisorJob keeps one failed upload from cancelling the scope and every later upload.
     * Dispatchers.IO keeps the network call off the caller's thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun getNetworkType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing connectivity service or no active network gives "NONE".
        val caps = cm?.getNetworkCapabilities(cm.activeNetwork) ?: return "NONE"
        return when {
            // Wi-Fi is tested before cellular, so a network that reports both counts as "WIFI".
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            else -> "OTHER"
        }
    }

    /** A feed card's bottom action ("like", "close", …). */
    fun uploadBottom(context: Context, noteId: String, sourceId: String, position: Int, behaviorCode: String) {
        // A null user id is sent as an empty string.
        val body = BodyBottomBean(noteId, sourceId, UserSession.currentInfo.userId ?: "", position)
        send(context, behaviorCode, body, "app_home", "home_plaza", "bottom")
    }

    fun uploadBanner(context: Context, position: Int, noteId: String, noteType: String, event: String) {
        send(context, event, BodyBannerBean(position, noteId, noteType), "app_home", "home_plaza", "banner")
    }

    fun uploadCircle(context: Context, position: Int, groupId: String, event: String) {
        send(context, event, BodyCircleBean(position, groupId), "app_home", "home_circle", "my_group")
    }

    fun uploadTabBar(context: Context, tabId: String) {
        // The tab id is both the body and the position label. Example: tab "mine" posts
        // {"tab":"mine"} at app_main, tab_bar, mine.
        send(context, "click", mapOf("tab" to tabId), "app_main", "tab_bar", tabId)
    }

    fun uploadLog(context: Context?, code: String) {
        // A null context drops the event silently. The code serves as event name, body and
        // position.
        if (context != null) send(context, code, mapOf("code" to code), "app", "log", code)
    }

    /** A goods card opened from a chat message. */
    fun uploadCard(context: Context, conversationId: String, senderId: String) {
        send(context, "click", mapOf("conversationId" to conversationId, "senderId" to senderId), "app_im", "chat", "goods_card")
    }

    /** Reported once a feed card is more than half visible. */
    fun uploadExposure(uploadType: String, context: Context, activity: FragmentActivity, bean: RecommendContentBean, position: Int) {
        val body = BodyExposureBean(
            bean.userId, bean.authorName, bean.noteId, bean.noteContent, "", bean.noteType, position, "exposure"
        )
        // Only "groupPortal" maps to the circle page. Any other type, including an empty one,
        // counts as the plaza.
        val page = if (uploadType == "groupPortal") "home_circle" else "home_plaza"
        send(context, "exposure", body, "app_home", page, "feed")
    }

    private fun send(context: Context, event: String, body: Any, module: String, page: String, position: String) {
        val extra2 = Extra2Bean(
            0, "", UserSession.currentInfo.user?.gbid, System.currentTimeMillis(), "",
            UserSession.currentInfo.userId, "sparkApp"
        )
        val extra3 = Extra3Bean(DeviceUtil.getOrCreateDeviceId(), "", getNetworkType(context))
        // The body becomes a one-item list holding its JSON. listOfNotNull drops it if toJson
        // gives null, which leaves the list empty.
        val bean = UploadBean(
            "sparkWish", event, listOfNotNull(JsonUtils.toJson(body)).toMutableList(),
            JsonUtils.toJson(Extra1Bean("", "")), JsonUtils.toJson(extra2), JsonUtils.toJson(extra3),
            module, page, position
        )
        // Each event is its own request, a batch of one bean, and events are never merged.
        scope.launch {
            NetworkModule.apiService.uploadBatch(WebUrls.getBatchUploadUrl(), listOf(bean))
        }
    }
}
