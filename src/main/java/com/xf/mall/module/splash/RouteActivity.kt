/*
 * Receives a deep link in its intent data, optionally rewrites it, and forwards it to the target
 * page before closing itself. tryRoute reads the URI and, for qualifying p2pChat links, replaces
 * it with a notice URL. checkPrivacyBeforeJump then either jumps at once or first opens the launch
 * page with the route flag and resumes in the navigation callback. jumpToPage sends team chats
 * through XKitRouter and everything else through Router2, requesting home first when this activity
 * is the task root, and finishes 300 ms later.
 */
package com.xf.mall.module.splash

import app.user.UserSession
import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.xf.mall.base.BaseActionBarActivity
import thread.MainThread as MainHandler
import log.Logger
import router.Router2
import privacy.PrivacyStore
import im.push.AlveVexManager
import app.window.WindowUtils as WindowHelper
import app.ext.getQueryParam
import app.web.WebUrls

/**
 * 路由中转页，解析 deep link 后分发跳转。
 */
class RouteActivity : BaseActionBarActivity() {

    companion object {
        /**
         * Its value is the same flag name passed in the launch-page URL below; SplashActivity
         * reads that attribute into startByRoute.
         */
        const val KEY_START_BY_ROUTE = "key_start_by_route"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen with hidden system bars, the same window setup SplashActivity applies.
        WindowHelper.setFullScreen(this)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            hide(WindowInsetsCompat.Type.systemBars())
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
        tryRoute(intent)
    }

    /**
     * 解析路由 URI，特定单聊跳转先重新生成地址后再统一跳转
     */
    private fun tryRoute(intent: Intent?) {
        // A missing intent or missing data leaves routeUri null, which ends at the finish in the
        // null check below.
        var routeUri = intent?.data?.toString()
        val accid = routeUri.getQueryParam("accid") ?: ""
        Logger.info("RouteActivity tryRoute:", routeUri)

        // p2pChat 路由且账号满足条件时，重新生成跳转地址
        if (routeUri != null && routeUri.contains("p2pChat") &&
            AlveVexManager.isNormalAccount(accid)
        ) {
            // Example: user id 42 and accid abc give the params string 42|1|abc, which is passed
            // with the title query value to buildNoticeUrl.
            val params = "${UserSession.currentInfo.userId}|1|$accid"
            routeUri = WebUrls.buildNoticeUrl(
                params,
                routeUri.getQueryParam("title") ?: "",
                "",
            )
        }

        // With no URI, nothing is navigated and the activity just closes.
        routeUri ?: run { finish(); return }
        checkPrivacyBeforeJump(routeUri)
    }

    /**
     * 跳转前隐私检查：已同意隐私且非任务根时直接跳转；
     * 否则先打开启动页，回调后继续跳转。
     */
    private fun checkPrivacyBeforeJump(routeUri: String) {
        // 已同意隐私 + 非根任务，直接跳转
        if (PrivacyStore.isAgreed() && !isTaskRoot) {
            Logger.info("RouteActivity checkPrivacyBeforeJump2:", routeUri)
            jumpToPage(routeUri)
            return
        }
        // 否则先打开启动页，回调后继续跳转
        Router2.navigate(
            context = this,
            url = "xfsparkapp://launchpage?key_start_by_route=true",
            callback = {
                Logger.info("RouteActivity checkPrivacyBeforeJump1:", routeUri)
                jumpToPage(routeUri)
            }
        )
    }

    /**
     * 实际页面跳转逻辑。根据 URI 判断是否需要先启动 home（任务根），
     * 再根据是否为 IM 会话跳转到对应聊天页或目标页。
     */
    private fun jumpToPage(routeUri: String) {
        if (routeUri.startsWith("xfsparkapp://home")) {
            // 目标已经是首页，直接根据是否为 IM 会话选择跳转页面
            if (routeUri.contains("teamChat")) {
                Logger.info("RouteActivity jumpPage1:", routeUri)
                // The accid query value becomes the chat_account_id parameter for the team chat
                // page.
                XKitRouter.withKey("imkit://chat/teamChat.fun.page")
                    .withParam("chat_account_id", routeUri.getQueryParam("accid"))
                    .withContext(this)
                    .navigate()
            } else {
                Logger.info("RouteActivity jumpPage2:", routeUri)
                Router2.navigate(
                    context = this,
                    url = routeUri
                )
            }
        } else {
            // 目标不是首页，任务根时先打开首页
            if (isTaskRoot) {
                Router2.navigate(
                    context = this,
                    url = "xfsparkapp://home",
                )
            }
            if (routeUri.contains("teamChat")) {
                Logger.info("RouteActivity jumpPage3:", routeUri)
                // The chat page opens 250 ms later, after the home request above; this still
                // precedes the 300 ms finish below, so this activity remains the context when the
                // chat navigation runs.
                MainHandler.postDelayed({
                    XKitRouter.withKey("imkit://chat/teamChat.fun.page")
                        .withParam("chat_account_id", routeUri.getQueryParam("accid"))
                        .withContext(this)
                        .navigate()
                }, 250L)
            } else {
                Logger.info("RouteActivity jumpPage4:", routeUri)
                Router2.navigate(
                    context = this,
                    url = routeUri,
                )
            }
        }
        // 延迟关闭中转页面
        MainHandler.postDelayed({ finish() }, 300L)
    }
}
