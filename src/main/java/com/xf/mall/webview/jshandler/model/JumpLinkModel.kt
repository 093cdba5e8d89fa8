/*
 * Holds a link description and opens it according to jumpType. Types 0 and 1 hand a route straight
 * to Router2. Types 2, 3 and 4 first show a CommonDialog naming the target app, and act only when
 * the user confirms. On confirm, type 2 launches a mini program with extraId and jumpUrl, while 3
 * and 4 both fire an ACTION_VIEW intent on jumpUrl. Failures on these paths end in a toast, and
 * types 3 and 4 log the error as well. openLink is an extension declared inside the companion, so
 * callers need it in scope to use it.
 */
package com.xf.mall.webview.jshandler.model

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.Keep
import app.ext.UriEx
import app.resource.ResourceUtil
import app.buildinfo.R
import app.toast.ToastDisplay
import dialog.CommonDialog
import log.Logger
import router.Router2
import wechat.share.MiniProgramLauncher

@Keep
data class JumpLinkModel(
    // 目标 app名称（用于弹窗时中）
    var appName: String? = null,

    // 小程序appId
    var extraId: String? = null,

    // 跳转类型
    // 0 - 跳转 h5   1 - 跳转到原生页面   2 - 微信跳转小程序  3 - 跳转三方 app  4 - 跳转三方浏览器
    var jumpType: Int? = null,

    // 不同的跳转类型对应不同的url
    var jumpUrl: String? = null

) {

    /**
     * These are the numeric codes matched against jumpType in openLink. They must stay in step
     * with the values the caller puts into the model.
     */
    companion object {
        private const val TAG = "JumpLinkModel"
        private const val typeWeb: Int = 0
        private const val typeNative: Int = 1
        private const val typeWechatMiniProgram: Int = 2
        private const val typeThirdApp: Int = 3
        private const val typeThirdBrowser: Int = 4

        fun JumpLinkModel.openLink(context: Context) {
            // A null or empty appName falls back to a generic label, so the formatted dialog and
            // failure messages still get a name for their placeholder.
            val appName = appName.takeIf { !it.isNullOrEmpty() } ?: "对应平台"
            // jumpType is nullable, so null matches no branch and the call does nothing. The same
            // happens for any value outside 0 to 4.
            when (jumpType) {
                typeWeb -> {
                    // jumpUrl goes through UriEx.urlEncode before it is appended as the url query
                    // value of the webview route. A null jumpUrl becomes an empty string here.
                    Router2.open(context, "xfsparkapp://webview?url=" + UriEx.urlEncode(jumpUrl ?: ""))
                }

                typeNative -> {
                    // Here jumpUrl is passed unencoded as the whole route, and it may be null.
                    Router2.open(context, jumpUrl)
                }

                typeWechatMiniProgram -> {//小程序跳转
                    // Building the dialog has no side effect until show(). The mini program launch
                    // runs only inside onConfirm.
                    val dialog = CommonDialog(
                        context = context,
                        message = String.format(ResourceUtil.getString(R.string.request_open_authorization_msg), appName),
                        onConfirm = {
                            val result = try {
                                // The returned Boolean is treated as the success flag.
                                MiniProgramLauncher.launchMiniProgram(context, extraId, jumpUrl)
                            } catch (e: Exception) {
                                Logger.e(TAG,"openMiniProgram error: ${e.message}")
                                // An exception is mapped to false, so a thrown error and a refused
                                // launch both end in the same failure toast.
                                false
                            }
                            if (!result) {
                                ToastDisplay.showShort(String.format(ResourceUtil.getString(R.string.request_open_failure_msg), appName))
                            }
                        }
                    )
                    dialog.show()
                }

                typeThirdApp -> {//跳转三方app
                    val dialog = CommonDialog(
                        context = context,
                        message = String.format(ResourceUtil.getString(R.string.request_open_authorization_msg), appName),
                        onConfirm = {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW).apply {
                                    data = Uri.parse(jumpUrl)
                                    // Starting an activity from a non-Activity Context without
                                    // FLAG_ACTIVITY_NEW_TASK throws, so the flag lets any Context
                                    // be passed in.
                                    addFlags (Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                // If no installed app handles the URI, startActivity throws
                                // ActivityNotFoundException. That exception is caught below and
                                // turned into the failure toast.
                                context.startActivity(intent)
                            } catch (e: Exception) {
                                ToastDisplay.showShort(String.format(ResourceUtil.getString(R.string.request_open_failure_msg), appName))
                                Logger.e(TAG,"openThirdApp error: ${e.message}")
                            }
                        }
                    )
                    dialog.show()
                }

                // This branch is identical to the third-party app branch apart from the log text.
                // Which app opens the link depends only on what handles the URI.
                typeThirdBrowser -> {//三方浏览器
                    val dialog = CommonDialog(
                        context = context,
                        message = String.format(ResourceUtil.getString(R.string.request_open_authorization_msg), appName),
                        onConfirm = {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW).apply {
                                    data = Uri.parse(jumpUrl)
                                    addFlags (Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                context.startActivity(intent)
                            } catch (e: Exception) {
                                ToastDisplay.showShort(String.format(ResourceUtil.getString(R.string.request_open_failure_msg), appName))
                                Logger.e(TAG,"openThirdBrowser error: ${e.message}")
                            }
                        }
                    )
                    dialog.show()
                }
            }
        }
    }
}
