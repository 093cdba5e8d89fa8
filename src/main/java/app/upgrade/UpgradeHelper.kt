/*
 * Runs the in-app upgrade prompt. showUpgradeDialog presents the new version, and its upgrade
 * button opens either a brand-specific app store page or a direct APK download through
 * startUpgrade. If the download fails, showUpdateFailedDialog offers a retry that reopens the
 * upgrade dialog with the same arguments. forceUpdate decides whether the user may postpone or
 * cancel. Each button handler records the click with ClickTracker and dismisses its dialog before
 * doing anything else. MainActivity.canCheckVersion is set true when a store page is opened and
 * false when a direct download starts.
 */
package app.upgrade

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import storage.KeyValueStore
import tracking.ClickTracker
import com.xf.mall.MainActivity
import dialog.NormalDialog
import java.util.Locale

object UpgradeHelper {

    /**
     * Maps Build.BRAND, uppercased, onto one of four recognized brand names or OTHER.
     * onUpgradeClicked uses the result to choose between a store and a direct download.
     */
    private val vendor: String
        get() {
            val vendor: String
            val brand = Build.BRAND
            vendor = when (brand.uppercase(Locale.getDefault())) {
                "XIAOMI" -> "XIAOMI"
                "OPPO" -> "OPPO"
                "VIVO" -> "VIVO"
                "HUAWEI" -> "HUAWEI"
                else -> "OTHER"
            }

            return vendor
        }

    /**
     * Uses the same brand mapping as vendor, but unmatched brands yield UnknownPhone, and it is
     * public while vendor is private.
     */
    val vendorOrUnknown: String
        get() {
            val brandOrUnknown: String
            val brand = Build.BRAND
            brandOrUnknown = when (brand.uppercase(Locale.getDefault())) {
                "XIAOMI" -> "XIAOMI"
                "OPPO" -> "OPPO"
                "VIVO" -> "VIVO"
                "HUAWEI" -> "HUAWEI"
                else -> "UnknownPhone"
            }

            return brandOrUnknown
        }

    fun onRetryClicked(
        updateFailedDialog: NormalDialog,
        activity: MainActivity,
        forceUpdate: Boolean,
        versionName: String,
        fileUrl: String,
        description: String,
        v: View
    ) {
        ClickTracker.trackClick(v)
        updateFailedDialog.dismiss()

        // Retry restarts from the upgrade dialog instead of restarting the download directly, so
        // the store-versus-download choice is made again.
        showUpgradeDialog(
            activity,
            forceUpdate,
            versionName,
            fileUrl,
            description
        )
    }

    fun onCancelClicked(updateFailedDialog: NormalDialog, v: View) {
        ClickTracker.trackClick(v)
        updateFailedDialog.dismiss()
    }

    fun onUpgradeClicked(
        upgradeDialog: UpgradeDialog,
        activity: MainActivity,
        fileUrl: String,
        versionName: String,
        forceUpdate: Boolean,
        description: String,
        v: View
    ) {
        ClickTracker.trackClick(v)
        upgradeDialog.dismiss()

        // An unrecognized brand goes straight to startUpgrade, with forceUpdate passed as
        // showProgress. As a result, only forced upgrades show the progress dialog.
        if ("OTHER" == vendor) {
            MainActivity.canCheckVersion = false
            startUpgrade(activity, fileUrl, versionName, forceUpdate) {
                showUpdateFailedDialog(
                    activity,
                    forceUpdate,
                    versionName,
                    fileUrl,
                    description
                )
            }
        } else {
            MainActivity.canCheckVersion = true
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.xf.meta"))
            val pm = activity.packageManager

            if ("HUAWEI" == vendor) {
                intent.setPackage("com.huawei.appmarket")
            } else if ("XIAOMI" == vendor) {
                intent.setPackage("com.xiaomi.market")
            } else if ("OPPO" == vendor) {
                intent.setPackage("com.oppo.market")
            } else if ("VIVO" == vendor) {
                intent.setPackage("com.bbk.appstore")
            }


            // 应用商店不存在，则使用 Apk 下载
            if (intent.resolveActivity(pm) != null) {
                activity.startActivity(intent)
            } else {
                // This is the same download path as unrecognized brands, so canCheckVersion is
                // turned back to false after being set true above.
                MainActivity.canCheckVersion = false
                startUpgrade(activity, fileUrl, versionName, forceUpdate) {
                    showUpdateFailedDialog(
                        activity,
                        forceUpdate,
                        versionName,
                        fileUrl,
                        description
                    )
                }
            }
        }
    }

    fun onLaterClicked(
        upgradeDialog: UpgradeDialog,
        versionName: String,
        v: View
    ) {
        ClickTracker.trackClick(v)
        upgradeDialog.dismiss()

        // Records the postponed version in KeyValueStore under the key VersionName.
        KeyValueStore.put("VersionName", versionName)
    }

    fun showUpgradeDialog(
        activity: MainActivity,
        forceUpdate: Boolean,
        versionName: String,
        fileUrl: String,
        description: String
    ) {
        val upgradeDialog = UpgradeDialog(activity)

        // The title gets a v prefix, so 2.3.1 becomes v2.3.1.
        upgradeDialog.setTitleText("v$versionName")
            .setContent(description)
            .setForceUpdate(forceUpdate)
            .setUpdateListener { v: View ->
                onUpgradeClicked(
                    upgradeDialog,
                    activity,
                    fileUrl,
                    versionName,
                    forceUpdate,
                    description,
                    v
                )
            }

        // Non-forced updates get a Later handler. Forced updates get none and are made
        // non-cancelable, so back cannot close them.
        if (!forceUpdate) {
            upgradeDialog.setLaterListener { v: View ->
                onLaterClicked(
                    upgradeDialog,
                    versionName,
                    v
                )
            }
        } else {
            upgradeDialog.setCancelable(false)
        }
        upgradeDialog.getWindow()?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        upgradeDialog.show()
    }

    fun showUpdateFailedDialog(
        activity: MainActivity,
        forceUpdate: Boolean,
        versionName: String,
        fileUrl: String,
        description: String
    ) {
        val updateFailedDialog = NormalDialog(activity)
        // The confirm button means retry: it dismisses this dialog and reopens the upgrade dialog
        // with the same arguments.
        updateFailedDialog.setTitleText("提示")
            .setContent("更新下载失败，请重试")
            .setConfirmText("确定")
            .setCancelText("取消")
            .setConfirmListener { v: View ->
                onRetryClicked(
                    updateFailedDialog,
                    activity,
                    forceUpdate,
                    versionName,
                    fileUrl,
                    description,
                    v
                )
            }

        // A forced update shows a single button and cannot be cancelled, leaving retry as the only
        // way out. Otherwise a Cancel button just dismisses.
        if (forceUpdate) {
            updateFailedDialog.setDoubleButton(false)
                .setCancelable(false)
        } else {
            updateFailedDialog.setDoubleButton(true)
                .setCancelListener { v: View ->
                    onCancelClicked(
                        updateFailedDialog,
                        v
                    )
                }
        }
        // Outside taps never close this dialog, whether or not the update is forced.
        updateFailedDialog.setCanceledOnTouchOutside(false)
        if (updateFailedDialog.getWindow() != null) {
            updateFailedDialog.getWindow()
                ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        updateFailedDialog.show()
    }
}
