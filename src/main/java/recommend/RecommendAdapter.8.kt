/*
 * Binds recommended note cards in a RecyclerView and turns each tap on a card into tracking plus
 * navigation. Each bind call attaches click listeners that capture the bound item and position.
 * Taps pass through ClickTracker and then either build a deep link or web URL for
 * navigate/openWeb, or start a like request in the adapter's scope. A successful like changes the
 * item in place and calls notifyItemChanged, so the row is rebound with the new state. Like and
 * close show a blocking login dialog when no user is logged in.
 */
package recommend

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ext.appendQueryParam
import app.ext.toJson
import app.network2.ApiResult
import app.network2.NetworkModule
import app.toast.ToastDisplay
import app.upload.UploadUtil
import app.user.UserSession
import com.xf.mall.mediapreview.bean.MediaInfoModel
import com.xf.mall.mediapreview.bean.MediaPreviewModel
import com.xf.mall.module.home.bean.NoteOperationBean
import com.xf.mall.module.home.bean.RecommendContentBean
import com.xf.meta.business_base.databinding.ViewNormalNewsItemBinding
import com.xf.meta.business_base.databinding.ViewOtherNewsItemBinding
import config.AppConfig
import dialog.NormalDialog
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import router.navigate
import router.openLogin
import router.openWeb
import tracking.ClickTracker

/**
 * The items list may be null and defaults to empty. The context drives navigation and dialogs,
 * activity is handed to trackClick, and articleSource is added to detail URLs and tracking calls.
 */
