/*
 * Asks the user for camera, location, microphone or storage permissions, each through a nested
 * class whose companion holds the permission array and the prompt texts. Every category's request
 * forwards to requestPermissions. That method first shows an explanatory AlveVex through
 * AlveVexManager and then hands the array to PermissionRequester along with a PermissionCallback.
 * On grant, the callback removes that AlveVex and runs onGranted. On denial it calls onDenied and,
 * when showDenyDialog is set, shows a non-cancelable dialog whose confirm button opens the app's
 * system settings page through openAppSettings. The application context is read once, when the
 * object is first used, and it is what launches that settings page.
 */
package app.picture

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.common.R
import core.AppContext
import app.alvevex.AlveVexManager
import log.Logger
import app.permission.PermissionListener
import app.permission.PermissionRequester
import tracking.ClickTracker

object PermissionUtils {

    /**
     * Read only by AlbumPermission, to choose between the media-images permission and the
     * external-storage pair.
     */
    private val debug = false // 是否开启调试模式
    private const val TAG = "PermissionUtils"
    /**
     * Taken from AppContext when the object initializes, so AppContext must already hold a context
     * before any member of PermissionUtils is first touched; openAppSettings starts its activity
     * from this instead of from an Activity.
     */
    private val application: Application = AppContext.getContext()

    /** True when every one of [permissions] is granted. */
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * 相机权限
     */
    class CameraPermission {
        companion object {
            val permissions = arrayOf(Manifest.permission.CAMERA)
            val title = "相机权限使用说明"
            val rationale = "当您选取和拍摄图片时，需要用到手机的摄像头权限"
            val deniedMessage = "需要授予相机权限"
            val featureMessage = "当您使用扫描、拍摄上传等功能，需要允许相机权限"

            /**
             * 申请相机权限
             *
             * @param activity Activity，需要继承FragmentActivity
             * @param onGranted 权限被允许的方法
             * @param onDenied 权限被拒绝的方法，包含拒绝不再询问的情况，每次都能回调，可用于权限被拒绝时的需要的特殊处理
             * @param showDenyDialog 是否需要弹框提示用户权限被拒绝，true: 那么当用户拒绝权限后，会弹框提示，并可跳转到系统应用设置
             * false: 那么当用户拒绝权限后，只回调onDenied方法，不做其他处理
             */
            @JvmStatic
            fun request(activity: FragmentActivity?, onGranted: () -> Unit, onDenied: (() -> Unit)? = null, showDenyDialog: Boolean = true) {
                // A null activity ends the call silently: neither onGranted nor onDenied runs, and
                // no AlveVex is shown.
                activity ?: return
                // Passed by position, featureMessage fills the deniedMessage parameter and
                // deniedMessage fills deniedTitle, so a denial dialog shows "需要授予相机权限" as its
                // title and featureMessage as its body; the other three categories pass their
                // fields in the same order.
                requestPermissions(activity, permissions, title, rationale, onGranted, onDenied, showDenyDialog, featureMessage, deniedMessage)
            }
        }
    }

    /**
     * 定位权限
     */
    class LocationPermission {
        companion object {
            val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val title = "定位权限使用说明"
            val rationale = "当您获取当前位置时需要用到位置权限"
            val deniedMessage = "需要授予定位权限"
            val featureMessage = "当您使用定位服务时，需要用到手机的定位权限"

            /**
             * 申请定位权限
             *
             * @param activity Activity，需要继承FragmentActivity
             * @param onGranted 权限被允许的方法
             * @param onDenied 权限被拒绝的方法，包含拒绝不再询问的情况，每次都能回调，可用于权限被拒绝时的需要的特殊处理
             * @param showDenyDialog 是否需要弹框提示用户权限被拒绝，true: 那么当用户拒绝权限后，会弹框提示，并可跳转到系统应用设置
             * false: 那么当用户拒绝权限后，只回调onDenied方法，不做其他处理
             */
            @JvmStatic
            fun request(activity: FragmentActivity?, onGranted: () -> Unit, onDenied: (() -> Unit)? = null, showDenyDialog: Boolean = true) {
                activity ?: return
                requestPermissions(activity, permissions, title, rationale, onGranted, onDenied, showDenyDialog, featureMessage, deniedMessage)
            }
        }
    }

