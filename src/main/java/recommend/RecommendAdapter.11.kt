package recommend

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.xf.mall.module.home.bean.NoteOperationBean
import com.xf.mall.module.home.bean.RecommendContentBean
import com.xf.meta.business_base.databinding.ViewOtherNewsItemBinding
import com.xf.meta.business_base.databinding.ViewWishNewsItemBinding
import config.AppConfig
import dialog.NormalDialog
import ext.appendQueryParam
import app.home.HomeFragment
import app.home.TextViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network2.ApiResult
import app.network2.NetworkModule
import router.Router2
import app.toast.ToastDisplay
import tracking.ClickTracker
import app.upload.UploadUtil
import app.user.UserSession
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicLong

// This excerpt holds the adapter's outer state and its holder classes for the
// other-news placeholder and the wish-news card, covering their click, like,
// login dialog and title handling. It uses these members declared elsewhere in the class:
// fun trackClick(flag: String, item: RecommendContentBean, i1: Int, i2: Int, activity: FragmentActivity)
// private fun bindItemView(view: View, bean: RecommendContentBean)
class RecommendAdapter(
    val context: Context,
    val activity: FragmentActivity,
    val articleSource: String,
    val scope: CoroutineScope,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<RecommendContentBean>? = null
    private val idCounter = AtomicLong()
    private var recyclerView: RecyclerView? = null

    /**
     * 心愿贴的 ViewHolder
     */
    inner class WishNewsViewHolder(
        val binding: ViewWishNewsItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Logged-in users send the toggle request. Others get a login prompt and no request is
         * made. The bottom upload is sent in both cases.
         */
        fun onLikeClick(adapter: RecommendAdapter, item: RecommendContentBean, position: Int, view: View) {
            ClickTracker.trackViewClick(view)
            // A missing group yields the text "null" as the group id, because a nullable toString
            // is used.
            UploadUtil.uploadBottom(adapter.context, item.noteId.toString(), item.groups?.getOrNull(0)?.groupId.toString(), position, "like")
            if (UserSession.isLoggedIn()) {
                adapter.scope.launch {
                    // The request type comes from the state before the call: 2 when the item is
                    // already liked, 1 otherwise. The local flag is not touched until the server
                    // answers.
                    val type = if (item.isLiked == true) {
                        2
                    } else {
                        1
                    }
                    val result = NetworkModule.apiService.postNoteOperation(NoteOperationBean(item.noteId.toString(), type)
                    )
                    if (result is ApiResult.Success) {
                        if (result.response == true) {
                            // This branch flips isLiked and moves likedCount by exactly one, so
                            // likedCount must be non-null here or the !! throws inside the
                            // coroutine.
                            if (item.isLiked == true) {
                                ToastDisplay.showShort("取消点赞")
                                item.isLiked = false
                                item.likedCount = item.likedCount!! - 1
                            } else {
                                ToastDisplay.showShort("点赞成功")
                                item.isLiked = true
                                item.likedCount = item.likedCount!! + 1
                            }
                            // The launch runs on the scope's own dispatcher, so the refresh is
                            // switched to Main. It uses the position captured at click time, which
                            // may point at another row if the list changed during the request.
                            withContext(Dispatchers.Main) {
                                adapter.notifyItemChanged(position)
                            }
                        } else {
                            ToastDisplay.showShort("点赞失败，请重试")
                        }
                    } else if (result is ApiResult.Failure.BusinessFailure) {
                        // Only BusinessFailure shows a toast. Any other failure kind ends silently
                        // and leaves the like state as it was.
                        ToastDisplay.showShort("点赞失败-" + result.message + "-" + result.code)
                    }
                }
            } else {
                val normalDialog = NormalDialog(adapter.context)
                normalDialog.setTitleText("未登录")
                    .setContent("当前处于未登录状态，请登录后操作")
                    .setConfirmText("去登录")
                    .setCancelText("取消")
                    .setConfirmListener { onLoginClick(adapter, normalDialog, it) }
                    .setCancelListener { onLoginCancel(normalDialog, it) }
                // The dialog cannot be dismissed by back or outside taps, so only its two buttons
                // close it.
                normalDialog.setCancelable(false)
                val window = normalDialog.window
                // A transparent window background leaves only the dialog layout's own background
                // visible.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                normalDialog.show()
            }
        }

        fun onLoginClick(
            adapter: RecommendAdapter,
            normalDialog: NormalDialog,
            it: View
        ) {
            ClickTracker.trackViewClick(it)
            // The prompt stays open until the login route calls back, and is dismissed only then.
            Router2.toLogin(adapter.context, true) {
                normalDialog.dismiss()
            }
        }

        fun onLoginCancel(
            normalDialog: NormalDialog,
            it: View
        ) {
            ClickTracker.trackViewClick(it)
            normalDialog.dismiss()
        }

        fun onCloseClick(
            adapter: RecommendAdapter,
            item: RecommendContentBean,
            position: Int,
            holder: WishNewsViewHolder,
            view: View
        ) {
            ClickTracker.trackViewClick(view)
            UploadUtil.uploadBottom(adapter.context, item.noteId.toString(), item.groups?.getOrNull(0)?.groupId.toString(), position, "close")
            if (UserSession.isLoggedIn()) {
                // When logged in, closing rebinds the row through bindItemView. Otherwise the same
                // non-cancelable login prompt as for likes is shown.
                adapter.bindItemView(holder.binding.root, item)
            } else {
                val normalDialog = NormalDialog(adapter.context)
                normalDialog.setTitleText("未登录")
                    .setContent("当前处于未登录状态，请登录后操作")
                    .setConfirmText("去登录")
                    .setCancelText("取消")
                    .setConfirmListener { onCloseLoginClick(adapter, normalDialog, it) }
                    .setCancelListener { onCloseLoginCancel(normalDialog, it) }
                normalDialog.setCancelable(false)
                val window = normalDialog.window
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                normalDialog.show()
            }
        }

        fun onCloseLoginClick(
            adapter: RecommendAdapter,
            normalDialog: NormalDialog,
            it: View
        ) {
            ClickTracker.trackViewClick(it)
            Router2.toLogin(adapter.context, true) {
                normalDialog.dismiss()
            }
        }

        fun onCloseLoginCancel(
            normalDialog: NormalDialog,
            it: View
        ) {
            ClickTracker.trackViewClick(it)
            normalDialog.dismiss()
        }

        fun onAvatarClick(
            item: RecommendContentBean,
            adapter: RecommendAdapter,
            view: View
        ) {
            ClickTracker.trackViewClick(view)
            if (UserSession.isLoggedIn()) {
                // Opening one's own guest page is skipped
                if (!item.userId.equals(UserSession.getCurrentInfo().userId)) {
                    Router2.open(
                        adapter.context,
                        AppConfig.current().webPortal +
                                "/fe/spark-wish/pages/guest/index".appendQueryParam(
                                    "userId",
                                    item.userId!!
                                ),
                        false,
                        null
                    )
                }
            } else {
                Router2.open(
                    adapter.context,
                    AppConfig.current().webPortal +
                            "/fe/spark-wish/pages/guest/index".appendQueryParam(
                                "userId",
                                item.userId!!
                            ),
                    false,
                    null
                )
            }
        }

        fun onDetailClick(
            adapter: RecommendAdapter,
            item: RecommendContentBean,
            position: Int,
            view: View
        ) {
            ClickTracker.trackViewClick(view)
            // Detail and content taps are ignored while HomeFragment reports a tab switch.
            // onItemClick has no such check and always navigates.
            if (HomeFragment.isSwitchTab) {
                return
            }
            // The adapter position is both tracked and passed to the detail page as position_n.
            adapter.trackClick(adapter.articleSource, item, position, 6, adapter.activity)
            Router2.open(
                adapter.context,
                AppConfig.current().webPortal +
                        "/fe/spark-wish/pages/noteDetail/index".appendQueryParam(
                            "noteId",
                            item.noteId.toString()
                        ).appendQueryParam("position_n", position),
                false,
                null
            )
        }

        fun setSpecialTitle(
            holder: WishNewsViewHolder,
            ssb: Any
        ) {
            // The cast throws if ssb is anything other than a SpannableStringBuilder.
            TextViewUtils.setSpannable(
                holder.binding.tvSpecialTitle, ssb as SpannableStringBuilder
            )
        }

        fun onContentClick(
            adapter: RecommendAdapter,
            item: RecommendContentBean,
            position: Int,
            view: View
        ) {
            ClickTracker.trackViewClick(view)
            if (HomeFragment.isSwitchTab) {
                return
            }
            adapter.trackClick(adapter.articleSource, item, position, 6, adapter.activity)
            Router2.open(
                adapter.context,
                AppConfig.current().webPortal +
                        "/fe/spark-wish/pages/noteDetail/index".appendQueryParam(
                            "noteId",
                            item.noteId.toString()
                        ).appendQueryParam("position_n", position),
                false,
                null
            )
        }

        fun onItemClick(
            adapter: RecommendAdapter,
            item: RecommendContentBean,
            position: Int,
            view: View
        ) {
            ClickTracker.trackViewClick(view)
            adapter.trackClick(adapter.articleSource, item, position, 6, adapter.activity)
            Router2.open(
                adapter.context,
                AppConfig.current().webPortal +
                        "/fe/spark-wish/pages/noteDetail/index".appendQueryParam(
                            "noteId",
                            item.noteId.toString()
                        ).appendQueryParam("position_n", position),
                false,
                null
            )
        }
    }

    inner class OtherNewsEmptyHolder(
        val binding: ViewOtherNewsItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecommendContentBean, position: Int) {
        }
    }

    inner class ElseTypeViewHolder(
        val binding: ViewOtherNewsItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecommendContentBean, position: Int) {
            binding.tvElseType.text = "这是一条好物贴 待调试"
        }
    }
}
