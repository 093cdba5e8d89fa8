package recommend

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ext.addParam
import app.ext.toJson
import app.home.TextViewUtils
import app.user.UserSession
import com.xf.mall.mediapreview.bean.MediaInfoModel
import com.xf.mall.mediapreview.bean.MediaPreviewModel
import com.xf.mall.module.home.bean.RecommendContentBean
import com.xf.meta.business_base.databinding.ViewNormalNewsItemBinding
import com.xf.meta.business_base.databinding.ViewOtherNewsItemBinding
import com.xf.meta.business_base.databinding.ViewWishNewsItemBinding
import config.AppConfig
import java.util.concurrent.atomic.AtomicLong
import router.Router2
import stat.NoteStat

class RecommendAdapter(
    val context: Context,
    val activity: FragmentActivity,
    val articleSource: String,
    val idCounter: AtomicLong

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * 普通新闻
     */
    inner class NormalNewsViewHolder constructor(
        val binding: ViewNormalNewsItemBinding,
    ) : RecyclerView.ViewHolder(
        binding.root
    )

    /**
     * 心愿
     */
    inner class WishNewsViewHolder constructor(
        val binding: ViewWishNewsItemBinding,
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        // 跳转笔记详情并定位到引用
        fun openNoteQuote(item: RecommendContentBean, position: Int) {
            trackClick(articleSource, item, position, 6, activity)
            // If `groups` is null this passes the string "null" as the group id; an empty list
            // throws instead.
            NoteStat.onQuoteClick(context, item.noteId.toString(), item.groups?.get(0)?.groupId.toString())
            // `.addParam` binds tighter than `+`, so the query is built on the path literal and
            // the portal prefix is put in front afterwards.
            Router2.openUrl(
                context,
                AppConfig.current().webPortal + "/fe/spark-wish/pages/noteDetail/index"
                    .addParam("noteId", item.noteId.toString())
                    .addParam("position_n", position)
                    .addParam("autoScroll", "quotation")
            )
        }

        fun showSpecialTitle(ssb: SpannableStringBuilder) {
            TextViewUtils.setSpanText(binding.tvSpecialTitle, ssb)
        }

        // 预览图片，从 index 开始
        fun previewImages(item: RecommendContentBean, index: Int) {
            val list = ArrayList<MediaInfoModel>()
            // A null `picFileIds` opens the preview with an empty list; each id fills both fields
            // of the media entry.
            item.picFileIds?.forEachIndexed { _, fileId ->
                list.add(MediaInfoModel(fileId, fileId))
            }
            Router2.openUrl(
                context,
                "xfsparkapp://photosPreview".addParam("config", MediaPreviewModel(index, list).toJson())
            )
        }

        // 跳转用户主页，已登录时不跳转自己的主页
        fun openGuestPage(item: RecommendContentBean) {
            if (UserSession.isLoggedIn()) {
                // Only opens the page when the item's user differs from the signed-in user, so
                // tapping your own item does nothing.
                if (!item.userId.equals(UserSession.currentInfo.userId)) {
                    Router2.openPage(
                        context,
                        AppConfig.current().webPortal + "/fe/spark-wish/pages/guest/index".addParam("userId", item.userId!!),
                        false,
                        null
                    )
                }
            } else {
                // Signed-out users always get the guest page.
                Router2.openPage(
                    context,
                    AppConfig.current().webPortal + "/fe/spark-wish/pages/guest/index".addParam("userId", item.userId!!),
                    false,
                    null
                )
            }
        }

        // 播放视频，ydzx 来源不处理
        fun openVideo(item: RecommendContentBean) {
            if (item.contentSource != "ydzx") {
                // A null or empty `videos` list makes the next line throw, either on `!!` or on
                // `get(0)`.
                val fileId = item.videos?.get(0)?.fileId
                Router2.openUrl(
                    context,
                    "xfsparkapp://videoplayer".addParam("url", fileId!!).addParam("title", "")
                )
            }
        }

        fun openGroupHome(item: RecommendContentBean) {
            // A null `groups` puts "groupId=null" into the URL; an empty list throws.
            val url = "${AppConfig.current().webPortal}/fe/spark-wish/pages/group/home/index?groupId=${item.groups?.get(0)?.groupId}"
            Router2.openPage(context, url, true, null)
        }

        // 跳转笔记详情并定位到评论
        fun openNoteComments(item: RecommendContentBean, position: Int) {
            trackClick(articleSource, item, position, 6, activity)
            // Unlike the quote jump, this URL also carries `articleSource`.
            val url = AppConfig.current().webPortal + "/fe/spark-wish/pages/noteDetail/index"
                .addParam("noteId", item.noteId.toString())
                .addParam("position_n", position)
                .addParam("autoScroll", "comment")
                .addParam("articleSource", articleSource)
            Router2.openUrl(context, url)
        }
    }

    /**
     * 其它
     */
    inner class ElseTypeViewHolder constructor( val binding: ViewOtherNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecommendContentBean, position: Int) {
            binding.tvElseType.text = "这是一条好物贴 待调试"
        }
    }

    inner class OtherNewsEmptyHolder constructor(val binding: ViewOtherNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecommendContentBean, position: Int) {
        }
    }
}
