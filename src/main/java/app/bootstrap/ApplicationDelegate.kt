/*
 * Runs the app's startup work for the Application through the AppLifecycleCallback hooks. onCreate
 * always sets up tracing, crash handling, logging, MMKV, UI defaults, component routing,
 * networking, the message bus and foreground tracking. The rest waits for initAfterPrivacy, which
 * onCreate calls only when PrivacyState.isAgreed() is true. That method starts video, quick login,
 * WeChat ids, IM with vendor push, feature flags, updates, web caching, analytics and the data
 * cache. It is a public companion function, so it can also be called without a delegate instance.
 * Pairs of AppAgent.onTrace calls (true, then false) mark the start and end of startup phases.
 */
package app.bootstrap

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import apm.ApmInitializer
import apm.ApmSetup
import app.api.WuXiaDataCacheManager
import app.base.AppLifecycleCallback
import app.base.StatusBarStyler
import app.config3.AnalyticsAgent
import app.config3.AppConfig
import app.did.DidManager
import app.download.DownloadManager
import app.network2.ApiInterceptor
import app.network2.NetworkModule
import app.network2.ServiceHub
import app.pay.WeChatPayManager
import app.scan2.ScanLauncher
import bus.MessageBus
import busindex.AppBusIndex
import com.apm.insight.log.VLog
import com.bytedance.apm.agent.v2.InstructOperationSwitch
import com.bytedance.apm.agent.v2.instrumentation.AppAgent
import com.bytedance.apm.insight.ApmInsight
import com.heytap.msp.push.HeytapPushManager
import com.hihonor.push.sdk.HonorPushClient
import com.huawei.hms.support.common.ActivityMgr
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.util.NIMUtil
import com.netease.nimlib.sdk.v2.message.V2NIMClearHistoryNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageDeletedNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener
import com.netease.nimlib.sdk.v2.message.V2NIMMessagePinNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessageQuickCommentNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRevokeNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceipt
import com.netease.nis.quicklogin.QuickLogin
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import com.xf.mall.module.im.chat.ui.ChatUIService
import com.xf.mall.video.core.VideoView
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.Config
import com.xiaojinzi.component.impl.application.ModuleManager
import core.AppContext
import crash.CrashHandler
import dns.DnsAccelerator
import config.AppConfig as DebugFlags
import config.AppConfig as EnvConfig
import feature.FeatureSetup
import im.push.AlveVexManager
import json2.MoshiHelper
import lifecycle.ForegroundTracker
import log.Logger
import privacy.PrivacyStore as PrivacyState
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import ui.UiSetup
import update.UpdateManager
import video.VideoSupport
import wechat.share.ShareConfig
import wechat.share.ShareSender
import java.util.HashMap

class ApplicationDelegate(application: Application) : AppLifecycleCallback {

    /**
     * Starts as the constructor argument, and attachApplication can replace it. getApplication()
     * and Config.with(application) in onCreate both read whichever Application was set last.
     */
    private var application: Application = application

    /**
     * Runs at construction, before attachBaseContext or onCreate. It turns on the APM page-load
     * switch and then emits a back-to-back start and end mark for "<init>".
     */
    init {
        InstructOperationSwitch.sPageLoadSwitch = true
        AppAgent.onTrace("<init>", true)
        AppAgent.onTrace("<init>", false)
    }

    override fun attachBaseContext(context: Context?) {
        AppAgent.onTrace("attachBaseContext", true)
        super.attachBaseContext(context)
        AppAgent.onTrace("attachBaseContext", false)
    }

    override fun attachApplication(app: Application) {
        this.application = app
    }

    override fun getApplication(): Application {
        return this.application
    }

