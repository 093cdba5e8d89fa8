package recommend

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ext.appendQueryParam
import app.ext.toJson
import com.xf.mall.mediapreview.bean.MediaInfoModel
import com.xf.mall.mediapreview.bean.MediaPreviewModel
import com.xf.mall.module.home.bean.NoteOperationBean
import com.xf.mall.module.home.bean.RecommendContentBean
import com.xf.meta.business_base.databinding.ViewNormalNewsItemBinding
import com.xf.meta.business_base.databinding.ViewOtherNewsItemBinding
import router.Router2
import dialog.NormalDialog
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.home.HomeFragment
import app.network2.ApiResult
import app.network2.NetworkModule
import app.toast.ToastDisplay
import app.upload.UploadUtil
import app.user.UserSession
import config.AppConfig

class RecommendAdapter(
    val context: Context,
    val activity: FragmentActivity,
    val articleSource: String,
    val autoScope: CoroutineScope
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var recyclerView: RecyclerView? = null

    var dataList: ArrayList<RecommendContentBean>? = null

    val lastClickTime = AtomicLong()

    // 通用笔记
    inner class NormalNewsViewHolder(val binding: ViewNormalNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecommendContentBean, position: Int) {
            binding.likeText.setOnClickListener { onLikeClick(item, position) }
        }

        fun openGroupHome(item: RecommendContentBean) {
            // A null groups list puts the text "null" into groupId, and an empty list throws on
            // get(0).
            val url = "${AppConfig.get().webPortal}/fe/spark-wish/pages/group/home/index?groupId=${item.groups?.get(0)?.groupId}"
            Router2.openUrl(context, url, true, null)
        }

        fun openComments(item: RecommendContentBean, position: Int) {
            trackClick(articleSource, item, position, 0, activity)
            // Member calls bind tighter than "+", so the query parameters go onto the path literal
            // first and the portal prefix is added in front afterwards.
            val url = AppConfig.get().webPortal + "/fe/spark-wish/pages/noteDetail/index"
                .appendQueryParam("noteId", item.noteId.toString())
                .appendQueryParam("position_n", position)
                .appendQueryParam("autoScroll", "comment")
                .appendQueryParam("articleSource", articleSource)
            Router2.openUrl(context, url)
        }

        // 点赞/取消点赞，未登录时弹出登录提示
        fun onLikeClick(item: RecommendContentBean, position: Int) {
            UploadUtil.reportClick(
                context,
                item.noteId.toString(),
                item.groups?.get(0)?.groupId.toString(),
                position,
                "like"
            )
            if (UserSession.isLogin()) {
                autoScope.launch {
                    // 2：取消点赞，1：点赞
                    val type = if (item.liked == true) 2 else 1
                    val result = NetworkModule.apiService.operateNote(
                        NoteOperationBean(item.noteId.toString(), type)
                    )
                    if (result is ApiResult.Success) {
                        if (result.data == true) {
                            // The local state flips only when the server returns true. The
                            // direction is read from item.liked again here, matching the type sent
                            // above. A null likedCount throws at the !! below.
                            if (item.liked == true) {
                                ToastDisplay.showLong("取消点赞")
                                item.liked = false
                                item.likedCount = item.likedCount!! - 1
                            } else {
                                ToastDisplay.showLong("点赞成功")
                                item.liked = true
                                item.likedCount = item.likedCount!! + 1
                            }
                            // notifyItemChanged must run on the main thread. The position is the
                            // one captured at bind time, so if the list has shifted since then, a
                            // different row is refreshed.
                            withContext(Dispatchers.Main) {
                                notifyItemChanged(position)
                            }
                        } else {
                            ToastDisplay.showLong("点赞失败，请重试")
                        }
                    } else if (result is ApiResult.Failure.ApiError) {
                        ToastDisplay.showLong("点赞失败-" + result.code + "-" + result.message)
                    }
                }
            } else {
                val loginDialog = NormalDialog(context)
                loginDialog.setTitleText("未登录")
                    .setMessage("当前处于未登录状态，请登录后操作")
                    .setConfirmText("去登录")
                    .setCancelText("取消")
                    .setOnConfirmClick {
                        Router2.toLogin(context, true) {
                            loginDialog.dismiss()
                        }
                    }
                    .setOnCancelClick {
                        loginDialog.dismiss()
                    }
                // Back and outside taps cannot close the dialog, so only the two buttons or the
                // login callback dismiss it.
                loginDialog.setCancelable(false)
                // A transparent window background lets the dialog's own layout show without the
                // default frame.
                loginDialog.window?.setBackgroundDrawable(ColorDrawable(0))
                loginDialog.show()
            }
        }

        fun openNoteDetail(item: RecommendContentBean, position: Int) {
            trackClick(articleSource, item, position, 0, activity)
            // Only referenceType 0 and 4 navigate; any other value, or a null referenceContent,
            // makes the click open nothing.
            if (item.referenceContent?.referenceType == 0) {
                Router2.openUrl(
                    context,
                    AppConfig.get().webPortal + "/fe/spark-wish/pages/noteDetail/index"
                        .appendQueryParam("noteId", item.noteId.toString())
                )
            } else if (item.referenceContent?.referenceType == 4) {
                if (HomeFragment.isNoteDetailEnabled()) {
                    Router2.openUrl(
                        context,
                        AppConfig.get().webPortal + "/fe/spark-wish/pages/noteDetail/index"
                            .appendQueryParam("noteId", item.noteId.toString())
                            .appendQueryParam("position_n", position),
                        false,
                        null
                    )
                } else {
                    // If docUrl is null, null is passed through to openUrl.
                    Router2.openUrl(
                        context,
                        item.docUrl?.appendQueryParam("_navBarStyle", "system"),
                        false,
                        null
                    )
                }
            }
        }

        fun previewPhotos(item: RecommendContentBean, startIndex: Int) {
            val list = ArrayList<MediaInfoModel>()
            // Each file id fills both fields of MediaInfoModel. A null picFileIds list gives an
            // empty preview list, and startIndex is passed on unchecked.
            item.picFileIds?.forEach { fileId ->
                list.add(MediaInfoModel(fileId, fileId))
            }
            Router2.openUrl(
                context,
                "sampleapp://photosPreview".appendQueryParam(
                    "config",
                    toJson(MediaPreviewModel(startIndex, list))
                )
            )
        }
    }

    // 其他新闻
    inner class OtherNewsEmptyHolder(val binding: ViewOtherNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecommendContentBean, position: Int) {
        }
    }

    // 其它笔记
    inner class ElseTypeViewHolder(val binding: ViewOtherNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecommendContentBean, position: Int) {
            binding.tvElseType.text = "这是一条好物贴 待调试"
        }
    }
}
