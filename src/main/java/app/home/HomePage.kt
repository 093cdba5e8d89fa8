/*
 * Two fire-and-forget network helpers for the home screen, each running its request in the
 * coroutine scope the caller passes in. One reads a remote resource switch and stores the outcome
 * in the static HomeFragment.autoRefresh flag. The other builds a page_show tracking event for the
 * current home tab and posts it as a one-item batch upload. Neither function returns a result, so
 * outcomes reach the rest of the app only through that flag or the log.
 */
package app.home

import androidx.fragment.app.FragmentActivity
import app.network2.ApiResult
import app.network2.NetworkModule
import app.upgrade.UpgradeHelper
import app.upload.UploadUtil
import app.user.UserSession
import app.web.WebUrls
import com.xf.mall.module.upload.BodyPageShowBean
import com.xf.mall.module.upload.Extra1Bean
import com.xf.mall.module.upload.Extra2Bean
import com.xf.mall.module.upload.Extra3Bean
import com.xf.mall.module.upload.UploadBean
import config.AppConfig
import device.DeviceUtil
import app.util4.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import log.Logger

// 获取外链跳转开关
fun fetchExternalNotesSwitch(backgroundScope: CoroutineScope) {
    // launch returns at once and the flag is written later from the coroutine, so code that reads
    // autoRefresh right after this call still sees the previous value until the request finishes.
    backgroundScope.launch {
        val url =
            AppConfig.instance.cbc + "/api/gateway/aladdin/resource/getData?appPlat=sparkApp&appSource=sparkWish&code=external_notes_redirect_switch"
        val result =
            NetworkModule.apiService.getResourceData(url)
        when (result) {
            is ApiResult.Success -> {
                Logger.debug("homeFragement", "getExternalNotesSwitch---" + result.response)
                // Only the first entry's jsonData.useSelfH5Page decides the flag: null, false or a
                // missing entry all give false, and a null or empty datas list also gives false.
                if(result.response?.datas != null && result.response?.datas?.size!! > 0){
                    HomeFragment.autoRefresh = result.response?.datas?.getOrNull(0)?.jsonData?.useSelfH5Page == true
                } else {
                    HomeFragment.autoRefresh = false
                }

            }
            is ApiResult.Failure.BusinessFailure -> {
                Logger.debug("homeFragement", "getExternalNotesSwitch---fail" + result.message + "--" + result.code)
                // A business failure resets the flag to false, but other results fall to the empty
                // else branch and leave whatever value was there before.
                HomeFragment.autoRefresh = false
            }
            else -> {}
        }
    }
}








/**
 * POSITION 0 maps to "home_plaza" and every other value maps to "home_circle", for example 1 gives
 * "home_circle". The event beans are built on the caller's thread; only the upload runs in
 * backgroundScope.
 */
fun uploadPageShow(context: FragmentActivity, POSITION: Int, backgroundScope: CoroutineScope) {
    val pageCode = if (POSITION == 0) "home_plaza" else "home_circle"

    val list = mutableListOf<String>()
    var bodyPageShowBean: BodyPageShowBean? = null
    var extra2: Extra2Bean? = null
    // Logged-in users send their user id and nickname in the body, while logged-out users send
    // empty strings. extra2 is built the same way in both branches from UserSession.currentInfo.
    if (UserSession.isLoggedIn()) {
        bodyPageShowBean = BodyPageShowBean(
            "app",
            UserSession.currentInfo.userId,
            UserSession.currentInfo.user?.nickname
        )
        extra2 = Extra2Bean(
            0,
            "",
            UserSession.currentInfo.user?.gbid,
            System.currentTimeMillis(),
            "",
            UserSession.currentInfo.userId,
            "sparkApp"
        )
    } else {
        bodyPageShowBean = BodyPageShowBean(
            "app",
            "",
            ""
        )
        extra2 = Extra2Bean(
            0,
            "",
            UserSession.currentInfo.user?.gbid,
            System.currentTimeMillis(),
            "",
            UserSession.currentInfo.userId,
            "sparkApp"
        )
    }

    // Device context for the event: the device id comes from DeviceUtil and the network type is
    // read from the activity passed in.
    val extra3 = Extra3Bean(
        DeviceUtil.getOrCreateDeviceId(),
        "",
        UploadUtil.getNetworkType(context),
        "2.2000.0",
        "",
        "AndroidOS",
        UpgradeHelper.vendorOrUnknown,
        "Linux aarch64",
        "",
        ""
    )

    // If serialization yields null, nothing is added and the event is still uploaded with an empty
    // bodyList.
    JsonUtils.toJson(bodyPageShowBean)?.let { bodyStr ->
        list.add(bodyStr)
    }

    // pageCode fills both page and position.
    val uploadBean =
        UploadBean(
            biz = "sparkWish",
            event = "page_show",
            bodyList = list,
            extra1 = Extra1Bean("", "").toString(),
            extra2 = JsonUtils.toJson(extra2),
            extra3 = JsonUtils.toJson(extra3),
            module = "app_home",
            page = pageCode,
            position = pageCode
        )
    val uploadList =
        mutableListOf<UploadBean>()
    uploadList.add(uploadBean)
    // The outcome is only logged. Nothing is retried, and the caller is never told whether the
    // upload succeeded.
    backgroundScope.launch {
        val result =
            NetworkModule.apiService.uploadBatch(WebUrls.getBatchUploadUrl(), uploadList)
        when (result) {
            is ApiResult.Success -> {
                Logger.debug("uploadPageShow", "uploadPageShow---Success")
            }

            is ApiResult.Failure.BusinessFailure -> {
                Logger.debug("uploadPageShow", "uploadPageShow---BusinessFailure:" + result.message + "--" + result.code)
            }

            is ApiResult.Failure.NetworkFailure -> {
                Logger.debug("uploadPageShow", "uploadPageShow---NetworkFailure:" + result.error.message)
            }
            else -> {}
        }
    }
}


/**
 * Bundle key under which HomePagerAdapter stores each tab's title in the fragment arguments.
 */
const val argTitleKey = "argTitle"