    /**
     * 麦克风权限
     */
    class MicrophonePermission {
        companion object {
            val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
            val title = "麦克风权限使用说明"
            val rationale = "当语音录入时，需要用到手机的麦克风权限"
            val deniedMessage = "需要授予麦克风权限"
            val featureMessage = "当您发送语音消息、语音通话等功能，需要允许麦克风权限"

            /**
             * 申请麦克风权限
             *
             * @param activity Activity，需要继承FragmentActivity
             * @param onGranted 权限被允许的方法
             * @param onDenied 权限被拒绝的方法，包含拒绝不再询问的情况，每次都能回调，可用于权限被拒绝时的需要的特殊处理
             * @param showDenyDialog 是否需要弹框提示用户权限被拒绝，true: 那么当用户拒绝权限后，会弹框提示，并可跳转到系统应用设置
             * false: 那么当用户拒绝权限后，只回调onDenied方法，不做其他处理
             */
            @JvmStatic
            fun request(activity: FragmentActivity?, onGranted: () -> Unit, onDenied: (() -> Unit)? = null, showDenyDialog: Boolean = true) {
                activity ?: return
                requestPermissions(
                    activity, permissions, title, rationale, onGranted, onDenied, showDenyDialog, featureMessage, deniedMessage
                )
            }
        }
    }