class RecommendAdapter(
    private var items: ArrayList<RecommendContentBean>? = arrayListOf(),
    val context: Context,
    val activity: FragmentActivity, val articleSource: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var recyclerView: RecyclerView? = null

    /**
     * Like requests launched from any holder run here on the main dispatcher. Their lifetime is
     * tied to the adapter rather than to a single row.
     */
    val scope: CoroutineScope = MainScope()

    private val idCounter = AtomicLong(0)

    inner class ElseTypeViewHolder(val binding: ViewOtherNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecommendContentBean, position: Int) {
            binding.tvElseType.text = "这是一条好物贴 待调试"
        }
    }

    inner class OtherNewsEmptyHolder(val binding: ViewOtherNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecommendContentBean, position: Int) {

        }
    }

    inner class NormalNewsViewHolder(val binding: ViewNormalNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only sets listeners. Each lambda keeps this item and position, so a tap after the list
         * shifts still reports the position from bind time.
         */
        fun bind(item: RecommendContentBean, position: Int) {
            // The three preview listeners build the same list: every entry of picFileIds, with
            // each id used for both MediaInfoModel arguments. They differ only in type (0, 1, 2).
            // For ids [a, b] the list holds two models. When picFileIds is null the list is empty
            // but navigation still happens.
            binding.photoPreview0.setOnClickListener { view ->
                ClickTracker.track(view)
                val selects = ArrayList<MediaInfoModel>()
                item.picFileIds?.forEachIndexed { index, s ->
                    selects.add(MediaInfoModel(s, s))
                }
                val model = MediaPreviewModel(type = 0, config = selects)
                // The preview model is serialized to JSON and carried as the config query
                // parameter of the in-app photo preview link.
                val url = "xfsparkapp://photosPreview".appendQueryParam("config", model.toJson())
                context.navigate(url)
            }
            // Same as the first preview, except type is 1.
            binding.photoPreview1.setOnClickListener { view ->
                ClickTracker.track(view)
                val selects = ArrayList<MediaInfoModel>()
                item.picFileIds?.forEachIndexed { index, s ->
                    selects.add(MediaInfoModel(s, s))
                }
                val model = MediaPreviewModel(type = 1, config = selects)
                val url = "xfsparkapp://photosPreview".appendQueryParam("config", model.toJson())
                context.navigate(url)
            }
            // Same as the first preview, except type is 2.
            binding.photoPreview2.setOnClickListener { view ->
                ClickTracker.track(view)
                val selects = ArrayList<MediaInfoModel>()
                item.picFileIds?.forEachIndexed { index, s ->
                    selects.add(MediaInfoModel(s, s))
                }
                val model = MediaPreviewModel(type = 2, config = selects)
                val url = "xfsparkapp://photosPreview".appendQueryParam("config", model.toJson())
                context.navigate(url)
            }

            // Tapping the card body records the click through trackClick, with 0 as its fourth
            // argument, before opening the note detail page.
            binding.root.setOnClickListener { view ->
                ClickTracker.track(view)
                trackClick(
                    articleSource,
                    item,
                    position,
                    0,
                    activity
                )
                // noteId, position_n and articleSource are appended to the path string, and
                // webPortal is prefixed to the result.
                val url =
                    AppConfig.getInstance().webPortal + "/fe/spark-wish/pages/noteDetail/index".appendQueryParam(
                        "noteId",
                        item.noteId.toString()
                    ).appendQueryParam("position_n", position)
                        .appendQueryParam("articleSource", articleSource)
                context.navigate(url)
            }

            binding.ivUserPic.setOnClickListener { view ->
                ClickTracker.track(view)
                // A logged-in user tapping their own avatar gets no action. Another user's avatar,
                // or any avatar while logged out, opens that user's guest page.
                if (UserSession.isLoggedIn()) {
                    if (!item.userId.equals(UserSession.getCurrentInfo().userId)) {
                        context.openWeb(AppConfig.getInstance().webPortal + "/fe/spark-wish/pages/guest/index".appendQueryParam(
                            "userId",
                            item.userId!!
                        ))
                    }
                } else {
                    context.openWeb(AppConfig.getInstance().webPortal + "/fe/spark-wish/pages/guest/index".appendQueryParam(
                        "userId",
                        item.userId!!
                    ))
                }
            }

            // Same navigation as the card body, plus autoScroll=comment so the detail page opens
            // at the comments.
            binding.tvCommentCount.setOnClickListener { view ->
                ClickTracker.track(view)
                trackClick(
                    articleSource,
                    item,
                    position,
                    0,
                    activity
                )
                val url =
                    AppConfig.getInstance().webPortal + "/fe/spark-wish/pages/noteDetail/index".appendQueryParam(
                        "noteId",
                        item.noteId.toString()
                    ).appendQueryParam("position_n", position)
                        .appendQueryParam("autoScroll", "comment")
                        .appendQueryParam("articleSource", articleSource)
                context.navigate(url)
            }

            binding.tvLikeCount.setOnClickListener { view ->
                ClickTracker.track(view)
                // The like behaviour is uploaded before the login check, so taps by logged-out
                // users are reported too.
                UploadUtil.uploadBottom(context, item.noteId.toString(), item.groups?.get(0)?.groupId.toString(), position, "like")
                if (UserSession.isLoggedIn()) {
                    scope.launch {
                        // The operation code comes from the state before the request: 2 when the
                        // note is already liked (unlike), 1 otherwise.
                        val param = if (item.isLiked == true) 2 else 1
                        when (val result =
                            NetworkModule.apiService.noteOperation(NoteOperationBean(item.noteId.toString(), param))) {
                            is ApiResult.Success -> {
                                val response = result.response
                                // The local change is applied only when the server returns true.
                                // The flip mirrors the request: liked with a count of 5 becomes
                                // unliked with 4.
                                if (response == true) {
                                    if (item.isLiked == true) {
                                        ToastDisplay.showLong("取消点赞")
                                        item.isLiked = false
                                        item.likedCount = item.likedCount!! - 1
                                    } else {
                                        ToastDisplay.showLong("点赞成功")
                                        item.isLiked = true
                                        item.likedCount = item.likedCount!! + 1
                                    }
                                    // Update UI on main thread suspending function withContext()
                                    withContext(Dispatchers.Main) {
                                        // Rebinding the row makes its views read the updated
                                        // isLiked and likedCount.
                                        notifyItemChanged(position)
                                    }
                                } else {
                                    ToastDisplay.showLong("点赞失败，请重试")
                                }
                            }

                            is ApiResult.Failure.BusinessFailure -> {
                                ToastDisplay.showLong("点赞失败-${result.message}-${result.code}")
                            }

                            else -> {

                            }
                        }
                    }
                } else {
                    // 未登录，弹出登录弹窗
                    val loginDialog = NormalDialog(context)
                    // The login prompt's confirm button opens login and dismisses the dialog in
                    // that call's callback. The cancel button just dismisses it.
                    loginDialog.setTitleText("未登录")
                        .setContent("当前处于未登录状态，请登录后操作")
                        .setConfirmText("去登录")
                        .setCancelText("取消")
                        .setConfirmListener({ view ->
                            ClickTracker.track(view)
                            context.openLogin(true) {
                                loginDialog.dismiss()
                            }
                        })
                        .setCancelListener({ view ->
                            ClickTracker.track(view)
                            loginDialog.dismiss()
                        })
                    // With cancelable off, back presses and outside taps do not close the dialog;
                    // only its buttons do.
                    loginDialog.setCancelable(false)
                    // A transparent window background lets the dialog's own layout set its visible
                    // shape.
                    loginDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    loginDialog.show()
                }

            }

            // The close icon reports a "close" behaviour for the first group's id before the login
            // check.
            binding.ivClear.setOnClickListener { view ->
                ClickTracker.track(view)
                UploadUtil.uploadBottom(
                    context = context,
                    noteId = item.noteId.toString(),
                    sourceId = item.groups?.get(0)?.groupId.toString(),
                    position = position,
                    behaviorCode = "close"
                )

                if (UserSession.isLoggedIn()) {
                    // Logged-in users pass this adapter, the card's root view and the item to
                    // bindItemView.
                    bindItemView(this@RecommendAdapter, binding.root, item)
                } else {
                    // 未登录，弹出登录弹窗
                    val loginDialog = NormalDialog(context)
                    loginDialog.setTitleText("未登录")
                        .setContent("当前处于未登录状态，请登录后操作")
                        .setConfirmText("去登录")
                        .setCancelText("取消")
                        .setConfirmListener({ view ->
                            ClickTracker.track(view)
                            context.openLogin(true) {
                                loginDialog.dismiss()
                            }
                        })
                        .setCancelListener({ view ->
                            ClickTracker.track(view)
                            loginDialog.dismiss()
                        })
                    loginDialog.setCancelable(false)
                    loginDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    loginDialog.show()
                }
            }

            // The first group's id is put into the group home URL through a string template, and
            // the page opens with openWeb's second argument set to true.
            binding.tvGroup.setOnClickListener { view ->
                ClickTracker.track(view)
                val url =
                    AppConfig.getInstance().webPortal + "/fe/spark-wish/pages/group/home/index?groupId=${item.groups?.get(
                        0
                    )?.groupId}"
                context.openWeb(url, true)
            }


            binding.ivPlay.setOnClickListener { view ->
                ClickTracker.track(view)
                // Playback starts only when contentSource is not "ydzx". It uses the first video's
                // fileId as the url parameter and an empty title.
                if ("ydzx" != item.contentSource) {
                    val url =
                        "xfsparkapp://videoplayer".appendQueryParam("url", item.videos?.get(0)?.fileId!!)
                            .appendQueryParam("title", "")
                    context.navigate(url)
                }
            }
        }
    }
}
