/*
 * Decides which server-configured popup page to show the current user and keeps per-user show
 * counters in a key-value store under MODULE_KEY, using the sub-key from getUserPopupKey.
 * queryPopupWindow fetches or receives the popup list, saveUserPopupWindowInfo merges it with the
 * stored counters and rewrites the store, and showFirstNeededPopupWindowFromCache picks the first
 * due popup and preloads its page in a dialog. WebViewPageListener then shows that dialog once
 * loading reports progress. queryJob, activeWebViews and pendingShow are shared object state;
 * DismissAllPopupsAction, once registered, cancels the query and tears down every tracked dialog.
 */
package popupwindow

import android.graphics.Color
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ext.toJson
import app.network2.ApiResult
import app.network2.NetworkModule
import app.user.UserSession
import com.xf.mall.api.model.popupwindow.PopupWindowInfo
import com.xf.mall.api.model.popupwindow.UserPopupWindowModel
import com.xf.mall.webview.view.MTWebView
import tracking.ClickTracker
import json2.MoshiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import log.Logger
import storage.KeyValueStore
import java.lang.ref.WeakReference

object PopupWindowTrigger {

    private const val TAG = "PopupWindowTrigger"

    private const val MODULE_KEY = "popup_window_20241009"

    /**
     * Only one query runs at a time: queryPopupWindow cancels the previous job before launching,
     * and the dismiss action cancels it too.
     */
    private var queryJob: Job? = null

    /**
     * Weak references keep dialogs that are already gone from being held here. Cleared entries are
     * pruned before each add, and the page listener shows only a dialog still in this set, so
     * clearing the set stops dialogs that are still loading from appearing.
     */
    val activeWebViews = mutableSetOf<WeakReference<FullScreenWebViewDialog>>()

    /**
     * Set by the dismiss action when it sees a login with no web view showing. showPendingPopup
     * uses it once to rerun the query.
     */
    private var pendingShow: Boolean = false

    private val dismissAction: (Boolean, Boolean) -> Unit = DismissAllPopupsAction

    private fun WeakReference<FullScreenWebViewDialog>.isReferenceCleared(): Boolean  { return this.get() == null }

    /**
     * Drops what is stored under MODULE_KEY, the module key used by every per-user read and write
     * below.
     */
    fun clearCache() {
        KeyValueStore.run { remove(MODULE_KEY) }
    }

    /**
     * Returns null for a failed call, or for a success whose response or infos is null, so the
     * caller shows nothing; an empty list is returned unchanged.
     */
    private suspend fun fetchPopupWindowInfos(): List<PopupWindowInfo>? {
        val r = NetworkModule.apiService.getPopupWindow()
        if (r is ApiResult.Success) {
            r.response?.infos?.let { infos ->
                return infos
            }
        }
        return null
    }

