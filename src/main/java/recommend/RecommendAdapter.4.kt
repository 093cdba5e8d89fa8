package recommend

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.xf.mall.module.home.bean.NoteOperationBean
import com.xf.mall.module.home.bean.RecommendContentBean
import com.xf.meta.business_base.databinding.ViewOtherNewsItemBinding
import com.xf.meta.business_base.databinding.ViewVoteNewsItemBinding
import config.AppConfig
import dialog.NormalDialog
import ext.appendQueryParam
import app.home.HomeFragment
import app.home.TextViewUtils
import java.util.concurrent.atomic.AtomicLong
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

/**
 * The like requests run in scope, so they stop with whatever owns that scope.
 */
class RecommendAdapter(
    val context: Context,
    val activity: FragmentActivity,
    val articleSource: String,
    private var items: ArrayList<RecommendContentBean>?,
    val scope: CoroutineScope
)  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val counter = AtomicLong()

    private var recyclerView: RecyclerView? = null

    /**
     * Click handlers receive the adapter explicitly and read context, activity, articleSource and
     * scope from it.
     */
    inner class VoteNewsHolder(private val binding: ViewVoteNewsItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onHotPkClick(adapter: RecommendAdapter, v: View) {
            ClickTracker.trackViewClick(v)
            Router2.openUrl(adapter.context, (AppConfig.getInstance().webPortal) + "/fe/spark-wish/pages/hotPkList/index")
        }

        fun onInfoClick(adapter: RecommendAdapter, item: RecommendContentBean, position: Int, it: View) {
            ClickTracker.trackViewClick(it)
            // Taps that HomeFragment.isFastClick flags are dropped entirely, including the click
            // tracking below.
            if (!HomeFragment.isFastClick()) {
                adapter.trackClick(adapter.articleSource, item, position, 8, adapter.activity)
                // Unlike the item, title and comment links, this URL carries no articleSource
                // parameter and goes through navigateUrl.
                var url = "/fe/spark-wish/pages/noteDetail/index"
                url = url.appendQueryParam("noteId", item.noteId.toString())
                    .appendQueryParam("position_n", position)

                Router2.navigateUrl(adapter.context, AppConfig.getInstance().webPortal + url, false, null)
            }
        }

        /**
         * This writes into the binding of the holder passed in, which need not be this holder.
         */
        fun applyTitleSpans(holder: VoteNewsHolder, ssb: SpannableStringBuilder) {
            TextViewUtils.setSpanText(holder.binding.tvSpecialTitle, ssb)
        }


        fun onCloseClick(
            adapter: RecommendAdapter,
            item: RecommendContentBean,
            position: Int,
            holder: VoteNewsHolder,
            it: View
        ) {
            ClickTracker.trackViewClick(it)
            // When groups is null, the group id argument becomes the string "null" rather than an
            // absent value.
            UploadUtil.uploadBottom(adapter.context, item.noteId.toString(), item.groups?.get(0)?.groupId.toString(), position, "close")
            // Logged-out users get the login dialog instead of the close action.
            if (UserSession.isLoggedIn()) {
                adapter.bindItemView(holder.binding.root, item)
            } else {
                val dialog = NormalDialog(adapter.context)
                dialog.setTitleText("未登录")
                    .setContent("当前处于未登录状态，请登录后操作")
                    .setConfirmText("去登录")
                    .setCancelText("取消")
                    .setConfirmListener({ v -> onCloseLoginClick(adapter, dialog, v) })
                    .setCancelListener({ v -> onCloseLoginCancelClick(dialog, v) })
                // Only the two dialog buttons can dismiss it; back press and outside taps are
                // ignored.
                dialog.setCancelable(false)
                // The transparent window background leaves only the dialog's own layout visible.
                dialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
                dialog.show()
            }
        }

        fun onLikeClick(adapter: RecommendAdapter, item: RecommendContentBean, position: Int, view: View) {
            ClickTracker.trackViewClick(view)
            UploadUtil.uploadBottom(adapter.context, item.noteId.toString(), item.groups?.get(0)?.groupId.toString(), position, "like")
            // Logged-out users get the login dialog and no request is sent.
            if (UserSession.isLoggedIn()) {
                adapter.scope.launch {
                    // 2 is sent when the note is currently liked and 1 otherwise, judged from
                    // isLiked at the moment the coroutine starts.
                    val operationType = if (item.isLiked == true) 2 else 1
                    val result = NetworkModule.noteApi().operateNote(NoteOperationBean(item.noteId.toString(), operationType))

                    when (result) {
                        is ApiResult.Success -> {
                            val voteResult = result.response
                            // Local state changes only when the server answers true. Any other
                            // response leaves isLiked and likedCount untouched and shows the retry
                            // toast.
                            if (voteResult == true) {
                                // This branches on the pre-request isLiked. For example, a liked
                                // note with likedCount 5 becomes unliked with 4, and an unliked
                                // note with 5 becomes liked with 6.
                                if (item.isLiked == true) {
                                    ToastDisplay.showLong("取消点赞")
                                    item.isLiked = false
                                    item.likedCount = item.likedCount!! - 1
                                } else {
                                    ToastDisplay.showLong("点赞成功")
                                    item.isLiked = true
                                    item.likedCount = item.likedCount!! + 1
                                }
                                // Refresh the row on the main thread
                                withContext(Dispatchers.Main) {
                                    adapter.notifyItemChanged(position)
                                }
                            } else {
                                ToastDisplay.showLong("点赞失败，请重试")
                            }
                        }
                        is ApiResult.Failure.BusinessFailure -> {
                            // Business failures show the server message and code. Every other
                            // non-success result falls into the empty else branch, with no toast
                            // and no state change.
                            ToastDisplay.showLong("点赞失败-${result.message}-${result.code}")
                        }
                        else -> {}
                    }
                }
            } else {
                val dialog = NormalDialog(adapter.context)
                dialog.setTitleText("未登录")
                    .setContent("当前处于未登录状态，请登录后操作")
                    .setConfirmText("去登录")
                    .setCancelText("取消")
                    .setConfirmListener({ v -> onLikeLoginClick(adapter, dialog, v) })
                    .setCancelListener({ v -> onLikeLoginCancelClick(dialog, v) })
                dialog.setCancelable(false)
                dialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
                dialog.show()
            }
        }

        private fun onCloseLoginClick(adapter: RecommendAdapter, dialog: NormalDialog, v: View) {
            ClickTracker.trackViewClick(v)
            // The dialog is dismissed in the callback given to toLogin, so it stays open until
            // Router2 invokes it.
            Router2.toLogin(adapter.context, true) { dialog.dismiss() }
        }

        private fun onCloseLoginCancelClick(dialog: NormalDialog, v: View) {
            ClickTracker.trackViewClick(v)
            dialog.dismiss()
        }


        fun onLikeLoginClick(adapter: RecommendAdapter, dialog: NormalDialog, v: View) {
            ClickTracker.trackViewClick(v)
            Router2.toLogin(adapter.context,true){
                dialog.dismiss()
            }
        }

        private fun onLikeLoginCancelClick(dialog: NormalDialog, v: View) {
            ClickTracker.trackViewClick(v)
            dialog.dismiss()
        }


        fun onItemClick(adapter: RecommendAdapter, item: RecommendContentBean, position: Int, view: View) {
            ClickTracker.trackViewClick(view)
            adapter.trackClick(adapter.articleSource, item, position, 8, adapter.activity)
            var url = "/fe/spark-wish/pages/noteDetail/index"
            url = url.appendQueryParam("noteId", item.noteId.toString())
                .appendQueryParam("position_n", position)
                .appendQueryParam("articleSource", adapter.articleSource)
            Router2.openUrl(adapter.context, AppConfig.getInstance().webPortal + url)
        }

        fun onTitleClick(adapter: RecommendAdapter, item: RecommendContentBean, position: Int, view: View) {
            ClickTracker.trackViewClick(view)
            adapter.trackClick(adapter.articleSource, item, position, 8, adapter.activity)
            var url = "/fe/spark-wish/pages/noteDetail/index"
            url = url.appendQueryParam("noteId", item.noteId.toString())
                .appendQueryParam("position_n", position)
                .appendQueryParam("articleSource", adapter.articleSource)
            Router2.openUrl(adapter.context, AppConfig.getInstance().webPortal + url)
        }

        fun onCommentClick(adapter: RecommendAdapter, item: RecommendContentBean, position: Int, view: View) {
            ClickTracker.trackViewClick(view)
            adapter.trackClick(adapter.articleSource, item, position, 8, adapter.activity)
            var url = "/fe/spark-wish/pages/noteDetail/index"
            url = url.appendQueryParam("noteId", item.noteId.toString())
                .appendQueryParam("position_n", position)
                .appendQueryParam("autoScroll", "comment")
                .appendQueryParam("articleSource", adapter.articleSource)
            Router2.openUrl(adapter.context, AppConfig.getInstance().webPortal + url)
        }

        fun onPreviewClick(adapter: RecommendAdapter, item: RecommendContentBean, position: Int, it: View) {
            ClickTracker.trackViewClick(it)
            if (!HomeFragment.isFastClick()) {
                adapter.trackClick(adapter.articleSource, item, position, 8, adapter.activity)
                // Same URL and guard as onInfoClick, so both routes open an identical detail page.
                var url = "/fe/spark-wish/pages/noteDetail/index"
                url = url.appendQueryParam("noteId", item.noteId.toString())
                    .appendQueryParam("position_n", position)

                Router2.navigateUrl(adapter.context, AppConfig.getInstance().webPortal + url, false, null)
            }
        }

    }

    inner class OtherNewsEmptyHolder(val binding: ViewOtherNewsItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecommendContentBean, position: Int) {

        }
    }

    inner class ElseTypeViewHolder(val binding: ViewOtherNewsItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecommendContentBean, position: Int) {
            binding.tvElseType.text = "这是一条好物贴 待调试"


        }
    }
}
