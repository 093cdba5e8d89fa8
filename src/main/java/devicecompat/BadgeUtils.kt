/*
 * Shows an unread count on the app's launcher icon. updateBadge acts only when RomManager reports
 * a Huawei ROM and does nothing on any other ROM. It then calls the Huawei launcher's badge
 * content provider.
 */
package devicecompat

import android.app.Application
import android.net.Uri
import android.os.Bundle

import com.xf.mall.module.splash.SplashActivity

import device.rom.RomManager

import core.AppContext

object BadgeUtils {
    /**
     * Resolved once, when the object is first used.
     */
    val appContext: Application = AppContext.getContext()

    //更新小红点
    fun updateBadge(msgCount: Int) {
        if (RomManager.isHuawei()) {
            sendBadgeCount(msgCount)
        }
    }

    //华为
    fun sendBadgeCount(msgCount: Int) {
        try {
            val bundle = Bundle()
            // The badge is tied to this package and to SplashActivity as the launcher component.
            bundle.putString("package", appContext.packageName)
            bundle.putString("class", SplashActivity::class.java.name)
            bundle.putInt("badgenumber", msgCount)
            // Any exception from this call, for example when the provider is absent, is swallowed,
            // so the badge update can silently fail.
            appContext.contentResolver.call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge",
                null,
                bundle
            )
        } catch (e: java.lang.Exception) {
        }
    }
}