    override fun onCreate() {
        // Opens the onCreate trace. The matching end mark is not in this method; it is emitted
        // near the end of initAfterPrivacy.
        AppAgent.onTrace("onCreate", true)
        ApmInsight.getInstance().init(getApplication())
        VLog.init(getApplication(), 20)
        // The crash handler is installed right after APM and VLog, so an uncaught exception thrown
        // by any later step of startup reaches CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())

        // Gives MoshiHelper the same Moshi instance that ServiceHub holds, so both parse JSON with
        // one set of adapters.
        MoshiHelper.moshi = ServiceHub.getMoshi()

        AppContext.init(getApplication())

        // 初始化MMKV工具
        MMKV.initialize(getApplication())
        UiSetup.setup(getApplication())
        Logger.i(TAG, "onCreate")

        // The router is initialised before the "business_base" module is registered.
        // Component.check() runs only when DebugFlags reports a debug build.
        Component.init(
            DebugFlags.isDebug(),
            Config.with(application)
                .defaultScheme("xfsparkapp")
                .optimizeInit(false)
                .routeRepeatCheckDuration(0)
                .build()
        )
        ModuleManager.getInstance().register("business_base")
        if (DebugFlags.isDebug()) {
            Component.check()
        }

        val endpoints = EnvConfig.endpoints()
        val apiInterceptor = ApiInterceptor()
        // NetworkModule has to be set up before initMonitor() below, because that method reads
        // NetworkModule.okHttpClient.
        NetworkModule.init(getApplication(), endpoints, apiInterceptor)
        MessageBus.builder().addIndex(AppBusIndex()).installDefault()
        ForegroundTracker.init(getApplication())
        // ForegroundTracker is initialised before the logger is added as a listener. From then on,
        // AppLifecycleLogger gets the foreground, background and activity callbacks.
        ForegroundTracker.addListener(AppLifecycleLogger())

        initMonitor()

        StatusBarStyler.applyDefaultStyle()

        // Every SmartRefreshLayout created later gets a ClassicsHeader and a ClassicsFooter
        // through these creator references, unless it sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(::createHeader)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(::createFooter)

        // If consent has not been given yet, none of the consent-dependent setup runs from
        // onCreate, and the onCreate trace opened above stays open.
        if (PrivacyState.isAgreed()) {
            initAfterPrivacy(getApplication())
        }
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    /**
     * Only initialises the DownloadManager singleton and hands it NetworkModule's OkHttp client.
     * It relies on NetworkModule.init having already run.
     */
    fun initMonitor() {
        DownloadManager.getInstance().init(getApplication(), NetworkModule.okHttpClient)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
    }

    companion object {

        /** TAG  */
        const val TAG = "XFApp"

        /** 初始化刷新头部  */
        private fun createHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            // Matches SmartRefreshLayout's header creator signature. The layout argument is
            // ignored, and each layout gets a new ClassicsHeader.
            return ClassicsHeader(context)
        }

        /** 初始化刷新底部  */
        private fun createFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            return ClassicsFooter(context)
        }

        /**
         * Only onReceiveMessages acts, passing each received batch to AlveVexManager. The
         * clear-history, delete, pin, quick-comment, revoke, read-receipt and send callbacks have
         * empty bodies.
         */
        fun registerMessageListener() {
            val service = NIMClient.getService(V2NIMMessageService::class.java)
            service.addMessageListener(object : V2NIMMessageListener {
                override fun onReceiveMessages(messages: List<V2NIMMessage>) {
                    AlveVexManager.onMessagesReceived(messages)
                }
                override fun onClearHistoryNotifications(clearHistoryNotifications: List<V2NIMClearHistoryNotification>) {
                }

                override fun onMessageDeletedNotifications(messageDeletedNotifications: List<V2NIMMessageDeletedNotification>) {
                }

                override fun onMessagePinNotification(pinNotification: V2NIMMessagePinNotification) {
                }

                override fun onMessageQuickCommentNotification(quickCommentNotification: V2NIMMessageQuickCommentNotification) {
                }

                override fun onMessageRevokeNotifications(revokeNotifications: List<V2NIMMessageRevokeNotification>) {
                }

                override fun onReceiveP2PMessageReadReceipts(readReceipts: List<V2NIMP2PMessageReadReceipt>) {
                }

                override fun onReceiveTeamMessageReadReceipts(readReceipts: List<V2NIMTeamMessageReadReceipt>) {
                }

                override fun onSendMessage(message: V2NIMMessage) {
                }
            })
        }

