package recommend

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.xf.mall.module.home.bean.RecommendContentBean
import com.xf.mall.module.upload.BodyClickBean
import com.xf.mall.module.upload.BodyGoodsBean
import com.xf.mall.module.upload.Extra1Bean
import com.xf.mall.module.upload.Extra2Bean
import com.xf.mall.module.upload.Extra3Bean
import com.xf.mall.module.upload.UploadBean
import com.xf.meta.business_base.databinding.ViewExternalNewsItemBinding
import com.xf.meta.business_base.databinding.ViewOtherNewsItemBinding
import config.AppConfig
import device.DeviceUtil
import dialog.NormalDialog
import app.ext.UriEx
import app.home.HomeFragment
import app.util4.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import router.Router2
import app.upgrade.UpgradeHelper
import upload.TrackRepository
import app.upload.UploadUtil
import app.user.UserSession
import java.util.concurrent.atomic.AtomicLong

/**
 * Binds recommend feed items for one article source; articleSource is passed as the tab key in
 * click tracking.
 */
class RecommendAdapter(
    val context: Context,
    val activity: FragmentActivity,
    val articleSource: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var recyclerView: RecyclerView? = null
    private var items: ArrayList<RecommendContentBean>? = null
    /**
     * Every click upload is launched in this scope, which runs on the main dispatcher and lives as
     * long as the adapter.
     */
    val innerScope: CoroutineScope = MainScope()

    private val idGenerator = AtomicLong(1)


    override fun getItemCount(): Int {
        // Before any items are set, the list is null and the adapter reports zero rows.
        return items?.size ?: 0
    }


    fun getItem(position: Int): RecommendContentBean? {
        // Returns null for an out-of-range position or when no items are set, instead of throwing.
        return items?.getOrNull(position)
    }



    // ------- holders for the other news item types ----------

    // ElseTypeViewHolder
    inner class ElseTypeViewHolder(val binding: ViewOtherNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecommendContentBean, position: Int) {
            binding.tvElseType.text = "这是一条好物贴 待调试"

        }

    }

    // Holder for the empty other-news view; binds nothing.
    inner class OtherNewsEmptyHolder(val binding: ViewOtherNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecommendContentBean, position: Int) {
        }
    }


    // ------- click tracking ----------

    // Uploads a click event for a content item.
    fun trackClick(
        tabChart: String,
        article: RecommendContentBean,
        position: Int,
        contentType: Int,
        activity: FragmentActivity
    ) {
        // Only "main" and "groupPortal" map to a tab; any other source sends an empty tab URL.
        val tabUrl = when (tabChart) {
            "main" -> "home_plaza"
            "groupPortal" -> "home_circle"
            else -> ""
        }
        // Only content type 6 is reported as "wish". The holders pass 4, so their clicks are
        // reported as "content".
        val entUrl = when (contentType) {
            6 -> "wish"
            else -> "content"
        }
        val list = mutableListOf<String>()
        val bean: BodyClickBean
        val extra2: Extra2Bean
        // The click body carries the user id and nickname only when logged in; guests send empty
        // strings for both.
        if (UserSession.isLoggedIn()) {
            bean = BodyClickBean(
                source_icon_account = article.userId,
                source_icon_name = article.authorName,
                content_id = article.noteId,
                content_name = article.noteContent,
                content_type = entUrl,
                icon_type = contentType,
                exposure_id = 0,
                position = position,
                exit_type = "stay",
                upload_app_id = "app",
                user_id = UserSession.getCurrentInfo().userId,
                nickname = UserSession.getCurrentInfo().user?.nickname
            )

            extra2 = Extra2Bean(
                0,
                "",
                UserSession.getCurrentInfo().user?.gbid,
                System.currentTimeMillis(),
                "",
                UserSession.getCurrentInfo().userId,
                "sparkApp"
            )
        } else {
            bean = BodyClickBean(
                source_icon_account = article.userId,
                source_icon_name = article.authorName,
                content_id = article.noteId,
                content_name = article.noteContent,
                content_type = entUrl,
                icon_type = contentType,
                exposure_id = 0,
                position = position,
                exit_type = "stay",
                upload_app_id = "app",
                user_id = "",
                nickname = ""
            )
            extra2 = Extra2Bean(
                0,
                "",
                UserSession.getCurrentInfo().user?.gbid,
                System.currentTimeMillis(),
                "",
                UserSession.getCurrentInfo().userId,
                "sparkApp"
            )

        }
        // Device block: the OS and system version are fixed strings, and ip, phone and location
        // are always sent empty.
        val extra3 = Extra3Bean(
            getOrCreateDeviceId = DeviceUtil.getOrCreateDeviceId(),
            ip = "",
            network = UploadUtil.getNetworkType(context),
            userGbid = "2.2000.0",
            phone = "",
            operatingSystem = "AndroidOS",
            manufacturer = UpgradeHelper.getVendorOrUnknown(),
            systemVersion = "Linux aarch64",
            latitude = "",
            longitude = ""
        )
        // If the body fails to serialize, the list stays empty and the event is still uploaded
        // without a body.
        val child1 = JsonUtils.toJson(bean)
        child1?.let {
            list += it
        }
        val child2 = JsonUtils.toJson(Extra1Bean("", "")).toString()
        val child3 = JsonUtils.toJson(extra2)
        val child4 = JsonUtils.toJson(extra3)

        // The tab URL fills both trailing fields here, whereas product clicks put the entry URL in
        // the last one.
        val newList = UploadBean(
            "sparkWish",
            "click",
            list, child2, child3, child4, "app_home", tabUrl, tabUrl
        )
        var uploadList = ArrayList<UploadBean>()
        uploadList.add(newList)
        // The upload runs in innerScope, so the click handler returns without waiting for it.
        innerScope.launch {
            TrackRepository.upload(uploadList)
        }

    }

    // Uploads a click event for the product attached to a content item.
    fun trackProductClick(
        tabChart: String,
        article: RecommendContentBean,
        position: Int,
        activity: FragmentActivity

    ) {
        // For an unknown tab source, both tab and entry URLs stay empty and the event is still
        // sent.
        var tabUrl = ""
        var entUrl = ""
        when (tabChart) {
            "main" -> {
                entUrl = "article"
                tabUrl = "home_plaza"
            }

            "groupPortal" -> {
                entUrl = "circle"
                tabUrl = "home_circle"
            }
        }
        val list = mutableListOf<String>()
        // When the item has no product, productType and skuId are sent as null.
        val bean = BodyGoodsBean(
            article.product?.productType,
            article.product?.skuId,
            article.userId,
            article.noteId,
            position
        )

        val extra2: Extra2Bean
        if (UserSession.isLoggedIn()) {
            extra2 = Extra2Bean(
                0,
                "",
                UserSession.getCurrentInfo().user?.gbid,
                System.currentTimeMillis(),
                "",
                UserSession.getCurrentInfo().userId,
                "sparkApp"
            )
        } else {
            extra2 = Extra2Bean(
                0,
                "",
                UserSession.getCurrentInfo().user?.gbid,
                System.currentTimeMillis(),
                "",
                UserSession.getCurrentInfo().userId,
                "sparkApp"
            )
        }

        val extra3 = Extra3Bean(
            getOrCreateDeviceId = DeviceUtil.getOrCreateDeviceId(),
            ip = "",
            network = UploadUtil.getNetworkType(context),
            userGbid = "2.2000.0",
            phone = "",
            operatingSystem = "AndroidOS",
            manufacturer = UpgradeHelper.getVendorOrUnknown(),
            systemVersion = "Linux aarch64",
            latitude = "",
            longitude = ""
        )

        val child1 = JsonUtils.toJson(bean)
        child1?.let { list.add(it) }
        val child2 = JsonUtils.toJson(Extra1Bean("", ""))
        val child3 = JsonUtils.toJson(extra2)
        val child4 = JsonUtils.toJson(extra3)

        val newList = UploadBean(
            "sparkWish",
            "click",
            list, child2, child3, child4, "app_home", tabUrl, entUrl
        )
        var uploadList = ArrayList<UploadBean>()
        uploadList.add(newList)
        innerScope.launch {
            TrackRepository.upload(uploadList)
        }


    }

    // ---------- holder for external news items ----------

    inner class ExternalNewsHolder(val binding: ViewExternalNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Opens the item's document page.
        fun onDocClick(item: RecommendContentBean, position: Int) {
            // The click is tracked before navigating, so it is recorded even if opening the page
            // fails.
            trackClick(articleSource, item, position, 4, activity)
            val docUrl = item.docUrl
            // A null docUrl is passed to Router2.open as null, without the nav-bar parameter.
            Router2.open(context, docUrl?.let { UriEx.appendParam(it, "_navBarStyle", "system") }, false, null)
        }

        // Shows the item menu, or asks the user to log in first.
        fun onMoreClick(item: RecommendContentBean) {
            // The item menu is shown only to logged-in users; guests get a login prompt instead.
            if (UserSession.isLoggedIn()) {
                showNotLikePopup(binding.root, item)
            } else {
                val loginDialog = NormalDialog(context)
                loginDialog.setTitleText("未登录")
                    .setContent("当前处于未登录状态，请登录后操作")
                    .setConfirmText("去登录")
                    .setCancelText("取消")
                    .setConfirmListener {
                        // The dialog is dismissed from the openLogin callback, not when the button
                        // is tapped.
                        Router2.openLogin(context, true) {
                            loginDialog.dismiss()
                        }
                    }
                    .setCancelListener {
                        loginDialog.dismiss()
                    }
                // Not cancelable, so back or an outside tap cannot close it; only the two buttons
                // can.
                loginDialog.setCancelable(false)
                val window = loginDialog.window
                if (window != null) {
                    // ColorDrawable(0) is fully transparent, so only the dialog's own layout is
                    // visible around its content.
                    window.setBackgroundDrawable(ColorDrawable(0))
                }
                loginDialog.show()
            }
        }

        // Plays the item's first video.
        fun onVideoClick(item: RecommendContentBean) {
            val fileId = item.videos?.get(0)?.fileId
            Router2.open(
                context,
                UriEx.appendParam(UriEx.appendParam("exampleapp://videoplayer", "url", fileId!!), "title", "")
            )
        }

        // Reports the close action, then shows the item menu or asks the user to log in first.
        fun onCloseClick(item: RecommendContentBean, position: Int) {
            // The close action is reported before the login check, so guests' close taps are
            // reported too.
            UploadUtil.reportNoteAction(
                context,
                item.noteId.toString(),
                item.groups?.get(0)?.groupId.toString(),
                position,
                "close"
            )
            if (UserSession.isLoggedIn()) {
                showNotLikePopup(binding.root, item)
            } else {
                val loginDialog = NormalDialog(context)
                loginDialog.setTitleText("未登录")
                    .setContent("当前处于未登录状态，请登录后操作")
                    .setConfirmText("去登录")
                    .setCancelText("取消")
                    .setConfirmListener {
                        Router2.openLogin(context, true) {
                            loginDialog.dismiss()
                        }
                    }
                    .setCancelListener {
                        loginDialog.dismiss()
                    }
                loginDialog.setCancelable(false)
                val window = loginDialog.window
                if (window != null) {
                    window.setBackgroundDrawable(ColorDrawable(0))
                }
                loginDialog.show()
            }
        }

        // Opens the referenced note (type 0) or the item itself (type 4).
        fun onReferenceClick(item: RecommendContentBean, position: Int) {
            trackClick(articleSource, item, position, 4, activity)
            // Type 0 opens the referenced note by referenceId. Type 4 opens this item's own note.
            // Any other type only records the click.
            if (item.referenceContent?.referenceType == 0) {
                // The relative note path is prefixed with the current portal, e.g. noteId 123
                // gives webPortal + the path with noteId=123 appended.
                val webPortal = AppConfig.current().webPortal
                val referenceContent = item.referenceContent
                Router2.open(
                    context,
                    webPortal + UriEx.appendParam(
                        "/fe/spark-wish/pages/noteDetail/index",
                        "noteId",
                        referenceContent?.referenceId.toString()
                    )
                )
            } else if (item.referenceContent?.referenceType == 4) {
                // The flag chooses between the web note detail page, which also gets the list
                // position as position_n, and the item's docUrl.
                if (HomeFragment.useNoteDetailPage()) {
                    Router2.open(
                        context,
                        AppConfig.current().webPortal + UriEx.appendIntParam(
                            UriEx.appendParam(
                                "/fe/spark-wish/pages/noteDetail/index",
                                "noteId",
                                item.noteId.toString()
                            ),
                            "position_n",
                            position
                        ),
                        false,
                        null
                    )
                } else {
                    val docUrl = item.docUrl
                    Router2.open(context, docUrl?.let { UriEx.appendParam(it, "_navBarStyle", "system") }, false, null)
                }
            }
        }

        // Opens the item's note detail (type 0) or its page (type 4).
        fun onContentClick(item: RecommendContentBean, position: Int) {
            trackClick(articleSource, item, position, 4, activity)
            // Unlike onReferenceClick, type 0 here opens this item's own noteId, not the
            // referenced id.
            if (item.referenceContent?.referenceType == 0) {
                Router2.open(
                    context,
                    AppConfig.current().webPortal + UriEx.appendParam(
                        "/fe/spark-wish/pages/noteDetail/index",
                        "noteId",
                        item.noteId.toString()
                    )
                )
            } else if (item.referenceContent?.referenceType == 4) {
                if (HomeFragment.useNoteDetailPage()) {
                    Router2.open(
                        context,
                        AppConfig.current().webPortal + UriEx.appendIntParam(
                            UriEx.appendParam(
                                "/fe/spark-wish/pages/noteDetail/index",
                                "noteId",
                                item.noteId.toString()
                            ),
                            "position_n",
                            position
                        ),
                        false,
                        null
                    )
                } else {
                    val docUrl = item.docUrl
                    Router2.open(context, docUrl?.let { UriEx.appendParam(it, "_navBarStyle", "system") }, false, null)
                }
            }
        }
    }
}
