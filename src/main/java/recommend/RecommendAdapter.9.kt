package recommend

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.home.LinkClickMethod
import app.resource.dp
import com.bumptech.glide.Glide
import com.xf.mall.module.home.bean.MatchedUrl
import com.xf.mall.module.home.bean.RecommendContentBean
import com.xf.meta.business_base.databinding.ViewNormalNewsItemBinding
import com.xf.meta.business_base.databinding.ViewOtherNewsItemBinding
import image.ext.loadWithOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import log.Logger
import res.R
import com.netease.yunxin.kit.common.utils.StringUtils as StringChecks
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern

/**
 * Feed adapter for RecommendContentBean items. Binding sets every optional view to shown or hidden
 * on each pass, because holders are reused across items of different shapes.
 */
class RecommendAdapter(
    val context: Context,
    val activity: FragmentActivity,
    val pageType: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var recyclerView: RecyclerView? = null

    var dataList: ArrayList<RecommendContentBean>? = null

    /**
     * MainScope runs on Dispatchers.Main with a SupervisorJob. Work launched here runs on the main
     * thread, and one failed child does not cancel the others.
     */
    val scope: CoroutineScope = MainScope()

    val lastClickTime = AtomicLong(0)

    inner class ElseTypeViewHolder(val binding: ViewOtherNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecommendContentBean, position: Int) {

            with(binding) {
                tvElseType.text = "这是一条好物贴 待调试"

            }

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
         * Binds a post in this order: the header (avatar, name, owner badge, time and labels),
         * then the title with topic and URL spans, then the body. A product post needs a non-empty
         * productId, a non-null product and a non-empty product name. It gets media, a goods link,
         * a circle and counts. Any other post gets either a repost preview or its own media, then
         * a circle and counts. Up to three comments and the close action come last.
         */
        fun bindNormal(item: RecommendContentBean, position: Int) {

            //  点击整个条目
            binding.llNormal.setOnClickListener {
                openNoteDetailUnchecked(this@RecommendAdapter, item, position, it)
            }

            binding.rlNormalPerson.visibility = View.VISIBLE

            //  头像
            binding.ivNormalPersonIc.loadWithOptions(
                item.avatar,
                4.dp(),
                ImageView.ScaleType.CENTER_CROP
            )
            //  点击头像
            binding.ivNormalPersonIc.setOnClickListener {
                openGuestProfile(item, this@RecommendAdapter, it)
            }

            //  用户名
            binding.tvNormalPersonName.text = item.nickName
            //  点击用户名
            binding.tvNormalPersonName.setOnClickListener {
                openGuestProfileAgain(item, this@RecommendAdapter, it)
            }

            // A null isOwner counts as false and hides the owner badge.
            if (item.isOwner==true) {
                binding.rlNormalOwner.visibility = View.VISIBLE
            } else {
                binding.rlNormalOwner.visibility = View.GONE
            }

            if (item.expertLabels != null && item.expertLabels!!.size > 0) {

                binding.tvNormalPersonTag.visibility = View.VISIBLE
                // Labels are joined with "/", then placed after the publish time with "·".
                // Example: ["A","B","C"] gives "<time>·A/B/C".
                var expertLabelsString = ""

                item.expertLabels!!.let {
                    it.forEachIndexed { index, s ->
                        if (index == 0) {
                            expertLabelsString += it[index]
                        } else {
                            expertLabelsString += "/${it[index]}"
                        }
                    }
                }

                // publishTime is null when publishDate is null.
                val publishTime = item.publishDate?.let { formatRelativeTime(it) }

                //  发布时间·用户标签
                binding.tvNormalPersonTag.text = "$publishTime" + "·" + expertLabelsString
            } else {
                // The tag view is visible in both branches. Without labels it shows only the
                // publish time.
                binding.tvNormalPersonTag.visibility = View.VISIBLE

                val publishTime = item.publishDate?.let { formatRelativeTime(it) }

                //  发布时间
                binding.tvNormalPersonTag.text = publishTime
            }

            binding.tvNormalPersonTag.setOnClickListener {
                onUserClick(item, this@RecommendAdapter, it)
            }

            //  点击标题区域
            binding.rlNormalTitle.setOnClickListener {
                onNoteDetailClick(this@RecommendAdapter, item, position, it)
            }

            //  如果是话题
            if (item.featureTopic != null) {
                //  设置标题链接点击处理器
                binding.tvNormalTitle.movementMethod = LinkClickMethod.getInstance()

                //  不横向滚动
                binding.tvNormalTitle.setHorizontallyScrolling(false)

                //  不获取焦点
                binding.tvNormalTitle.isFocusable = false
                // These lines must come after movementMethod is assigned, because setting a
                // movement method on a TextView makes it focusable again.
                binding.tvNormalTitle.isFocusableInTouchMode = false

                // Line breaks are stripped before both the regex match and the spannable are
                // built. Match offsets therefore index exactly the text the builder holds.
                val noteContent =
                    ("#" + item.featureTopic?.name + " " + item.noteContent).replace("\n", "")
                        .replace("\r", "")
                //  拼接话题标签，把换行和回车都替换为空
                var spannableString = SpannableStringBuilder(noteContent)

                //  话题名称长度 + #
                val topicNameLength = item.featureTopic?.name?.length?.plus(1)

                //  保存url的list
                val sourceMatchList = arrayListOf<MatchedUrl>()

                //  用正则表达式查找符合url的子串
                val urlKeyWord = "(https?://|www\\.)[\\w\\-._~:/?#\\[\\]@!$&'()*+,;=]+"
                val keyWordList = Pattern.compile(urlKeyWord).matcher(noteContent)

                //  点击标题
                binding.tvNormalTitle.setOnClickListener {
                    openNoteDetail(this@RecommendAdapter, item, position, it)
                }

                //  匹配内容为url
                while (keyWordList.find()) {
                    val start = keyWordList.start()
                    val end = keyWordList.end()
                    val keyWord = keyWordList.group()
                    sourceMatchList.add(
                        MatchedUrl(start, end, keyWord)
                    )
                }

                //  从后往前替换，防止替换后位置错乱
                sourceMatchList.reverse()

                sourceMatchList.forEach {
                    val (start, end, urlString) = it

                    // Each URL becomes "🔗链接", which is four UTF-16 chars because the emoji is a
                    // surrogate pair. That is why the span below ends at start + 4. Example: a URL
                    // at 10..30 becomes 10..14, and the text shrinks by 16.
                    spannableString.replace(start!!, end!!, "🔗链接")

                    // The span gets the original URL, since the visible text no longer contains
                    // it.
                    spannableString.setSpan(
                        PlainLinkSpan(this@RecommendAdapter, urlString),
                        start,
                        start + 4,  //  因为链接长度要变为 🔗链接 所以新末尾-start长度4
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )


                }

                //  设置title中，#话题那部分的span链接
                var sourceSpan: ClickableSpan = TopicLinkSpan(this@RecommendAdapter, item)
                // The topic span covers "#" plus the topic name, offsets 0 until topicNameLength.
                // For the name "旅行" that is 0..3. topicNameLength is null when the topic name is
                // null, and the `!!` then throws.
                spannableString.setSpan(
                    sourceSpan,
                    0,
                    topicNameLength!!,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                with(binding.tvNormalTitle) {
                    maxLines = 2

                    //  视图布局完成后再处理标题
                    post {
                        applyTitleSpan(this@NormalNewsViewHolder, spannableString)
                    }
                }

            } else {
                //  没有话题标签
                //  设置标题链接点击处理器
                binding.tvNormalTitle.movementMethod = LinkClickMethod.getInstance()

                //  不横向滚动
                binding.tvNormalTitle.setHorizontallyScrolling(false)

                //  不获取焦点
                binding.tvNormalTitle.isFocusable = false
                // Keep these after the movementMethod assignment, which otherwise leaves the title
                // focusable.
                binding.tvNormalTitle.isFocusableInTouchMode = false

                val noteContent =
                    (item.noteContent.toString())
                        .replace("\n", "")
                        .replace("\r", "")

                //  把换行和回车都替换为空
                var spannableString = SpannableStringBuilder(noteContent)

                //  保存url的list
                val sourceMatchList = arrayListOf<MatchedUrl>()

                //  用正则表达式查找符合url的子串
                val urlKeyWord = "(https?://|www\\.)[\\w\\-._~:/?#\\[\\]@!$&'()*+,;=]+"
                // Offsets come from noteContent and must be applied to the builder in reverse
                // order below.
                val keyWordList = Pattern.compile(urlKeyWord).matcher(noteContent)

                //  点击标题
                binding.tvNormalTitle.setOnClickListener {
                    openNoteDetailFallback(this@RecommendAdapter, item, position, it)
                }

                //  匹配内容为url
                while (keyWordList.find()) {
                    val start = keyWordList.start()
                    val end = keyWordList.end()
                    val keyWord = keyWordList.group()
                    sourceMatchList.add(
                        MatchedUrl(start, end, keyWord)
                    )
                }

                //  从后往前替换，防止替换后位置错乱
                sourceMatchList.reverse()

                sourceMatchList.forEach {
                    val (start, end, urlString) = it

                    // The replacement is four UTF-16 chars (surrogate-pair emoji plus two
                    // characters), so the span ends at start + 4.
                    spannableString.replace(start!!, end!!, "🔗链接")

                    // Same as the topic branch, but with PlainBlueLinkSpan. The span carries the
                    // original URL string.
                    spannableString.setSpan(
                        PlainBlueLinkSpan(this@RecommendAdapter, urlString),
                        start,
                        start + 4,  //  因为链接长度要变为 🔗链接 所以新末尾-start长度4
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }


                with(binding.tvNormalTitle) {
                    maxLines = 2

                    //  视图布局完成后再处理标题
                    post {
                        // The deferred call receives the fully spanned text built above.
                        applyPlainTitleSpan(this@NormalNewsViewHolder, spannableString)
                    }
                }

            }


            //  带商品链接的帖子
            if (!StringChecks.isEmpty(item.productId) && item.product != null && !StringChecks.isEmpty(item.product?.name)) {

                //  图片文件ID
                if (item.picFileIds != null && item.picFileIds!!.size > 0) {

                    //  图片都先隐藏，然后根据图片个数显示
                    binding.llImage.visibility = View.GONE
                    // Holders are reused. Every image container a previous item may have shown is
                    // hidden first, and only the one matching this item's picture count is shown
                    // again.
                    binding.rlNormalImageSingle.visibility = View.GONE

                    //  视频先隐藏
                    binding.stubVideoNormal.visibility = View.GONE

                    //  单图
                    if (item.picFileIds!!.size == 1) {
                        //  单图展示样式
                        binding.rlNormalImageSingle.visibility = View.VISIBLE

                        // One picture uses the large single view. Two use the row with the third
                        // slot hidden. More than two fill all three slots.
                        item.picFileIds?.let {
                            Glide.with(context)
                                .load(it[0])
                                .into(binding.ivNormalImageSingle)
                        }

                        binding.ivNormalImageSingle.setOnClickListener {
                            previewPhotos(item, this@RecommendAdapter, it)

                        }

                    } else if (item.picFileIds!!.size == 2) {
                        /**
                         *  2图的展示样式
                         */
                        //  2图
                        binding.llImage.visibility = View.VISIBLE

                        //  第3个图隐藏
                        binding.ivThird.visibility = View.GONE

                        binding.rlMoreImgNum.visibility = View.GONE //  隐藏更多图片数量

                        //  显示图片
                        item.picFileIds?.let {
                            Glide.with(context)
                                .load(it[0])
                                .into(binding.ivFirst)
                            Glide.with(context)
                                .load(it[1])
                                .into(binding.ivSecond)
                        }

                        //  图片点击监听
                        binding.ivFirst.setOnClickListener {
                            previewPhotosSecond(item, this@RecommendAdapter, it)
                        }
                        binding.ivSecond.setOnClickListener {
                            previewMediaType1(item, this@RecommendAdapter, it)
                        }

                    } else if (item.picFileIds!!.size > 2) {
                        /**
                         *  3图的展示样式
                         */
                        //  多图
                        binding.llImage.visibility = View.VISIBLE

                        //  显示图片
                        item.picFileIds?.let {
                            Glide.with(context)
                                .load(it[0])
                                .into(binding.ivFirst)
                            Glide.with(context)
                                .load(it[1])
                                .into(binding.ivSecond)
                            Glide.with(context)
                                .load(it[2])
                                .into(binding.ivThird)
                        }

                        //  判断图片的数量，如果数量超过3张就需要显示 ...x数量张图
                        if (item.picFileIds!!.size > 3) {
                            //  多个图片，显示文字
                            binding.rlMoreImgNum.visibility = View.VISIBLE
                            // Only three thumbnails fit, so the overlay counts the rest. Example:
                            // 5 pictures show "+2".
                            binding.tvMoreImgNum.text = "+${item.picFileIds!!.size - 3}"
                        } else {
                            //  3张图
                            binding.rlMoreImgNum.visibility = View.GONE
                        }

                        //  图片点击监听
                        binding.ivFirst.setOnClickListener {
                            openPhotoPreviewCopy(item, this@RecommendAdapter, it)
                        }
                        binding.ivSecond.setOnClickListener {
                            openPhotoPreviewCopyTypeOne(item, this@RecommendAdapter, it)
                        }
                        binding.ivThird.setOnClickListener {
                            openPhotoPreviewTypeTwo(item, this@RecommendAdapter, it)
                        }
                    }

                } else {
                    //  没有图片
                    binding.llImage.visibility = View.GONE
                    binding.rlNormalImageSingle.visibility = View.GONE

                    //  如果没有图片并且有视频
                    if (item.videos != null && item.videos!!.size > 0) {
                        //  有封面才显示
                        if (!StringChecks.isEmpty(item.videos?.get(0)?.coverImage)) {

                            //  视频显示
                            binding.stubVideoNormal.visibility = View.VISIBLE

                            // The video area appears only when there are no pictures and the first
                            // video has a non-empty cover. Only videos[0] is used for the cover,
                            // the log and the tap.
                            binding.root.findViewById<ImageView>(R.id.iv_video_cover)
                                .apply {
                                    Glide.with(this@RecommendAdapter.context)
                                        .load(item.videos?.get(0)?.coverImage)
                                        .into(this)
                                    Logger.log(
                                        "带视频帖子",
                                        "商品帖:${item.contentSource}--${item.videos?.get(0)?.fileId}"
                                    )
                                    setOnClickListener {
                                        playVideo(item, this@RecommendAdapter, it)
                                    }
                                }

                        }
                    }
                }

                //  如果是商品帖，固定为显示
                binding.rlNormalGoodsLink.visibility = View.VISIBLE
                binding.rlNormalGoodsLink.setOnClickListener {
                    openProductLink(this@RecommendAdapter, item, it)
                }

                //  商品图片
                Glide.with(context)
                    .load(item.product?.coverImage)
                    .into(binding.ivNormalGoodsIcon)

                //  商品title
                binding.tvNormalGoodsTitle.text = item.product?.name

                //  商品价格
                val price = BigDecimal(item.product?.price)
                    .setScale(2, RoundingMode.HALF_UP)
                    .toString()
                // The price is rounded half up to two decimals before display. Example: 19.9 shows
                // as ￥19.90, and 5 shows as ￥5.00.
                binding.tvNormalGoodsPrice.text = "￥${price}"

                //  如果有圈子，则显示圈子头像、圈子名
                if (item.groups != null && item.groups!!.size > 0) {
                    // Only the first group is shown. A recommendSource of 1 or 2 labels it and
                    // hides the read count. Any other value hides the label and shows the read
                    // count instead.
                    binding.llNormalCircleBottom.visibility = View.VISIBLE

                    binding.ivNormalCircleIconBottom.loadWithOptions(
                        item.groups?.get(0)?.avatar,
                        44.dp(),
                        ImageView.ScaleType.CENTER_CROP
                    )

                    binding.tvNormalCircleNameBottom.text = item.groups?.get(0)?.name

                    binding.llNormalCircleBottom.setOnClickListener {
                        openGroupHome(item, this@RecommendAdapter, it)
                    }

                    // Made visible here and hidden again below for sources other than 1 and 2.
                    binding.tvNormalCircleTagBottom.visibility = View.VISIBLE
                    //  标签类别显示逻辑
                    if (item.recommendSource == 1) {
                        //  我的圈子
                        binding.tvNormalCircleTagBottom.text = "我的圈子"

                        //  显示圈子标签时隐藏阅读数
                        binding.tvNormalReadNum.visibility = View.GONE

                    } else if (item.recommendSource == 2) {
                        //  朋友的圈子
                        binding.tvNormalCircleTagBottom.text = "朋友的圈子"

                        //  显示圈子标签时隐藏阅读数
                        binding.tvNormalReadNum.visibility = View.GONE

                    } else {
                        //  其他来源不显示标签
                        binding.tvNormalCircleTagBottom.visibility = View.GONE

                        //  阅读数为0时隐藏
                        if (item.readPvCount!! == 0) {

                            binding.tvNormalReadNum.visibility = View.GONE
                        } else {
                            // readPvCount must be non-null on every path that reaches the zero
                            // check, because `!!` throws otherwise. Zero hides the read count.
                            binding.tvNormalReadNum.visibility = View.VISIBLE
                            //  如果大于1W就 单位W
                            if (item.readPvCount!! > 10000) {
                                // Counts above 10000 are shown in units of 10000 ("W") with up to
                                // two decimals, and trailing zeros are dropped. Example: 12345
                                // gives "1.23W+", 12000 gives "1.2W+", 20000 gives "2W+". Exactly
                                // 10000 is not above the limit and prints as "10000人读过". Dividing
                                // by 10000.0 keeps the fraction that integer division would lose.
                                val value: Double = item.readPvCount!! / 10000.0
                                val docValue = String.format("%.2f", value)
                                if (docValue.endsWith(".00")) {
                                    binding.tvNormalReadNum.text =
                                        docValue.substring(0, docValue.indexOf(".00")) + "W+人读过"
                                } else if (docValue.endsWith("0")) {
                                    // "1.20" becomes "1.2". This branch runs only after the ".00"
                                    // case, so one trailing zero remains at most.
                                    binding.tvNormalReadNum.text = docValue.dropLast(1) + "W+人读过"
                                } else {
                                    binding.tvNormalReadNum.text = "${docValue}W+人读过"
                                }
                            } else {
                                binding.tvNormalReadNum.text = "${item.readPvCount}人读过"
                            }
                        }
                    }

                } else {
                    //  隐藏圈子
                    binding.llNormalCircleBottom.visibility = View.GONE

                    //  阅读数为0时隐藏
                    if (item.readPvCount!! == 0) {

                        binding.tvNormalReadNum.visibility = View.GONE
                    } else {
                        binding.tvNormalReadNum.visibility = View.VISIBLE
                        if (item.readPvCount!! > 10000) {
                            // Same W formatting as above. Example: 150000 gives "15W+人读过".
                            val value: Double = item.readPvCount!!.div(10000.0)
                            val docValue = String.format("%.2f", value)
                            //  如果小数点2位后都是0，就保留整数
                            if (docValue.endsWith(".00")) {
                                binding.tvNormalReadNum.text =
                                    docValue.substring(0, docValue.indexOf(".00")) + "W+人读过"
                                //  如果小数点后第2位为0，就去掉
                            } else if (docValue.endsWith("0")) {
                                binding.tvNormalReadNum.text = docValue.dropLast(1) + "W+人读过"
                            } else {
                                binding.tvNormalReadNum.text = "${docValue}W+人读过"
                            }
                        } else {
                            binding.tvNormalReadNum.text = "${item.readPvCount}人读过"
                        }
                    }
                }

                //  评论总数
                binding.tvNormalCommentTotal.visibility = View.GONE
                // commentCount must be non-null here, because the `!!` in the first comparison
                // throws on null. Zero leaves the count text empty. Values from 1 to 10000 show
                // the plain number.
                binding.llNormalClickComment.visibility = View.VISIBLE

                //  如果评论大于1W就 单位W
                if (item.commentCount!! > 10000) {
                    // Same W formatting for comments, without the reader suffix. Example: 10500
                    // gives "1.05W+".
                    val value: Double = item.commentCount!!.div(10000.0)
                    val docValue = String.format("%.2f", value)
                    //  如果小数点2位后都是0，就保留整数
                    if (docValue.endsWith(".00")) {
                        binding.tvNormalCommentNum.text =
                            docValue.substring(0, docValue.indexOf(".00")) + "W+"
                        //  如果小数点后第2位为0，就去掉
                    } else if (docValue.endsWith("0")) {
                        binding.tvNormalCommentNum.text = docValue.dropLast(1) + "W+"
                    } else {
                        binding.tvNormalCommentNum.text = "${docValue}W+"
                    }

                } else if (item.commentCount == 0) {
                    // Zero shows no number at all rather than "0".
                    binding.tvNormalCommentNum.text = ""
                } else {
                    if (item.commentCount != null) {
                        binding.tvNormalCommentNum.text = "${item.commentCount}"
                    } else {
                        binding.tvNormalCommentNum.text = ""
                    }
                }

                //  点击评论
                binding.llNormalClickComment.setOnClickListener {
                    openNoteComment(this@RecommendAdapter, item, position, it)
                }

                // likedCount follows the same rules as commentCount: `!!` throws on null, zero
                // shows empty text, and up to 10000 shows the plain number.
                binding.llNormalClickLike.visibility = View.VISIBLE

                //  点赞状态
                if (item.isLiked == true) {
                    // A null isLiked counts as not liked.
                    binding.ivNormalLike.setImageResource(R.drawable.icon_comment_like_light)
                } else {
                    binding.ivNormalLike.setImageResource(R.drawable.icon_comment_like)
                }

                //  点赞
                binding.llNormalClickLike.setOnClickListener {
                    onLikeClick(this@RecommendAdapter, item, position, it)
                }

                //  如果点赞大于1W就 单位W
                if (item.likedCount!! > 10000) {
                    // Same W formatting for likes. Example: 23400 gives "2.34W+".
                    val value: Double = item.likedCount!!.div(10000.0)
                    val docValue = String.format("%.2f", value)
                    //  如果小数点2位后都是0，就保留整数
                    if (docValue.endsWith(".00")) {
                        binding.tvNormalLikeNum.text =
                            docValue.substring(0, docValue.indexOf(".00")) + "W+"
                        //  如果小数点后第2位为0，就去掉
                    } else if (docValue.endsWith("0")) {
                        binding.tvNormalLikeNum.text = docValue.dropLast(1) + "W+"
                    } else {
                        binding.tvNormalLikeNum.text = "${docValue}W+"
                    }

                } else if (item.likedCount == 0) {
                    // No like count is shown for zero likes.
                    binding.tvNormalLikeNum.text = ""
                } else {
                    if (item.likedCount != null) {
                        binding.tvNormalLikeNum.text = "${item.likedCount}"
                    } else {
                        binding.tvNormalLikeNum.text = ""
                    }
                }

            } else {
                //  普通帖子，不带产品链接
                binding.rlNormalGoodsLink.visibility = View.GONE

                //  如果是转发的帖子
                if (item.referenceContent != null) {
                    //  图片都先隐藏
                    binding.llImage.visibility = View.GONE
                    // Holders are reused, so the note's own pictures and video are hidden first. A
                    // repost shows only its reference preview.
                    binding.rlNormalImageSingle.visibility = View.GONE

                    //  视频先隐藏
                    binding.stubVideoNormal.visibility = View.GONE

                    //  引用内容有图片
                    if (item.referenceContent?.referencePicFileIds != null && item.referenceContent?.referencePicFileIds?.size!! > 0) {
                        //  封面只显示第1张图
                        binding.stubVideoLink.visibility = View.GONE  //  左右样式关闭
                        binding.stubNewsLink.visibility = View.VISIBLE  //  新闻样式开启

                        //  点击引用内容
                        binding.root.findViewById<LinearLayout>(R.id.ll_reference)
                            .setOnClickListener {
                                // The reference preview picks pictures first, then videos, then
                                // title only. All three use the news-style layout with
                                // stubVideoLink hidden.
                                openReferenceFirst(this@RecommendAdapter, item, position, it)
                            }
                        // Only the first reference picture is used as the cover.
                        binding.root.findViewById<ImageView>(R.id.iv_reference_cover).apply {
                            Glide.with(this@RecommendAdapter.context)
                                .load(item.referenceContent?.referencePicFileIds?.get(0))
                                .into(this)
                        }
                        binding.root.findViewById<TextView>(R.id.tv_reference_title).apply {
                            text = item.referenceContent?.referenceTitle
                        }
                    } else if (item.referenceContent?.referenceVideos != null && item.referenceContent?.referenceVideos?.size!! > 0) {

                        //  显示新闻样式
                        binding.stubVideoLink.visibility = View.GONE
                        binding.stubNewsLink.visibility = View.VISIBLE

                        //  布局点击监听
                        binding.root.findViewById<LinearLayout>(R.id.ll_reference)
                            .setOnClickListener {
                                openReferenceSecond(this@RecommendAdapter, item, position, it)
                            }

                        // The cover comes from the first reference video's coverImage.
                        binding.root.findViewById<ImageView>(R.id.iv_reference_cover).apply {
                            Glide.with(this@RecommendAdapter.context)
                                .load(item.referenceContent?.referenceVideos?.get(0)?.coverImage)
                                .into(this)
                        }

                        binding.root.findViewById<TextView>(R.id.tv_reference_title).apply {
                            text = item.referenceContent?.referenceTitle
                        }
                    } else if (!StringChecks.isEmpty(item.referenceContent?.referenceTitle)) {
                        //  显示新闻样式
                        binding.stubVideoLink.visibility = View.GONE
                        binding.stubNewsLink.visibility = View.VISIBLE

                        //  布局点击监听
                        binding.root.findViewById<LinearLayout>(R.id.ll_reference)
                            .setOnClickListener {
                                openReferenceThird(this@RecommendAdapter, item, position, it)
                            }
                        //  隐藏左图
                        binding.root.findViewById<ImageView>(R.id.iv_reference_cover).apply {
                            // A title-only reference has no thumbnail, so the cover view is
                            // hidden.
                            visibility = View.GONE
                        }
                        binding.root.findViewById<TextView>(R.id.tv_reference_title).apply {
                            //  显示右文字
                            text = item.referenceContent?.referenceTitle
                        }
                    }

                } else {
                    //  如果是普通帖子

                    //  左右模版关闭
                    binding.stubVideoLink.visibility = View.GONE
                    //  上下模版关闭
                    binding.stubNewsLink.visibility = View.GONE

                    //  图片文件ID
                    if (item.picFileIds != null && item.picFileIds!!.size > 0) {

                        //  图片都先隐藏，然后根据图片个数显示
                        binding.llImage.visibility = View.GONE
                        binding.rlNormalImageSingle.visibility = View.GONE

                        //  视频先隐藏
                        binding.stubVideoNormal.visibility = View.GONE

                        //  单图
                        if (item.picFileIds!!.size == 1) {
                            //  单图展示样式
                            binding.rlNormalImageSingle.visibility = View.VISIBLE

                            item.picFileIds?.let {
                                Glide.with(context)
                                    .load(it[0])
                                    .into(binding.ivNormalImageSingle)
                            }

                            binding.ivNormalImageSingle.setOnClickListener {
                                openPhotoPreviewTypeOne(item, this@RecommendAdapter, it)

                            }

                        } else if (item.picFileIds!!.size == 2) {
                            /**
                             *  2图的展示样式
                             */
                            //  2图
                            binding.llImage.visibility = View.VISIBLE

                            //  第3个图隐藏
                            binding.ivThird.visibility = View.GONE

                            binding.rlMoreImgNum.visibility = View.GONE //  隐藏更多图片数量

                            //  显示图片
                            item.picFileIds?.let {
                                Glide.with(context)
                                    .load(it[0])
                                    .into(binding.ivFirst)
                                Glide.with(context)
                                    .load(it[1])
                                    .into(binding.ivSecond)
                            }

                            //  图片点击监听
                            binding.ivFirst.setOnClickListener {
                                openPhotoPreview(item, this@RecommendAdapter, it)
                            }
                            binding.ivSecond.setOnClickListener {
                                onPhotoPreview0(item, this@RecommendAdapter, it)
                            }
                        } else if (item.picFileIds!!.size > 2) {
                            /**
                             *  3图的展示样式
                             */
                            //  多图
                            binding.llImage.visibility = View.VISIBLE

                            //  显示图片
                            item.picFileIds?.let {
                                Glide.with(context)
                                    .load(it[0])
                                    .into(binding.ivFirst)
                                Glide.with(context)
                                    .load(it[1])
                                    .into(binding.ivSecond)
                                Glide.with(context)
                                    .load(it[2])
                                    .into(binding.ivThird)
                            }

                            //  判断图片的数量，如果数量超过3张就需要显示 ...x数量张图
                            if (item.picFileIds!!.size > 3) {
                                //  多个图片，显示文字
                                binding.rlMoreImgNum.visibility = View.VISIBLE
                                // Example: 7 pictures show the first three plus "+4".
                                binding.tvMoreImgNum.text = "+${item.picFileIds!!.size - 3}"
                            } else {
                                //  3张图
                                binding.rlMoreImgNum.visibility = View.GONE
                            }

                            //  图片点击监听
                            binding.ivFirst.setOnClickListener {
                                openPhotoPreviewAgain(item, this@RecommendAdapter, it)
                            }
                            binding.ivSecond.setOnClickListener {
                                onPhotoPreview1(item, this@RecommendAdapter, it)
                            }
                            binding.ivThird.setOnClickListener {
                                onPhotoPreview2(item, this@RecommendAdapter, it)
                            }
                        }

                    } else {
                        //  没有图片
                        binding.llImage.visibility = View.GONE
                        binding.rlNormalImageSingle.visibility = View.GONE

                        //  如果没有图片并且有视频
                        if (item.videos != null && item.videos!!.size > 0) {
                            //  有封面才显示
                            if (!StringChecks.isEmpty(item.videos?.get(0)?.coverImage)) {

                                //  视频显示
                                binding.stubVideoNormal.visibility = View.VISIBLE

                                // As in product posts, only the first video is used, and only if
                                // its cover is non-empty.
                                binding.root.findViewById<ImageView>(R.id.iv_video_cover)
                                    .apply {
                                        Glide.with(this@RecommendAdapter.context)
                                            .load(item.videos?.get(0)?.coverImage)
                                            .into(this)
                                        Logger.log(
                                            "带视频帖子",
                                            "日常帖:${item.contentSource}--${item.videos?.get(0)?.fileId}"
                                        )
                                        setOnClickListener {
                                            onVideoClick(item, this@RecommendAdapter, it)
                                        }
                                    }
                            }
                        }
                    }
                }

                //  有圈子则显示
                if (item.groups != null && item.groups!!.size > 0) {
                    // Only groups[0] is shown. The label and read count follow the same
                    // recommendSource rules as product posts.
                    binding.llNormalCircleBottom.visibility = View.VISIBLE

                    binding.ivNormalCircleIconBottom.loadWithOptions(
                        item.groups?.get(0)?.avatar,
                        44.dp(),
                        ImageView.ScaleType.CENTER_CROP
                    )

                    binding.tvNormalCircleNameBottom.text = item.groups?.get(0)?.name

                    binding.llNormalCircleBottom.setOnClickListener {
                        openGroupHomeNormal(item, this@RecommendAdapter, it)
                    }

                    binding.tvNormalCircleTagBottom.visibility = View.VISIBLE
                    //  标签类别显示逻辑
                    if (item.recommendSource == 1) {
                        //  我的圈子
                        binding.tvNormalCircleTagBottom.text = "我的圈子"

                        //  显示圈子标签时隐藏阅读数
                        binding.tvNormalReadNum.visibility = View.GONE

                    } else if (item.recommendSource == 2) {
                        //  朋友的圈子
                        binding.tvNormalCircleTagBottom.text = "朋友的圈子"

                        //  显示圈子标签时隐藏阅读数
                        binding.tvNormalReadNum.visibility = View.GONE

                    } else {
                        //  其他来源不显示标签
                        binding.tvNormalCircleTagBottom.visibility = View.GONE
                        // Shown first, then hidden again below when the read count is zero.
                        binding.tvNormalReadNum.visibility = View.VISIBLE

                        //  阅读数为0时隐藏
                        if (item.readPvCount!! == 0) {

                            binding.tvNormalReadNum.visibility = View.GONE
                        } else {
                            //  如果大于1W就 单位W
                            if (item.readPvCount!! > 10000) {
                                // Same W formatting as the product branch. Example: 10010 gives
                                // "1W+人读过", since 1.001 formats as "1.00".
                                val value: Double = item.readPvCount!! / 10000.0
                                val docValue = String.format("%.2f", value)
                                if (docValue.endsWith(".00")) {
                                    binding.tvNormalReadNum.text =
                                        docValue.substring(0, docValue.indexOf(".00")) + "W+人读过"
                                } else if (docValue.endsWith("0")) {
                                    binding.tvNormalReadNum.text = docValue.dropLast(1) + "W+人读过"
                                } else {
                                    binding.tvNormalReadNum.text = "${docValue}W+人读过"
                                }
                            } else {
                                binding.tvNormalReadNum.text = "${item.readPvCount}人读过"
                            }
                        }
                    }
                } else {
                    binding.llNormalCircleBottom.visibility = View.GONE

                    //  阅读数为0时隐藏
                    if (item.readPvCount!! == 0) {

                        binding.tvNormalReadNum.visibility = View.GONE
                    } else {
                        binding.tvNormalReadNum.visibility = View.VISIBLE
                        if (item.readPvCount!! > 10000) {
                            // Same W formatting. Example: 10600 gives "1.06W+人读过".
                            val value: Double = item.readPvCount!!.div(10000.0)
                            val docValue = String.format("%.2f", value)
                            //  如果小数点2位后都是0，就保留整数
                            if (docValue.endsWith(".00")) {
                                binding.tvNormalReadNum.text =
                                    docValue.substring(0, docValue.indexOf(".00")) + "W+人读过"
                                //  如果小数点后第2位为0，就去掉
                            } else if (docValue.endsWith("0")) {
                                binding.tvNormalReadNum.text = docValue.dropLast(1) + "W+人读过"
                            } else {
                                binding.tvNormalReadNum.text = "${docValue}W+人读过"
                            }
                        } else {
                            binding.tvNormalReadNum.text = "${item.readPvCount}人读过"
                        }
                    }
                }

                //  如果评论大于1W就 单位W
                binding.tvNormalCommentTotal.visibility = View.GONE
                // commentCount must be non-null, because the `!!` comparison below throws on null.
                binding.llNormalClickComment.visibility = View.VISIBLE

                if (item.commentCount!! > 10000) {
                    // Same W formatting for comments. Example: 45000 gives "4.5W+".
                    val value: Double = item.commentCount!!.div(10000.0)
                    val docValue = String.format("%.2f", value)
                    //  如果小数点2位后都是0，就保留整数
                    if (docValue.endsWith(".00")) {
                        binding.tvNormalCommentNum.text =
                            docValue.substring(0, docValue.indexOf(".00")) + "W+"
                        //  如果小数点后第2位为0，就去掉
                    } else if (docValue.endsWith("0")) {
                        binding.tvNormalCommentNum.text = docValue.dropLast(1) + "W+"
                    } else {
                        binding.tvNormalCommentNum.text = "${docValue}W+"
                    }
                } else if (item.commentCount == 0) {
                    binding.tvNormalCommentNum.text = ""
                } else {
                    if (item.commentCount != null) {
                        binding.tvNormalCommentNum.text = "${item.commentCount}"
                    } else {
                        binding.tvNormalCommentNum.text = ""
                    }
                }

                binding.llNormalClickComment.setOnClickListener {
                    openNoteCommentNormal(this@RecommendAdapter, item, position, it)
                }

                // likedCount must be non-null, because the `!!` comparison below throws on null.
                binding.llNormalClickLike.visibility = View.VISIBLE

                //  点赞状态
                if (item.isLiked == true) {
                    // A null isLiked shows the unliked icon.
                    binding.ivNormalLike.setImageResource(R.drawable.icon_comment_like_light)
                } else {
                    binding.ivNormalLike.setImageResource(R.drawable.icon_comment_like)
                }

                //  点赞
                binding.llNormalClickLike.setOnClickListener {
                    onLikeClickNormal(this@RecommendAdapter, item, position, it)
                }

                //  如果点赞大于1W就 单位W
                if (item.likedCount!! > 10000) {
                    // Same W formatting for likes. Example: 30000 gives "3W+".
                    val value: Double = item.likedCount!!.div(10000.0)
                    val docValue = String.format("%.2f", value)
                    //  如果小数点2位后都是0，就保留整数
                    if (docValue.endsWith(".00")) {
                        binding.tvNormalLikeNum.text =
                            docValue.substring(0, docValue.indexOf(".00")) + "W+"
                        //  如果小数点后第2位为0，就去掉
                    } else if (docValue.endsWith("0")) {
                        binding.tvNormalLikeNum.text = docValue.dropLast(1) + "W+"
                    } else {
                        binding.tvNormalLikeNum.text = "${docValue}W+"
                    }
                } else if (item.likedCount == 0) {
                    binding.tvNormalLikeNum.text = ""
                } else {
                    if (item.likedCount != null) {
                        binding.tvNormalLikeNum.text = "${item.likedCount}"
                    } else {
                        binding.tvNormalLikeNum.text = ""
                    }
                }
            }

            // At most three comments are shown, one per row, and any past the third are ignored.
            // Rows beyond the count are hidden so a reused holder does not keep an earlier item's
            // rows.
            if (item.comments != null && item.comments!!.size > 0) {
                binding.llNormalComment.visibility = View.VISIBLE

                if (item.comments!!.size == 1) {
                    binding.llNormalCommentOne.visibility = View.VISIBLE
                    binding.llNormalCommentTwo.visibility = View.GONE
                    binding.llNormalCommentThree.visibility = View.GONE

                    // The nickname goes in its own view followed by ":", and the content goes in a
                    // separate view.
                    binding.tvNormalCommentUserOne.text = item.comments?.get(0)?.nickName + ":"
                    binding.tvNormalCommentContentOne.text = item.comments?.get(0)?.commentContent
                } else if (item.comments!!.size == 2) {
                    binding.llNormalCommentOne.visibility = View.VISIBLE
                    binding.llNormalCommentTwo.visibility = View.VISIBLE
                    binding.llNormalCommentThree.visibility = View.GONE

                    binding.tvNormalCommentUserOne.text = item.comments?.get(0)?.nickName + ":"
                    binding.tvNormalCommentContentOne.text = item.comments?.get(0)?.commentContent

                    binding.tvNormalCommentUserTwo.text = item.comments?.get(1)?.nickName + ":"
                    binding.tvNormalCommentContentTwo.text = item.comments?.get(1)?.commentContent
                } else if (item.comments!!.size > 2) {
                    binding.llNormalCommentOne.visibility = View.VISIBLE
                    binding.llNormalCommentTwo.visibility = View.VISIBLE
                    binding.llNormalCommentThree.visibility = View.VISIBLE

                    binding.tvNormalCommentUserOne.text = item.comments?.get(0)?.nickName + ":"
                    binding.tvNormalCommentContentOne.text = item.comments?.get(0)?.commentContent

                    binding.tvNormalCommentUserTwo.text = item.comments?.get(1)?.nickName + ":"
                    binding.tvNormalCommentContentTwo.text = item.comments?.get(1)?.commentContent

                    binding.tvNormalCommentUserThree.text = item.comments?.get(2)?.nickName + ":"
                    binding.tvNormalCommentContentThree.text = item.comments?.get(2)?.commentContent
                }

            } else {
                binding.llNormalComment.visibility = View.GONE
            }

            //  点击关闭
            binding.ivNormalClose.setOnClickListener {
                // The holder itself is passed along with the item, position and clicked view.
                onCloseClick(this@RecommendAdapter, item, position, this@NormalNewsViewHolder, it)
            }

        }

    }

}
