package recommend

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ext.UriEx
import kotlinx.coroutines.CoroutineScope as t0_2
import com.bumptech.glide.Glide
import com.xf.mall.module.home.bean.RecommendContentBean
import com.xf.meta.business_base.databinding.ViewExternalNewsItemBinding
import com.xf.meta.business_base.databinding.ViewOtherNewsItemBinding
import com.xf.meta.business_base.databinding.ViewVoteNewsItemBinding
import image.ext.loadWithOptions
import tracking.ClickTracker
import com.netease.yunxin.kit.common.utils.StringUtils as StringChecks
import app.buildinfo.ResourceIds
import router.Router2
import app.resource.dp
import app.extensions.d_2
import config.AppConfig

class RecommendAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: java.util.ArrayList<RecommendContentBean>? = null
    private lateinit var context: Context
    lateinit var scope: t0_2
    private var recyclerView: RecyclerView? = null

    private lateinit var activity: FragmentActivity

    private lateinit var articleSource: String

    inner class ExternalNewsHolder(private val binding: ViewExternalNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecommendContentBean, position: Int) {
            // Holders are recycled, so both author rows start hidden here; the single-image branch
            // may show rlSingle again, and the check further down depends on that.
            binding.rlNormalPerson.visibility = View.GONE
            binding.rlSingle.visibility = View.GONE
            binding.llExternal.setOnClickListener { onContentClick(this@RecommendAdapter, item, position, it) }
            if (item.isHotCommentNote == true) {
                // 创建SpannableString，首字符之后会被图标替换
                val spannableString = SpannableString("x 热评: ${item.comments?.get(0)?.commentContent}")

                // 设置 "热评:" 的文字颜色
                val redColor = Color.parseColor("#C48D48")
                // The colour, size and alignment spans all cover the same first 5 characters, so
                // the comment text after them keeps the view's defaults.
                spannableString.setSpan(ForegroundColorSpan(redColor), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                // 设置文字大小
                val textSizeInPx = dpToPx(15f)
                spannableString.setSpan(AbsoluteSizeSpan(textSizeInPx.toInt(), true), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                //设置对齐方式
                val alignment = Layout.Alignment.ALIGN_NORMAL // 将文本左对齐
                spannableString.setSpan(AlignmentSpan.Standard(alignment), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                val imageDrawable = d_2.i(context, ResourceIds.DrawableRes.icHotComment)?.apply {
                    // ImageSpan draws the drawable at its bounds, so without this it would have
                    // zero size. The size is a fixed 48 by 48 px.
                    setBounds(0, 0, 48, 48)
                }
                // 创建ImageSpan对象
                val imageSpan = imageDrawable?.let { ImageSpan(it, DynamicDrawableSpan.ALIGN_CENTER) }
                // Covers only the placeholder character, so the icon replaces "x" and not the
                // label.
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                binding.tvNormalTitle.text = spannableString
                binding.ivNormalSingle.visibility = View.GONE
                //判断是否有 视频
                if ((item.videos!=null) && ((item.videos?.size!!) >0)) {
                    binding.stubNewsLink.visibility = View.GONE
                    binding.stubVideoLink.visibility = View.VISIBLE
                    //设置图片
                    val imageView = binding.root.findViewById<ImageView>(ResourceIds.Id.ivVideoLinkCover)
                    Glide.with(context).load(if ((item.videos!=null)&&(item.videos!![0]!=null)) (item.videos!![0]!!.coverImage) else null).into(imageView)

                    binding.root.findViewById<LinearLayout>(ResourceIds.Id.llVideoLink)
                        .setOnClickListener { openReferenceContent(this@RecommendAdapter, item, position, it) }
                    binding.root.findViewById<TextView>(ResourceIds.Id.tvVideoLinkContent)
                        .setText(item.noteContent)
                }else{
                    binding.stubVideoLink.visibility = View.GONE
                    binding.stubNewsLink.visibility = View.VISIBLE
                    val imageView = binding.root.findViewById<ImageView>(ResourceIds.Id.ivNewsLinkImage)
                    var urlImg: String? = null
                    //设置图片
                    item?.picFileIds?.let {
                        // Only the first picture is shown in the news link card.
                        urlImg = it[0]
                        imageView.let {
                            Glide.with(context).load(urlImg).into(imageView)
                        }
                    }
                    //设置图片显示
                    imageView.visibility = if (item?.picFileIds!=null) View.VISIBLE else View.GONE
                    binding.root.findViewById<TextView>(ResourceIds.Id.tvNewsLinkContent)
                        .setText(item.noteContent)
                    binding.root.findViewById<LinearLayout>(ResourceIds.Id.llNewsLink)
                        .setOnClickListener { openReferenceContentAlt(this@RecommendAdapter, item, position, it) }
                }
            } else {
                binding.tvNormalTitle.text = item.noteContent
                if ((item.picFileIds!=null)&&(item.picFileIds!!.size>0)) {
                    binding.stubVideoNormal.visibility = View.GONE
                    // One picture uses the single-image layout, which has its own author row in
                    // rlSingle. The bottom author row is skipped later because rlSingle is
                    // visible.
                    if(item.picFileIds!!.size==1) {
                        binding.ivNormalSingle.visibility = View.VISIBLE
                        binding.stubImageNormal.visibility = View.GONE
                        item.picFileIds?.run { Glide.with(context).load(get(0)).into(getBinding().ivNormalSingle) }
                        binding.rlNormalBottom.visibility = View.GONE
                        binding.rlSingle.visibility = View.VISIBLE
                        binding.ivCircleIconSingle.loadWithOptions(
                            item.authorPic,
                            44.dp,
                            ImageView.ScaleType.CENTER_CROP
                        )
                        binding.tvNormalCircleNameSingle.text = item.authorName
                        binding.tvNormalCircleDateSingle.text = item.publishDate?.let {
                            formatRelativeTime(this@RecommendAdapter, it)
                        }
                        binding.ivSingleClose.setOnClickListener { onCardClick(this@RecommendAdapter, this@ExternalNewsHolder, item, it) }
                    }else if(item.picFileIds!!.size==2){
                        binding.ivNormalSingle.visibility = View.GONE
                        binding.stubImageNormal.visibility = View.VISIBLE
                        val imageView1 = binding.root.findViewById<ImageView>(ResourceIds.Id.ivImage1)
                        val imageView2 = binding.root.findViewById<ImageView>(ResourceIds.Id.ivImage2)
                        val imageView3 = binding.root.findViewById<ImageView>(ResourceIds.Id.ivImage3)
                        // With two pictures, the third slot and its "+N" overlay are hidden, so a
                        // recycled three-picture card leaves nothing behind.
                        binding.root.findViewById<RelativeLayout>(ResourceIds.Id.rlImage3).visibility = View.GONE
                        //设置图片显示
                        imageView3.visibility = View.GONE
                        var urlImgs: List<String>? = null
                        //设置图片
                        item?.picFileIds?.let {
                            urlImgs = it
                            urlImgs?.let {
                                Glide.with(context).load(urlImgs?.get(0)).into(imageView1)
                                Glide.with(context).load(urlImgs?.get(1)).into(imageView2)
                            }
                        }

                    }else if(item.picFileIds!!.size>2){
                        binding.ivNormalSingle.visibility = View.GONE
                        binding.stubImageNormal.visibility = View.VISIBLE
                        val imageView1 = binding.root.findViewById<ImageView>(ResourceIds.Id.ivImage1)
                        val imageView2 = binding.root.findViewById<ImageView>(ResourceIds.Id.ivImage2)
                        val imageView3 = binding.root.findViewById<ImageView>(ResourceIds.Id.ivImage3)
                        var urlImgs: List<String>? = null
                        //设置图片
                        item?.picFileIds?.let {
                            urlImgs = it
                            urlImgs?.let {
                                Glide.with(context).load(urlImgs?.get(0)).into(imageView1)
                                Glide.with(context).load(urlImgs?.get(1)).into(imageView2)
                                Glide.with(context).load(urlImgs?.get(2)).into(imageView3)
                            }
                        }
                        val rlImg3 = binding.root.findViewById<RelativeLayout>(ResourceIds.Id.rlImage3)

                        // Only three pictures are loaded. Any extra ones are counted on the third
                        // slot, for example 5 pictures show "+2".
                        if (item?.picFileIds!!.size > 3) {
                            rlImg3.visibility = View.VISIBLE
                            val moreText =(item?.picFileIds!!.size - 3)
                            val tvImg3 = binding.root.findViewById<TextView>(ResourceIds.Id.tvImageMore)
                            tvImg3.text = "+" + (moreText)
                        } else {
                            rlImg3.visibility = View.GONE
                        }
                    }
                }else{
                    binding.ivNormalSingle.visibility = View.GONE
                    binding.stubImageNormal.visibility = View.GONE
                    binding.rlNormalBottom.visibility = View.VISIBLE
                    //判断是否有 视频
                    if ((item.videos!=null) && (item.videos?.size!! > 0)) {
                        val coverImage = item.videos?.get(0)?.coverImage
                        // The video area is shown only when the first video has a non-empty cover.
                        if (!StringChecks.isEmpty(coverImage)) {
                            binding.stubVideoNormal.visibility = View.VISIBLE
                            //设置图片
                            val imageView = binding.root.findViewById<ImageView>(ResourceIds.Id.ivVideoNormalCover)
                            Glide.with(context).load(if ((item.videos!=null)&&(item.videos!![0]!=null)) (item.videos!![0]!!.coverImage) else null).into(imageView)
                            //视频内容
                            when (item.contentSource) {
                                "ttzx" -> imageView.setOnClickListener { onVideoClick(this@RecommendAdapter, item, it) }
                            }

                        }
                    }
                }
            }
            // The bottom author row is shown whenever the single-image header is not. The two
            // never appear together.
            if (binding.rlSingle.visibility == View.GONE) {
                binding.llNormalCircleBottom.visibility = View.VISIBLE
                binding.ivCircleIconBottom.loadWithOptions(
                    item.authorPic,
                    44.dp,
                    ImageView.ScaleType.CENTER_CROP
                )
                binding.tvNormalCircleNameBottom.text = item.authorName
                binding.tvNormalCircleDateBottom.visibility = View.VISIBLE
                binding.tvNormalCircleDateBottom.text = item.publishDate?.let {
                    formatRelativeTime(
                        this@RecommendAdapter,
                        it
                    )
                }
                binding.tvNormalCircleTagBottom.visibility = View.GONE
            }
            if(item.commentCount!=null && item.commentCount!!>0){
                binding.tvNormalCommentTotal.visibility = View.VISIBLE
                binding.tvNormalCommentTotal.text = "${item.commentCount?.toString()}"+"条评论"

            }else{
                binding.tvNormalCommentTotal.visibility = View.GONE
            }
            if(item.readPvCount!=null && item.readPvCount!!>0){
                binding.tvNormalReadNum.visibility = View.VISIBLE
                // 超过一万时以W为单位显示，并去掉末尾多余的0
                if(item.readPvCount!!>10000){
                    val formattedNumber = "%.2f".format(item.readPvCount!! / 10000.0)
                    // Only a trailing ".00" or a single trailing "0" is trimmed, so the result
                    // never ends in ".0".
                    if(formattedNumber.endsWith(".00")){
                        binding.tvNormalReadNum.text = "${formattedNumber.substring(0, formattedNumber.indexOf(".00"))}" + "W+人读过"
                    }else{
                        if(formattedNumber.endsWith("0")){
                            binding.tvNormalReadNum.text = "${formattedNumber.dropLast(1)}" + "W+人读过"
                        }else{
                            binding.tvNormalReadNum.text = "${formattedNumber}" + "W+人读过"
                        }
                    }
                }else{
                    binding.tvNormalReadNum.text = "${item.readPvCount?.toString()}"+"人读过"
                }

            }else{
                binding.tvNormalReadNum.visibility = View.GONE
            }
            // The comment and like buttons are always hidden on this card type.
            binding.llNormalClickComment.visibility  = View.GONE
            binding.llNormalClickLike.visibility  = View.GONE
            binding.ivNormalClose.setOnClickListener { onFeedItemClick(this@RecommendAdapter, item, position, this@ExternalNewsHolder, it) }

        }
        fun getBinding(): ViewExternalNewsItemBinding {
            return binding
        }
    }
    inner class VoteNewsHolder(private val binding: ViewVoteNewsItemBinding) : RecyclerView.ViewHolder(binding.root){

        /**
         * The click is tracked before the note detail page is opened.
         */
        fun openNoteDetail(adapter: RecommendAdapter, item: RecommendContentBean, position: Int, clicked: View) {
            ClickTracker.trackViewClick(clicked)
            adapter.trackClick(adapter.getArticleSource(), item, position, 8, adapter.getActivity())

            // The URL is the web portal followed by the note detail path, with query parameters
            // noteId, position_n (the position at bind time) and articleSource, added in that
            // order.
            Router2.open(
                adapter.getContext(),
                AppConfig.getInstance().getWebPortal() +  UriEx.appendQueryParam(
                    UriEx.appendQueryParam(
                        UriEx.appendQueryParam("/fe/spark-wish/pages/noteDetail/index", "noteId", item.noteId.toString()),
                        "position_n",
                        position),
                    "articleSource",
                    adapter.getArticleSource()
                ))

        }

    }
    inner class ElseTypeViewHolder(private val binding: ViewOtherNewsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecommendContentBean, position: Int) {
            binding.tvElseType.text = "这是一条好物贴 待调试"
        }
        fun getBinding(): ViewOtherNewsItemBinding {
            return binding
        }
    }
    inner class OtherNewsEmptyHolder(private val binding: ViewOtherNewsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecommendContentBean, position: Int) { }
        fun getBinding(): ViewOtherNewsItemBinding {
            return binding
        }

    }

}
