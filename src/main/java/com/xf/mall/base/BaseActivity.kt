/*
 * Base activity that forwards lifecycle events to one optional process-wide
 * ActivityLifecycleListener set through the companion. It registers each instance with the default
 * EventBus from onCreate to onDestroy so an EventFinishAllActivities finishes it, forces font
 * scale to 1.0 and swallows the menu key. A stateSaved flag makes back presses do nothing once
 * instance state is saved. On fold screens, registered listeners hear when the screen's dp size
 * changes.
 */
package com.xf.mall.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import android.content.Intent
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import config.ConfigurationChangedListener
import ui.GlideRequestOptions
import com.xf.mall.eventbus.EventFinishAllActivities
import devicecompat.HuaweiUtils
import log.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 基类
 */
abstract class BaseActivity : AppCompatActivity() {
    companion object {
        /**
         * Shared by every BaseActivity in the process; setting it replaces any earlier listener,
         * and null turns forwarding off.
         */
        private var globalListener: ActivityLifecycleListener? = null
        fun setGlobalListener(globalListener: ActivityLifecycleListener?) {
            BaseActivity.globalListener = globalListener
        }

        private const val TAG = "BaseActivity"
        const val KEY_POPUP_DIALOG = "KEY_POPUP_DIALOG"
        const val KEY_POPUP_DIALOG_LOADING = "KEY_POPUP_DIALOG_LOADING"
    }

    protected var started = false
    protected lateinit var appCompatActivity: AppCompatActivity
    protected var progressHelper: GlideRequestOptions? = null
	val extras = HashMap<String, Any>()

    /** 标记界面是否无效，防止闪退  */
    private var stateSaved = false
    /**
     * Last screen size in dp; onCreate seeds these so only a real size change notifies listeners.
     */
    private var screenHeightDp = 0
    private var screenWidthDp = 0
    private val configurationListeners: MutableList<ConfigurationChangedListener> = ArrayList()
    fun addSecureFlag() {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun addConfigurationChangedListener(configurationChangedListener: ConfigurationChangedListener) {
        // Listeners are only kept on devices HuaweiUtils reports as fold screens; elsewhere adding
        // and removing do nothing.
        if (!HuaweiUtils.isFoldScreen(this)) {
            return
        }
        configurationListeners.add(configurationChangedListener)
    }

    fun removeConfigurationChangedListener(configurationChangedListener: ConfigurationChangedListener?) {
        if (!HuaweiUtils.isFoldScreen(this)) {
            return
        }
        configurationChangedListener?.let { configurationListeners.remove(it) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Example: going from 360x780 dp to 780x360 dp changes both values, so each listener is
        // called once; a change that keeps the same dp size calls none.
        if (newConfig.screenHeightDp != screenHeightDp || newConfig.screenWidthDp != screenWidthDp) {
            screenHeightDp = newConfig.screenHeightDp
            screenWidthDp = newConfig.screenWidthDp
            for (configurationListener in configurationListeners) {
                configurationListener.onConfigurationChanged()
            }
        }
    }
    
    protected val isPopupAllowed: Boolean
        get() = true
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        overrideFontScale(newBase)
    }

    /**
     * Sets fontScale to 1.0 on the new base context's configuration and applies it as an override,
     * so the system font size setting does not scale text; a failure is only logged.
     */
    private fun overrideFontScale(context: Context?) {
        if (context == null) {
            return
        }
        try {
            val configuration = context.resources.configuration
            configuration.fontScale = 1.0f
            applyOverrideConfiguration(configuration)
        } catch (e: Exception) {
            Logger.log(TAG, "overrideFontScale: failed")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        appCompatActivity = this
        // The listener is told before super.onCreate and receives only the saved bundle, not the
        // activity.
        if (globalListener != null) {
            globalListener!!.onActivityCreated(savedInstanceState)
        }
        super.onCreate(savedInstanceState)
        stateSaved = false
        progressHelper = GlideRequestOptions()
        screenHeightDp = resources.configuration.screenHeightDp
        screenWidthDp = resources.configuration.screenWidthDp
        // The check avoids registering the same subscriber twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    open override fun onLowMemory() {
        super.onLowMemory()
    }

    override fun finish() {
        if (globalListener == null) {
            super.finish()
            return
        }
        // With a listener present, finish is skipped whenever onActivityBackPressed returns true,
        // so the listener can block every finish, including those from exit() and
        // EventFinishAllActivities.
        if (!globalListener!!.onActivityBackPressed(this)) {
            super.finish()
        }
    }

    override fun onDestroy() {
        if (globalListener != null) {
            globalListener!!.onActivityDestroyed(this)
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
        configurationListeners.clear()
    }

    override fun onBackPressed() {
        if (globalListener != null) {
            // Back is ignored if state is saved or the listener handles it; the return keeps the
            // no-listener path below from running.
            if (!stateSaved && !globalListener!!.onActivityBackPressed(this)) {
                super.onBackPressed()
            }
            return
        }
        if (!stateSaved) {
            super.onBackPressed()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // 拦截菜单键
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @CallSuper
    protected override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (globalListener != null) {
            globalListener!!.onActivityNewIntent(intent, this)
        }
    }

    protected override fun onPause() {
        super.onPause()
        if (globalListener != null) {
            globalListener!!.onActivityPaused(this)
        }
    }

    protected override fun onResume() {
        super.onResume()
        stateSaved = false
        if (globalListener != null) {
            globalListener!!.onActivityResumed(this)
        }
    }

    protected override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateSaved = true
    }

    protected override fun onStart() {
        super.onStart()
        started = true
        stateSaved = false
    }

    protected override fun onStop() {
        super.onStop()
        started = false
        stateSaved = true
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs on the main thread for each EventFinishAllActivities posted to the default bus,
     * reaching every registered BaseActivity; the global listener can still stop finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventFinishAllActivities?) {
        finish()
    }

    /**
     * Each method has a default body, so implementers override only what they need;
     * onActivityBackPressed returning true means the event is handled and the activity neither
     * finishes nor goes back.
     */
    interface ActivityLifecycleListener {
        fun onActivityResumed(activity: BaseActivity) {}
        fun onActivityPaused(activity: BaseActivity) {}
        fun onActivityCreated(savedInstanceState: Bundle?) {}
        fun onActivityDestroyed(activity: BaseActivity) {}
        fun onActivityBackPressed(activity: BaseActivity): Boolean {
            return false
        }

        fun onActivityNewIntent(intent: Intent?, activity: BaseActivity) {}
    }
}