    /**
     * Rebuilds the stored list from the fresh server list, so popups the server no longer sends
     * drop out. A fresh entry whose alertId matches a stored one keeps the stored
     * localHasShowCount and localLastShowTime.
     */
    private fun saveUserPopupWindowInfo(
        infos: List<PopupWindowInfo>,
        activity: FragmentActivity,
        currentKey: String
    ) {
        val popupWindowJson = KeyValueStore.run { getModuleString(MODULE_KEY, currentKey, "") }
        // A stored string that fails to parse falls back to an empty model, so no counters carry
        // over.
        val userPopWindowModel = try {
            MoshiHelper.parseJson<UserPopupWindowModel>(popupWindowJson)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: UserPopupWindowModel()
        val newUserPopupWindow = UserPopupWindowModel()

        infos.forEach {
            // Entries missing jumpUrl, alertId, passPerShow or tiredCount are skipped. Example:
            // stored "A" with localHasShowCount 2 plus a fresh "A" gives a written "A" with count
            // 2, while a fresh "B" with a null tiredCount is dropped.
            if (it.jumpUrl != null && it.alertId != null && it.passPerShow != null && it.tiredCount != null) {
                newUserPopupWindow.list.add(it)

                val oldInfos = userPopWindowModel.list.find { i ->
                    i.alertId == it.alertId
                }
                if (oldInfos != null) {
                    it.localHasShowCount = oldInfos.localHasShowCount
                    it.localLastShowTime = oldInfos.localLastShowTime
                }
            }
        }

        val newUserPopupWindowJson = newUserPopupWindow.toJson()
        Logger.d(TAG, "processPopupWindow: write newUserPopupWindow= $newUserPopupWindowJson")
        KeyValueStore.run {
            putModuleString(MODULE_KEY, currentKey, newUserPopupWindowJson)
        }
        // Reads back the string just written, so it must come after the write.
        showFirstNeededPopupWindowFromCache(activity, currentKey)
    }

    /**
     * Passing infos skips the network fetch. The key is taken before launch, so results are
     * written under the user who started the query even if the user changes during the fetch.
     */
    fun queryPopupWindow(activity: FragmentActivity, infos: List<PopupWindowInfo>? = null) {
        val currentKey = getUserPopupKey()

        queryJob?.cancel()
        // Runs in the activity's lifecycleScope, so the fetch stops when the activity is
        // destroyed.
        queryJob = activity.lifecycleScope.launch(Dispatchers.Main) {
            val queryInfos = infos ?: fetchPopupWindowInfos()
            // 如果有数据了
            queryInfos?.let {
                // 自己也维护一个数组，并且更新  localHasShowCount  localLastShowTime
                saveUserPopupWindowInfo(it, activity, currentKey)
            }
        }
    }

    /**
     * The flag is cleared before querying, so repeated calls rerun the query only once.
     */
    fun showPendingPopup(activity: FragmentActivity) {
        if (pendingShow) {
            pendingShow = false
            queryPopupWindow(activity)
        }
    }

    /**
     * Walks the stored list in order and stops at the first due popup, so later entries keep their
     * flags for a later call such as closePopupWindow. A popup is due when localHasShowCount <
     * tiredCount and localLastShowTime + passPerShow is earlier than now. Example: count 1,
     * tiredCount 3, last show 1000 ms, passPerShow 5000 is due once the clock passes 6000.
     */
    fun showFirstNeededPopupWindowFromCache(activity: FragmentActivity, currentKey: String) {
        val popupWindowJson = KeyValueStore.run { getModuleString(MODULE_KEY, currentKey, "") }
        Logger.d(TAG, "showFirstNeededPopupWindowFromCache: read UserPopupWindowModel= $popupWindowJson")
        val userPopWindowModel = try {
            MoshiHelper.parseJson<UserPopupWindowModel>(popupWindowJson)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // 每个检查过的未处理弹窗都会被标记为已处理
        val popupInfo = userPopWindowModel?.list?.firstOrNull { popupInfo ->
            if (!popupInfo.localHasHandled) {
                popupInfo.localHasHandled = true
                popupInfo.localHasShowCount < popupInfo.tiredCount!! &&
                        (popupInfo.localLastShowTime + popupInfo.passPerShow!!) < System.currentTimeMillis()
            } else {
                false
            }
        }

        // The handled flags are written back even when nothing qualifies, so a rejected popup is
        // not tested again until saveUserPopupWindowInfo rewrites the list.
        if (userPopWindowModel != null) {
            val newUserPopupWindowJson = userPopWindowModel.toJson()
            Logger.d(TAG, "showFirstNeededPopupWindowFromCache: write UserPopupWindowModel= $newUserPopupWindowJson")
            KeyValueStore.run {
                putModuleString(MODULE_KEY, currentKey, newUserPopupWindowJson)
            }
        }

        Logger.d(TAG, "showFirstNeededPopupWindowFromCache: popupInfo size= ${userPopWindowModel?.list?.size}")

        // 显示最前面的弹窗
        if (popupInfo != null) {
            Logger.d(TAG, "showFirstNeededPopupWindowFromCache: show popup window= ${popupInfo.toJson()}")
            // The dialog is not shown here. It is tracked first, so the dismiss action can tear it
            // down while its page loads, and it appears only when the listener sees progress.
            FullScreenWebViewDialog().apply {
                this.currentKey = currentKey
                this.popupWindowInfo = popupInfo
                webView = MTWebView(activity)

                activeWebViews.removeIf { it.isReferenceCleared() }
                activeWebViews.add(WeakReference(this))

                // A mutable box shared with the listener, which keeps repeated progress callbacks
                // from showing the dialog twice.
                val shown = Ref.BooleanRef()
                webView?.addProgressListener(WebViewPageListener(shown, this, activity))
                webView?.run {
                    ClickTracker.loadUrl(this, popupInfo.jumpUrl ?: "")
                    setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }

    private class WebViewPageListener(
        private val shown: Ref.BooleanRef,
        private val dialog: FullScreenWebViewDialog,
        private val activity: FragmentActivity
    ) : MTWebView.ProgressListener {
        override fun onProgress(webView: WebView, progress: Int, isInitProgress: Boolean) {
            // Besides the flag, the dialog must still be in activeWebViews by identity, so
            // callbacks arriving after the dismiss action cleared the set show nothing.
            if (isInitProgress && !shown.element && activeWebViews.any { it.get() === dialog }) {
                shown.element = true
                // 对话框只显示一次
                dialog.show(activity.supportFragmentManager, "NeededPopupWindowFullScreenWebViewDialog")
            }
        }
    }

    /**
     * Copies the caller's show time and count onto the stored entry with the same alertId. An
     * unknown alertId changes no entry, but the list is still written back.
     */
    fun updatePopupWindowInfoToCache(popupWindowInfo: PopupWindowInfo, currentKey: String) {
        val popupWindowJson = KeyValueStore.run { getModuleString(MODULE_KEY, currentKey, "") }
        Logger.d(TAG, "updatePopupWindowInfoToCache: read UserPopupWindowModel= $popupWindowJson")
        val userPopWindowModel = try {
            MoshiHelper.parseJson<UserPopupWindowModel>(popupWindowJson)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        userPopWindowModel?.list?.find {
            it.alertId == popupWindowInfo.alertId
        }?.also {
            it.localLastShowTime = popupWindowInfo.localLastShowTime
            it.localHasShowCount = popupWindowInfo.localHasShowCount
        }

        val newPopWindowJson = userPopWindowModel.toJson()
        Logger.d(TAG, "updatePopupWindowInfoToCache: write UserPopupWindowModel= $newPopWindowJson")
        KeyValueStore.run {
            putModuleString(MODULE_KEY, currentKey, newPopWindowJson)
        }
    }

    /** The popup dialogs this trigger showed, for the page's popup handlers. */
    fun getDialogRefs() = activeWebViews

    /** After the popup [popupId] closed, shows the next one still due for that user key. */
    fun closePopupWindow(activity: FragmentActivity, popupId: String) =
        showFirstNeededPopupWindowFromCache(activity, popupId)

    /**
     * popupId is passed through as the store sub-key, so it must be the key the popup was stored
     * under, like the dialog's currentKey.
     */
    fun updatePopupWindowInfo(popupWindowInfo: PopupWindowInfo, popupId: String) =
        updatePopupWindowInfoToCache(popupWindowInfo, popupId)

    /**
     * Each user id gets its own sub-key inside MODULE_KEY, so counters are kept per user.
     */
    fun getUserPopupKey(): String {
        return "popup_window_userid_" + UserSession.currentInfo.userId
    }

    /**
     * Every call passes the same single listener instance.
     */
    fun registerDismissAction() {
        UserSession.addListener(dismissAction)
    }

    /**
     * When the second flag is false, the running query is cancelled and each tracked dialog is
     * closed, or, if it is still loading, its web view is destroyed; then tracking is cleared. If
     * the first flag is also true, a later showPendingPopup runs the query again.
     */
    private object DismissAllPopupsAction : (Boolean, Boolean) -> Unit {

        override fun invoke(isLogin: Boolean, isWebViewShowing: Boolean) {
            if (!isWebViewShowing && isLogin) {
                pendingShow = true
            }

            if (!isWebViewShowing) {
                queryJob?.cancel()
                activeWebViews.forEach { dialogRef ->
                    dialogRef.get()?.run {
                        // A dialog not yet shown has no fragment manager (and no tag) to dismiss it
                        // from, so only its loading web view is destroyed.
                        if (tag != null) {
                            // Dismissing while allowing state loss avoids an exception if the
                            // activity's state was already saved.
                            dismissAllowingStateLoss()
                        } else {
                            webView?.destroy()
                            // Nulling the field makes a later onViewCreated attach nothing.
                            webView = null
                        }
                    }
                }
                activeWebViews.clear()
            }
        }
    }
}
