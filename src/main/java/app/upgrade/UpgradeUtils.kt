/*
 * Downloads and installs an APK update. startUpgrade first requests storage permission, then
 * checks whether this app may install packages. If it may not, it opens the system settings screen
 * through InstallPermissionFragment and checks again when the user returns. downloadApk fetches
 * the file with the download library, optionally showing DownloadProgressDialog, and installApk
 * passes the finished file to the system installer through a FileProvider URI. Every failure
 * point, including denied permissions, ends in the caller's failure callback.
 */
package app.upgrade

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.fragment.app.FragmentActivity
import app.buildinfo.ResourceIds
import app.download.CompleteListener
import app.download.DownloadBuilder
import app.download.DownloadRequest
import app.download.ProgressListener
import log.Logger
import app.picture.PermissionUtils
import app.toast.ToastDisplay
import com.xf.mall.MainActivity
import java.io.File

private const val TAG = "XF-UPGRADE"

// 申请存储权限
private fun requestStoragePermission(
    activity: FragmentActivity,
    onDenied: () -> Unit,
    onGranted: () -> Unit
) {
    val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    // 申请权限
    PermissionUtils.requestPermissions(
        activity,
        permissions,
        activity.getString(ResourceIds.Strings.permission_storage_query_title),
        activity.getString(ResourceIds.Strings.permission_storage_query_description),
        onGranted,
        onDenied, true,
        activity.getString(ResourceIds.Strings.permission_storage_denied_description),
        activity.getString(ResourceIds.Strings.permission_storage_denied_title)
    )
}

fun startUpgrade(
    activity: FragmentActivity,
    url: String,
    newVersionName: String,
    showProgress: Boolean,
    onUpgradeFailed: () -> Unit
) {
    // The trailing lambda is onGranted, so the install-permission check and download run only
    // after storage access is granted.
    requestStoragePermission(
        activity,
        onDenied = {
            onUpgradeFailed.invoke()
        }
    ) {
        Logger.log(TAG, "downloadAndInstallApk start, url: $url")
        if (canInstallApks(activity)) {
            // 有安装包权限
            downloadApk(activity, url, newVersionName, showProgress, onUpgradeFailed)
        } else {
            // 没有安装包权限
            val intent = Intent()
            // From Android 8.0 the install permission is per app, so the settings screen targets
            // this package. Earlier versions use the global unknown-sources switch in security
            // settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES
                intent.data = Uri.parse("package:${activity.packageName}")
            } else {
                intent.action = Settings.ACTION_SECURITY_SETTINGS
            }

            // The returned result is not inspected. The callback re-reads canInstallApks to learn
            // whether the user enabled installs.
            InstallPermissionFragment.launch(
                activity.supportFragmentManager,
                intent,
                callback = {
                    // 权限回调
                    Logger.log(TAG, "Callback from checking install permission")
                    if (canInstallApks(activity)) {
                        // 有安装包权限
                        downloadApk(activity, url, newVersionName, showProgress, onUpgradeFailed)
                    } else {
                        ToastDisplay.showLong(activity.getString(ResourceIds.Strings.install_permission_denied))
                        onUpgradeFailed.invoke()
                    }
                }
            )
        }
    }
}

private fun downloadApk(
    activity: Activity,
    url: String,
    versionName: String,
    showProgress: Boolean,
    onFailed: () -> Unit
) {
    // Stays null when showProgress is false, so every later progressDialog call does nothing.
    var progressDialog: DownloadProgressDialog? = null
    if (showProgress) {
        progressDialog = DownloadProgressDialog(activity)
        progressDialog.showDialog()
    }
    // Dots in the version become underscores, so 1.2.3 yields XFSpark_release_1_2_3.apk.
    val fileName = "XFSpark_release_" + versionName.replace(".", "_") + ".apk"
    val downloadRequest = DownloadBuilder()
        .addUrl(url)
        .withFileName(fileName)
        .getBuilder()
        .withDownloadListener(object : CompleteListener {
            override fun onComplete(request: DownloadRequest, uri: Uri?) {
                // Dismissed before any outcome handling, so the dialog closes on success and on
                // every failure path.
                progressDialog?.dismissDialog()
                if (uri == null) {
                    onFailed.invoke()
                    return
                }

                try {
                    // toFile throws for a URI whose scheme is not file. That lands in the catch
                    // below and is reported as a failure.
                    val file = uri.toFile()
                    if (file.exists()) {
                        // Set true only once the downloaded file exists, just before the installer
                        // opens.
                        MainActivity.canCheckVersion = true
                        installApk(activity, file)
                    } else {
                        onFailed.invoke()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    onFailed.invoke()
                }
            }
        })

    // Progress is listened for only when a dialog exists to display it.
    if (showProgress) {
        downloadRequest.withErrorListener(object : ProgressListener {
            override fun onProgress(request: DownloadRequest, total: Long, progress: Long, percent: Float) {
                progressDialog?.updateProgress(total, progress, percent)
            }
        })
    }
    downloadRequest.build().download()
}

// 检查是否有权限安装包
private fun canInstallApks(context: Context): Boolean {
    // On Android 8.0 and later, PackageManager answers for this app. Older versions read the
    // global unknown-sources setting, where 1 means allowed and a missing value defaults to 0.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        context.packageManager.canRequestPackageInstalls()
    } else {
        Settings.Secure.getInt(
            context.contentResolver,
            Settings.Secure.INSTALL_NON_MARKET_APPS,0
        ) == 1
    }
}

// 安装 Apk
@SuppressLint("ObsoleteSdkInt")
private fun installApk(context: Context, file: File) {
    Logger.log(TAG, "installApk start, file: ${file.absolutePath}")

    // 处理文件
    var fileUri: Uri? = null
    val intent: Intent
    intent = Intent("android.intent.action.VIEW")
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // From API 24, raw file URIs cannot be shared with other apps. So the file is exposed through
    // the FileProvider with the authority packageName.fileProvider, and read access is flagged on
    // the intent.
    if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fileUri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileProvider",
            file
        )

        intent.setDataAndType(
            fileUri,
            "application/vnd.android.package-archive"
        )
    }

    // 获取可以处理该 Intent 的所有 Activity 列表
    val resInfoList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.packageManager.queryIntentActivities(
            intent,
            PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
        )
    } else {
        context.packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
    }

    // 遍历处理
    for (displayInfo in resInfoList) {
        // 授权 Uri 权限
        context.grantUriPermission(
            displayInfo.activityInfo.packageName,
            fileUri!!,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
    }

    // 启动 Activity 安装 APK
    context.startActivity(intent)
}