        fun initAfterPrivacy(context: Context) {
            val application = context.applicationContext
            // Both video inits are skipped when applicationContext is not an Application.
            // VideoView receives that Application, while VideoSupport receives the context that
            // was passed in.
            if (application is Application) {
                VideoView.init(application)
                VideoSupport.init(context)
            }
            Logger.i(TAG, "initOnConfirmPrivacy")
            ApmSetup.setup(context)
            val quickLogin = QuickLogin.getInstance()
            EnvConfig.isTestEnv()
            quickLogin.init(context, "YOUR_QUICKLOGIN_BUSINESS_ID")
            QuickLogin.getInstance().setDebugMode(true)
            initWechat(context)
            DidManager.token = EnvConfig.did
            DidManager.publicKey = EnvConfig.didPublicKey
            IMInstance.init(context)
            // ActivityMgr, HeytapPushManager and HonorPushClient are set up only when NIMUtil
            // reports the main process. IMInstance.init above runs in whichever process calls this
            // method.
            if (NIMUtil.isMainProcess(context)) {
                val appContext = context.applicationContext as Application
                ActivityMgr.INST.init(appContext)
                HeytapPushManager.init(appContext, true)
                HonorPushClient.getInstance().init(appContext, true)
            }
            // Each call adds another listener, so running initAfterPrivacy twice would forward
            // every received message to AlveVexManager twice.
            registerMessageListener()
            // connect runs after registerMessageListener, so messages arriving once connected
            // already find the listener in place.
            IMInstance.connect()
            ChatUIService.registerComponents(context)

            FeatureSetup.setup(DebugFlags.isDebug(), "xfspark")
            ScanLauncher.enableFor(DebugFlags.isDebug(), "xfspark")
            val updateManager = UpdateManager
            updateManager.init()
            updateManager.checkUpdate()

            DnsAccelerator.prefetch()
            webview.cache.WebViewCacheManager.init()
            webview.cache.WebViewCacheManager.startUpdate()
            ApmInitializer.initAll(context)
            initAnalytics(context)
            VLog.changeLevel(5)
            // Closes the onCreate trace opened in onCreate, so the traced span covers all the
            // consent-dependent work above.
            AppAgent.onTrace("onCreate", false)

            WuXiaDataCacheManager.getInstance().load()
            popupwindow.PopupWindowTrigger.registerDismissAction()

        }

        /**
         * Picks the app id by environment: when EnvConfig.isTestEnv() is true it uses the test id,
         * otherwise the formal one, and "spark" is always passed as the second argument. The agent
         * is enabled, and xf_platform=sparkApp is set as a common parameter, before
         * AnalyticsAgent.init runs.
         */
        fun initAnalytics(context: Context) {
            val test = "YOUR_ANALYTICS_TEST_APP_ID"
            val formal = "YOUR_ANALYTICS_APP_ID"
            val config = AppConfig(if (EnvConfig.isTestEnv()) test else formal, "spark")
            config.setServiceModeByCode(0)
            config.setUseLocalTime(false)
            config.setAutoLaunch(true)
            config.setEnablePrivacyMode(false)

            AnalyticsAgent.setEnabled(true)
            val firstLaunchExtra: MutableMap<String, Any> = HashMap<String, Any>()

            firstLaunchExtra.put("xf_platform", "sparkApp")

            AnalyticsAgent.setCommonParams(firstLaunchExtra)
            AnalyticsAgent.init(context, config)
        }

        /**
         * Reads WxAppId from the app's manifest meta-data. When that entry is present, the same id
         * goes to ShareSender, ShareConfig and WeChatPayManager; when it is absent, none of them
         * is assigned.
         */
        fun initWechat(context: Context) {
            val packageName: String = context.packageName
            val packageManager: PackageManager = context.packageManager
            val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            // 如果metaData中没有返回null
            val appId = applicationInfo.metaData.getString("WxAppId")
            Logger.d("initWechat", "appid: $appId" + "packageName: $packageName")
            if (appId != null) {
                ShareSender.appId = appId
                ShareConfig.appId = appId
                WeChatPayManager.setAppId(appId)
            }
        }

    }
}