    /**
     * 存储权限
     */
    class AlbumPermission {
        companion object {
            /**
             * The READ_MEDIA_IMAGES branch needs debug to be true and an SDK above S_V2 (Android
             * 13 and up); in every other case the read and write external-storage pair is
             * requested.
             */
            val permissions = when {
                // Android 13 及以上申请 READ_MEDIA_IMAGES
                debug && Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 -> {
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                }
                // 默认权限
                else -> {
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
            val title = "相册权限使用说明"
            val rationale = "当您选取和拍摄图片时，需要用到手机的存储权限"
            val deniedMessage = "需要授予相册权限"
            /**
             * Both branches yield the same text, so the SDK check does not change the message.
             */
            val featureMessage: String = when {
                debug && Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 -> {
                    "当您使用相册文件传输功能时，需要用到手机的相册权限"
                }
                else -> {
                    "当您使用相册文件传输功能时，需要用到手机的相册权限"
                }
            }

            /**
             * 申请存储权限
             *
             * @param activity Activity，需要继承FragmentActivity
             * @param onGranted 权限被允许的方法
             * @param onDenied 权限被拒绝的方法，包含拒绝不再询问的情况，每次都能回调，可用于权限被拒绝时的需要的特殊处理
             * @param showDenyDialog 是否需要弹框提示用户权限被拒绝，true: 那么当用户拒绝权限后，会弹框提示，并可跳转到系统应用设置
             * false: 那么当用户拒绝权限后，只回调onDenied方法，不做其他处理
             */
            @JvmStatic
            fun request(activity: FragmentActivity?, onGranted: () -> Unit, onDenied: (() -> Unit)? = null, showDenyDialog: Boolean = true) {
                activity ?: return
                requestPermissions(activity, permissions, title, rationale, onGranted, onDenied, showDenyDialog, featureMessage, deniedMessage)
            }
        }
    }

    // 系统权限申请结果回调
    private class PermissionCallback(
            private val activity: FragmentActivity,
            private val onGranted: () -> Unit,
            private val onDenied: (() -> Unit)?,
            private val showDenyDialog: Boolean,
            private val deniedTitle: String,
            private val deniedMessage: String
    ) : PermissionListener() {
        /**
         * Removes the explanatory AlveVex shown by requestPermissions before running onGranted, so
         * the caller's code runs with it already gone.
         */
        override fun onPermissionGranted(requestCode: Int, permissions: Array<String>) {
            Logger.f(TAG, "system permission onGranted")
            AlveVexManager.removeAlveVex(activity)
            onGranted.invoke()
        }

        /**
         * onDenied runs before any dialog appears, so it fires on every denial whether or not
         * showDenyDialog is set; the AlveVex then stays up until a dialog button is pressed, or is
         * removed at once when no dialog is wanted.
         */
        override fun onPermissionDenied(requestCode: Int, result: Map<String, Int>) {
            Logger.f(TAG, "system permission onDenied")
            onDenied?.invoke()
            if (showDenyDialog) {
                showRationaleDialog(activity, deniedTitle, deniedMessage, { AlveVexManager.removeAlveVex(activity) }, { AlveVexManager.removeAlveVex(activity) })
            } else {
                AlveVexManager.removeAlveVex(activity)
            }
        }

        /**
         * Handled the same way as onPermissionDenied; when the system will no longer prompt, the
         * dialog's confirm button, which opens settings, is the user's route to granting.
         */
        override fun onPermissionNeverAsk(requestCode: Int, result: Map<String, Int>) {
            Logger.f(TAG, "system permission onNeverAsk")
            onDenied?.invoke()
            if (showDenyDialog) {
                showRationaleDialog(activity, deniedTitle, deniedMessage, { AlveVexManager.removeAlveVex(activity) }, { AlveVexManager.removeAlveVex(activity) })
            } else {
                AlveVexManager.removeAlveVex(activity)
            }
        }
    }

    /**
     * 申请权限
     * @param activity 请求的Activity
     * @param permissions 权限
     * @param queryTitle 申请权限时提示的title
     * @param queryMessage 申请权限时提示的content
     * @param onGranted 权限通过回调
     * @param onDenied 权限禁止回调
     * @param showDenyDialog 用户拒绝后是否弹框提示
     * @param deniedMessage 权限被拒绝时弹框的content
     * @param deniedTitle 权限被拒绝时弹框的title
     */
    fun requestPermissions(activity: FragmentActivity, permissions: Array<String>,
                           queryTitle: String, queryMessage: String,
                           onGranted: () -> Unit, onDenied: (() -> Unit)? = null,
                           showDenyDialog: Boolean = true,
                           deniedMessage: String = "", deniedTitle: String = "") {
        // 申请权限时展示说明提示
        AlveVexManager.showDefault(activity, queryTitle, queryMessage)
        // Request code 0 is shared by every category; the callback receives onDenied and
        // showDenyDialog unchanged from the caller.
        PermissionRequester.request(activity, permissions, 0, PermissionCallback(activity, onGranted, onDenied, showDenyDialog, deniedTitle, deniedMessage))
    }

    private fun showRationaleDialog(activity: Activity?, title: String, message: String, onPositive: (() -> Unit)? = null, onNegative: (() -> Unit)? = null) {
        activity ?: return
        // Skips the dialog when the activity is finishing or destroyed, since showing an
        // AlertDialog on a window that is going away fails on Android.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // setCancelable(false) blocks dismissal by back press or outside touch, so the dialog
        // closes only through one of its two buttons, each of which first logs the click through
        // ClickTracker.
        AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.confirm) { d, w ->
                    ClickTracker.trackDialogClick(d, w)
                    // Settings are launched before the dialog is dismissed and before onPositive
                    // runs, so the AlveVex is removed while the settings page opens.
                    openAppSettings()
                    d.dismiss()
                    onPositive?.invoke()
                }
                .setNegativeButton(R.string.cancel) { d, w ->
                    ClickTracker.trackDialogClick(d, w)
                    d.dismiss()
                    onNegative?.invoke()
                }
                .show()
    }

    /**
     * 打开本app的系统设置界面
     */
    fun openAppSettings() {
        // Builds an application-details settings intent whose data Uri has the form
        // package:<packageName>, pointing at this app's own page.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", application.packageName, null)
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an Activity, which Android requires for non-Activity contexts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }
}
