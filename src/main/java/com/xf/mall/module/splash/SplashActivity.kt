/*
 * Launch page, routed under the launchpage host, that gates entry on the privacy agreement. If
 * agreement is already stored it initializes config and proceeds; otherwise a privacy dialog
 * either completes initialization on agree or exits the process on decline. startMainActivity is
 * the single exit: when opened by RouteActivity it reports RESULT_OK, otherwise it requests home
 * after 300 ms, and in both cases it finishes. finish is overridden to run 500 ms late, so the
 * delayed home request fires before the activity actually ends.
 */
package com.xf.mall.module.splash

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import app.bootstrap.ApplicationDelegate
import com.xf.mall.base.BaseActivity
import com.xf.meta.business_base.databinding.ActivitySplashBinding
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.anno.AttrValueAutowiredAnno
import com.xiaojinzi.component.anno.RouterAnno
import config.AppConfig
import dialog.PrivacyDialog
import thread.MainThread as MainHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import router.Router2
import privacy.PrivacyStore
import app.window.WindowUtils as WindowHelper
import shutdown.ProcessExit
import tracking.ClickTracker
import app.view.hide
import kotlin.system.exitProcess

@RouterAnno(
    desc = "登录页面",
    host = SplashActivity.LAUNCH_HOST
)
class SplashActivity : BaseActivity() {

    companion object {
        const val LAUNCH_PAGE_URI = "xfsparkapp://launchpage"
        const val LAUNCH_HOST = "launchpage"
    }

    private lateinit var binding: ActivitySplashBinding

    /**
     * Filled by Component.inject from the route attribute; it stays false when the launch page was
     * opened without that flag.
     */
    @AttrValueAutowiredAnno(RouteActivity.KEY_START_BY_ROUTE)
    var startByRoute = false
    private var mainStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the startByRoute check below, otherwise the field is still false there.
        Component.inject(this)
        binding = ActivitySplashBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        WindowHelper.setFullScreen(this)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            hide(WindowInsetsCompat.Type.systemBars())
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }

        // 非任务根且不是由路由启动时直接关闭
        if (!isTaskRoot && !startByRoute) {
            // This returns before any privacy or navigation logic runs.
            finish()
            return
        }
        if (PrivacyStore.isAgreed()) {
            AppConfig.initialize()
            startMainActivity()
        } else {
            // 未同意隐私时弹出隐私协议
            val privacyDialog = PrivacyDialog().apply {
                setOnAgree {
                    onPrivacyAgreed()
                }
                setOnDecline {
                    ProcessExit.release()
                    exitProcess(0)
                }
            }
            privacyDialog.show(supportFragmentManager, "privacy")
        }
        binding.tvSkip.hide()
        binding.tvSkip.setOnClickListener {
            // 点击埋点
            ClickTracker.trackViewClick(it)
            startMainActivity()
        }
    }

    /** 同意隐私协议后完成初始化并进入主页 */
    private fun onPrivacyAgreed() {
        AppConfig.initialize()
        PrivacyStore.setAgreed(true)
        ApplicationDelegate.initAfterPrivacy(application)
        startMainActivity()
    }

    private fun startMainActivity() {
        // Both the skip click and the privacy paths reach here, so this flag limits navigation and
        // finish to a single run.
        if (mainStarted) return

        mainStarted = true

        if (startByRoute) {
            // The caller that opened this page with the route flag receives RESULT_OK instead of a
            // home navigation.
            setResult(Activity.RESULT_OK)
        } else {
            lifecycleScope.launch {
                delay(300)
                Router2.navigate(
                    context = this@SplashActivity,
                    url = "xfsparkapp://home",
                )
            }
        }
        finish()
    }

    override fun finish() {
        // Every finish, including the early one in onCreate, is postponed 500 ms; by then the 300
        // ms home coroutine has already run.
        MainHandler.postDelayed({ super.finish() }, 500)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
