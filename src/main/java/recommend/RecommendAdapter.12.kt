package recommend

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope as t0_2
import com.bumptech.glide.Glide
import com.xf.mall.module.home.bean.MatchedUrl
import com.xf.mall.module.home.bean.RecommendContentBean
import com.xf.meta.business_base.R
import com.xf.meta.business_base.databinding.ViewOtherNewsItemBinding
import com.xf.meta.business_base.databinding.ViewWishNewsItemBinding
import app.resource.dp
import image.loadWithOptions
import app.home.LinkClickMethod
import log.Logger
import com.netease.yunxin.kit.common.utils.StringUtils as StringChecks
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern

// Feed adapter; the holders below bind the plain, wish and empty news rows
// from a RecommendContentBean.
class RecommendAdapter(
    val context: Context,
    val activity: FragmentActivity,
    val source: String,
    val scope: t0_2,
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    var recyclerView: RecyclerView? = null

    var dataList: ArrayList<RecommendContentBean>? = null

    val lastClickTime = AtomicLong()

    inner class OtherNewsEmptyHolder(val binding: ViewOtherNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecommendContentBean, position: Int) {
        }
    }

    inner class ElseTypeViewHolder(val binding: ViewOtherNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecommendContentBean, position: Int) {
            binding.tvElseType.text = "这是一条好物贴 待调试"
        }
    }

    inner class WishNewsViewHolder(val binding: ViewWishNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindWishItem(item: RecommendContentBean, position: Int) {
            binding.run {
                // Each bind replaces the listeners, so a recycled holder reports the item and
                // position it was last bound with.
                llWish.setOnClickListener {
                    onItemClick(this@RecommendAdapter, item, position, it)
                }
                
                rlSpecialType.visibility = View.VISIBLE
                ivSpecialType.setImageResource(R.mipmap.ic_wish_type)
                if (item.quotationUsers != null) {
                    // Only the first four helper avatars are shown. A list of 7 shows slots one to
                    // four, and its size is still used for the count text below.
                    if (item.quotationUsers!!.size > 0) {
                        rlWishHelper.visibility = View.VISIBLE
                        // Every branch sets all four slots explicitly, because a recycled holder
                        // keeps the visibility left from its previous item.
                        if (item.quotationUsers!!.size == 1) {
                            rlSpecialWishHelperOne.visibility = View.VISIBLE
                            rlSpecialWishHelperTwo.visibility = View.GONE
                            rlSpecialWishHelperThree.visibility = View.GONE
                            rlSpecialWishHelperFour.visibility = View.GONE
                            ivSpecialWishHelperOne.loadWithOptions(
                                item.quotationUsers!![0]?.avatar,
                                2.dp,
                                ImageView.ScaleType.CENTER_CROP,
                            )
                        } else if (item.quotationUsers!!.size == 2) {
                            rlSpecialWishHelperOne.visibility = View.VISIBLE
                            rlSpecialWishHelperTwo.visibility = View.VISIBLE
                            rlSpecialWishHelperThree.visibility = View.GONE
                            rlSpecialWishHelperFour.visibility = View.GONE
                            ivSpecialWishHelperOne.loadWithOptions(
                                item.quotationUsers!![0]?.avatar,
                                2.dp,
                                ImageView.ScaleType.CENTER_CROP,
                            )
                            ivSpecialWishHelperTwo.loadWithOptions(
                                item.quotationUsers!![1]?.avatar,
                                2.dp,
                                ImageView.ScaleType.CENTER_CROP,
                            )
                        } else if (item.quotationUsers!!.size == 3) {
                            rlSpecialWishHelperOne.visibility = View.VISIBLE
                            rlSpecialWishHelperTwo.visibility = View.VISIBLE
                            rlSpecialWishHelperThree.visibility = View.VISIBLE
                            rlSpecialWishHelperFour.visibility = View.GONE
                            ivSpecialWishHelperOne.loadWithOptions(
                                item.quotationUsers!![0]?.avatar,
                                2.dp,
                                ImageView.ScaleType.CENTER_CROP,
                            )
                            ivSpecialWishHelperTwo.loadWithOptions(
                                item.quotationUsers!![1]?.avatar,
                                2.dp,
                                ImageView.ScaleType.CENTER_CROP,
                            )
                            ivSpecialWishHelperThree.loadWithOptions(
                                item.quotationUsers!![2]?.avatar,
                                2.dp,
                                ImageView.ScaleType.CENTER_CROP,
                            )
                        } else if (item.quotationUsers!!.size > 3) {
                            rlSpecialWishHelperOne.visibility = View.VISIBLE
                            rlSpecialWishHelperTwo.visibility = View.VISIBLE
                            rlSpecialWishHelperThree.visibility = View.VISIBLE
                            rlSpecialWishHelperFour.visibility = View.VISIBLE
                            ivSpecialWishHelperOne.loadWithOptions(
                                item.quotationUsers!![0]?.avatar,
                                2.dp,
                                ImageView.ScaleType.CENTER_CROP,
                            )
                            ivSpecialWishHelperTwo.loadWithOptions(
                                item.quotationUsers!![1]?.avatar,
                                2.dp,
                                ImageView.ScaleType.CENTER_CROP,
                            )
                            ivSpecialWishHelperThree.loadWithOptions(
                                item.quotationUsers!![2]?.avatar,
                                2.dp,
                                ImageView.ScaleType.CENTER_CROP,
                            )
                            ivSpecialWishHelperFour.loadWithOptions(
                                item.quotationUsers!![3]?.avatar,
                                2.dp,
                                ImageView.ScaleType.CENTER_CROP,
                            )
                        }

                        // Exact counts are shown from 1 to 100. From 101 upward the text is capped
                        // at "100+人".
                        if (item.quotationUsers!!.size < 101) {
                            tvSpecialType.text =
                                item.quotationUsers!!.size.toString() + "人 正在帮TA完成心愿"
                        } else {
                            tvSpecialType.text = "100+人 正在帮TA完成心愿"
                        }
                    } else {
                        // An empty list and a null list both fall back to the same prompt text
                        // with the helper row hidden.
                        rlWishHelper.visibility = View.GONE
                        tvSpecialType.text = "帮TA实现心愿"
                    }
                } else {
                    rlWishHelper.visibility = View.GONE
                    tvSpecialType.text = "帮TA实现心愿"
                }
                
                ivSpecialRight.visibility = View.GONE
                llSpecialRight.setOnClickListener {
                    openNoteDetail(this@RecommendAdapter, item, position, it)
                }
                
                // 头像
                rlSpecialPerson.visibility = View.VISIBLE
                ivSpecialPersonIc.loadWithOptions(
                    item.avatar,
                    4.dp,
                    ImageView.ScaleType.CENTER_CROP,
                )
                ivSpecialPersonIc.setOnClickListener {
                    openGuestPage(item, this@RecommendAdapter, it)
                }
                
                tvSpecialPersonName.text = item.nickName
                tvSpecialPersonName.setOnClickListener {
                    openGuestPageAgain(item, this@RecommendAdapter, it)
                }
                
                // A null isOwner is treated as not owner.
                if (item.isOwner == true) {
                    rlSpecialOwner.visibility = View.VISIBLE
                } else {
                    rlSpecialOwner.visibility = View.GONE
                }
                if (item.expertLabels != null && item.expertLabels!!.size > 0) {
                    tvSpecialPersonTag.visibility = View.VISIBLE
                    var str = ""
                    // The labels are joined with "/": ["a", "b", "c"] becomes "a/b/c". The result
                    // is appended to the relative time after "·".
                    for (i in 0 until item.expertLabels!!.size) {
                        str = if (i == 0) {
                            str + item.expertLabels!![i]
                        } else {
                            "$str/${item.expertLabels!![i]}"
                        }
                    }
                    tvSpecialPersonTag.text =
                        item.publishDate?.let { formatRelativeTime(this@RecommendAdapter, it.toLong()) } + "·" + str
                } else {
                    // The tag stays visible without labels and shows only the relative publish
                    // time.
                    tvSpecialPersonTag.visibility = View.VISIBLE
                    tvSpecialPersonTag.text =
                        item.publishDate?.let { formatRelativeTime(this@RecommendAdapter, it.toLong()) }
                }
                tvSpecialPersonTag.setOnClickListener {
                    onAvatarClick(item, this@RecommendAdapter, it)
                }
                
                // The topic and non-topic branches differ in the link span type and in the title's
                // click and apply handlers.
                if (item.featureTopic != null) {
                    // 需要匹配#话题
                    tvSpecialTitle.setMovementMethod(LinkClickMethod.getInstance())
                    tvSpecialTitle.setHorizontallyScrolling(false)
                    tvSpecialTitle.setFocusable(false)
                    tvSpecialTitle.setFocusableInTouchMode(false)
                    
                    val topicName = "#${item.featureTopic?.name}"
                    // CR and LF are stripped before matching, so the spans and the two-line limit
                    // apply to a single unbroken run of text.
                    val rawText = "$topicName ${item.noteContent}"
                        .replace("\n", "")
                        .replace("\r", "")
                    var ssb = SpannableStringBuilder(rawText)
                    // The +1 counts the leading "#" that topicName adds before the name.
                    val topicLength = item.featureTopic?.name?.length?.plus(1) // #号也算
                    
                    val matches = mutableListOf<MatchedUrl>()
                    val matcher = Pattern.compile("(https?://|www\\.)[\\w\\-._~:/?#\\[\\]@!$&'()*+,;=]+").matcher(rawText)
                    tvSpecialTitle.setOnClickListener {
                        onDetailClick(this@RecommendAdapter, item, position, it)
                    }

                    while (matcher.find()) {
                        val start = matcher.start()
                        val end = matcher.end()
                        val url = matcher.group()
                        matches.add(MatchedUrl(start, end, url))
                    }
                    // Matches are applied from last to first so that each replacement only shifts
                    // text after it. The start and end offsets of earlier matches therefore stay
                    // valid in ssb.
                    matches.reversed().forEach { (start, end, url) ->
                        ssb.replace(start!!, end!!, "\uD83D\uDD17链接")
                        ssb.setSpan(WishPlainLinkSpan(this@RecommendAdapter, url),
                            start,
                            start +4,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    val topicSpan = WishTopicLinkSpan(this@RecommendAdapter, item)
                    // The span covers 0 until topicLength. For a topic named "ab" it covers "#ab"
                    // (0..3) and leaves the following space unlinked. These offsets assume the
                    // link replacements left the topic prefix untouched.
                    ssb.setSpan(topicSpan, 0, topicLength!!, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    tvSpecialTitle.maxLines = 2
                    // The title text is applied from a posted runnable, which runs later on the
                    // main thread, after this bind returns. The maxLines value is set before the
                    // post, so it is already in place when the text is applied.
                    tvSpecialTitle.post {
                        applyTopicTitle(this@WishNewsViewHolder, ssb)
                    }
                } else {
                    // 不需要匹配#话题
                    tvSpecialTitle.setMovementMethod(LinkClickMethod.getInstance())
                    tvSpecialTitle.setHorizontallyScrolling(false)
                    tvSpecialTitle.setFocusable(false)
                    tvSpecialTitle.setFocusableInTouchMode(false)
                    val rawText = item.noteContent.toString()
                        .replace("\n", "")
                        .replace("\r", "")
                    var ssb = SpannableStringBuilder(rawText)
                    val matches = mutableListOf<MatchedUrl>()
                    val matcher = Pattern.compile("(https?://|www\\.)[\\w\\-._~:/?#\\[\\]@!$&'()*+,;=]+").matcher(rawText)
                    tvSpecialTitle.setOnClickListener {
                        onContentClick(this@RecommendAdapter, item, position, it)
                    }

                    while (matcher.find()) {
                        val start = matcher.start()
                        val end = matcher.end()
                        val url = matcher.group()
                        matches.add(MatchedUrl(start, end, url))
                    }
                    // Matches are replaced in reverse order so that the recorded offsets of
                    // earlier matches still point into ssb after later text changes length.
                    matches.reversed().forEach { (start, end, url) ->
                        ssb.replace(start!!, end!!, "\uD83D\uDD17链接")
                        ssb.setSpan(
                            DarkLinkSpan(this@RecommendAdapter, url),
                            start,
                            start + 4,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                    tvSpecialTitle.maxLines = 2
                    // Deferred in the same way as the topic branch, after maxLines is set to 2.
                    tvSpecialTitle.post {
                        applySpecialTitle(this@WishNewsViewHolder, ssb)
                    }
                }
                
                // Pictures take priority over video. The video block is only reached when
                // picFileIds is null or empty.
                if (item.picFileIds != null && item.picFileIds!!.size > 0) {
                    // All three media containers are hidden first, and the branch below re-shows
                    // only the one it uses. This clears state left by a recycled holder.
                    rlSpecialImageSingle.visibility = View.GONE
                    stubImageNormal.visibility = View.GONE
                    stubVideoNormal.visibility = View.GONE
                    if (item.picFileIds!!.size == 1) {
                        rlSpecialImageSingle.visibility = View.VISIBLE
                        if (item.picFileIds != null) {
                            Glide.with(context).load(item.picFileIds!![0])
                                .into(ivSpecialImageSingle)
                        }
                        ivSpecialImageSingle.setOnClickListener {
                            previewPhotosFirst(item, this@RecommendAdapter, it)
                        }
                    } else if (item.picFileIds!!.size == 2) {
                        stubImageNormal.setVisibility(View.VISIBLE)
                        // These lookups run after the stub is made visible. If it is a ViewStub,
                        // showing it is what inflates these views.
                        val ivPhotoOne = root.findViewById<ImageView>(R.id.iv_wish_image_normal_one)
                        val ivPhotoTwo = root.findViewById<ImageView>(R.id.iv_wish_image_normal_two)
                        val ivPhotoThree = root.findViewById<ImageView>(R.id.iv_wish_image_normal_three)
                        val rlImgMoreNormal =
                            root.findViewById<RelativeLayout>(R.id.rl_wish_image_normal)
                        // With two pictures, the third slot and the "+N" overlay are hidden so
                        // that a recycled holder does not keep them from a previous item.
                        rlImgMoreNormal.visibility = View.GONE
                        ivPhotoThree.visibility = View.GONE
                        if (item.picFileIds != null) {
                            Glide.with(context).load(item.picFileIds!![0]).into(ivPhotoOne)
                            Glide.with(context).load(item.picFileIds!![1]).into(ivPhotoTwo)
                        }
                        ivPhotoOne.setOnClickListener {
                            previewPhotosFirstAgain(item, this@RecommendAdapter, it)
                        }
                        ivPhotoTwo.setOnClickListener {
                            previewPhotosSecond(item, this@RecommendAdapter, it)
                        }
                    } else if (item.picFileIds!!.size > 2) {
                        stubImageNormal.setVisibility(View.VISIBLE)
                        val ivPhotoOne = root.findViewById<ImageView>(R.id.iv_wish_image_normal_one)
                        val ivPhotoTwo = root.findViewById<ImageView>(R.id.iv_wish_image_normal_two)
                        val ivPhotoThree = root.findViewById<ImageView>(R.id.iv_wish_image_normal_three)
                        if (item.picFileIds != null) {
                            Glide.with(context).load(item.picFileIds!![0]).into(ivPhotoOne)
                            Glide.with(context).load(item.picFileIds!![1]).into(ivPhotoTwo)
                            Glide.with(context).load(item.picFileIds!![2]).into(ivPhotoThree)
                        }
                        val rlImgMoreNormal =
                            root.findViewById<RelativeLayout>(R.id.rl_wish_image_normal)
                        if (item.picFileIds!!.size > 3) {
                            rlImgMoreNormal.visibility = View.VISIBLE
                            // The first three pictures are shown and the rest are counted. Five
                            // pictures give "+2".
                            val moreCount = item.picFileIds!!.size - 3
                            root.findViewById<TextView>(R.id.tv_wish_image_normal_more).text =
                                "+$moreCount"
                        } else {
                            rlImgMoreNormal.visibility = View.GONE
                        }
                        ivPhotoOne.setOnClickListener {
                            previewPhotosFirstThird(item, this@RecommendAdapter, it)
                        }
                        
                        ivPhotoTwo.setOnClickListener {
                            previewPhotosSecondAgain(item, this@RecommendAdapter, it)
                        }
                        
                        ivPhotoThree.setOnClickListener {
                            previewPhotosThird(item, this@RecommendAdapter, it)
                        }
                    }
                } else {
                    // In this branch only the picture containers are reset. The video container is
                    // shown below only when a cover exists.
                    rlSpecialImageSingle.visibility = View.GONE
                    stubImageNormal.visibility = View.GONE
                    // 视频处理
                    if (item.videos != null && item.videos!!.size > 0) {
                        // A video is shown only when its first entry has a non-empty cover image.
                        // Otherwise no video view is made visible here.
                        if (!StringChecks.isEmpty(item.videos?.get(0)?.coverImage)) {
                            stubVideoNormal.visibility = View.VISIBLE
                            val ivMovie =
                                root.findViewById<ImageView>(R.id.iv_video_cover_normal)
                            // 加载视频封面资源
                            val coverImage = item.videos?.get(0)?.coverImage
                            Logger.log(
                                "带视频帖子",
                                "心愿帖:" + item.contentSource + "--" + item.videos?.get(0)?.fileId,
                            )
                            
                            Glide.with(context)
                                .load(coverImage)
                                .into(ivMovie)
                            ivMovie.setOnClickListener {
                                openVideoPlayer(item, this@RecommendAdapter, it)
                            }
                        }
                    }
                }

                llSpecialHotComment.visibility = View.GONE
                // The reward row appears only for a positive amount. Null and zero both hide it.
                if (item.availableOfferRewardAmount != null &&
                    item.availableOfferRewardAmount!! > 0
                ) {
                    llSpecialBudget.visibility = View.VISIBLE
                    llSpecialBudgetPrice.visibility = View.GONE
                    tvSpecialReward.text = item.availableOfferRewardAmount.toString() + ""
                } else {
                    llSpecialBudget.visibility = View.GONE
                }
                if (item.groups != null && item.groups!!.size > 0) {
                    llSpecialCircleBottom.visibility = View.VISIBLE

                    // Only the first group is shown, even when groups holds several.
                    ivSpecialCircleIconBottom.loadWithOptions(
                        item.groups!![0]?.avatar,
                        44.dp,
                        ImageView.ScaleType.CENTER_CROP,
                    )
                    tvSpecialCircleNameBottom.text = item.groups!![0]?.name

                    llSpecialCircleBottom.setOnClickListener {
                        openGroupHome(item, this@RecommendAdapter, it)
                    }
                    tvSpecialCircleTagBottom.visibility = View.VISIBLE
                    // The source values 1 and 2 show a circle tag. Any other value hides the tag
                    // and shows the read count instead.
                    when (item.recommendSource) {
                        1 -> { // 我的圈子
                            tvSpecialCircleTagBottom.text = "我的圈子"
                        }
                        
                        2 -> { // 朋友的圈子
                            tvSpecialCircleTagBottom.text = "朋友的圈子"
                        }
                        
                        else -> {
                            tvSpecialCircleTagBottom.visibility = View.GONE
                            val readPvCount = item.readPvCount
                            if (readPvCount != null) {
                                if (readPvCount > 0) {
                                    tvSpecialBottomYellow.visibility = View.VISIBLE
                                    // Counts above 10000 are shown in units of 10000 with two
                                    // decimals and trailing zeros trimmed. 12345 gives "1.23W+",
                                    // 12000 gives "1.2W+" and 20000 gives "2W+". Exactly 10000
                                    // takes the plain branch and shows "10000人读过".
                                    if (readPvCount > 10000) {
                                        val pgNum = readPvCount / 10000.0
                                        // 保留两位小数并四舍五入
                                        val formatted = String.format("%.2f", pgNum)
                                        // 如果末尾有 .00，则去掉
                                        if (formatted.endsWith(".00")) {
                                            tvSpecialBottomYellow.text =
                                                formatted
                                                    .removeRange(formatted.indexOf(".00"), formatted.length) +
                                                    "W+人读过"
                                        } else if (formatted.endsWith("0")) {
                                            tvSpecialBottomYellow.text =
                                                formatted
                                                    .dropLast(1) + "W+人读过" // 去掉一位小数
                                        } else {
                                            tvSpecialBottomYellow.text = "$formatted" + "W+人读过"
                                        }
                                    } else {
                                        tvSpecialBottomYellow.text =
                                            item.readPvCount.toString() + "人读过"
                                    }
                                } else {
                                    tvSpecialBottomYellow.visibility = View.GONE
                                }
                            } else {
                                tvSpecialBottomYellow.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    llSpecialCircleBottom.visibility = View.GONE
                }
                tvSpecialBottomGray.visibility = View.GONE
                llSpecialClickComment.visibility = View.VISIBLE

                // commentCount must be non-null here, because !! throws otherwise. The formatting
                // matches the read count: 15000 gives "1.5W+", and 0 shows an empty label.
                if (item.commentCount!! > 10000) {
                    val cmNum = item.commentCount!! / 10000.0
                    val formatted = String.format("%.2f", cmNum)
                    if (formatted.endsWith(".00")) {
                        tvSpecialCommentNum.text = formatted
                            .removeRange(
                                formatted.indexOf(".00"),
                                formatted.length,
                            ) + "W+"
                    } else if (formatted.endsWith("0")) {
                        tvSpecialCommentNum.text = formatted
                            .dropLast(1) + "W+" // 去掉一位小数
                    } else {
                        tvSpecialCommentNum.text = "$formatted" + "W+"
                    }
                } else if (item.commentCount != 0) {
                    tvSpecialCommentNum.text = "" + item.commentCount
                } else {
                    tvSpecialCommentNum.text = ""
                }
                llSpecialClickComment.setOnClickListener {
                    openNoteComments(this@RecommendAdapter, item, position, it)
                }
                
                llSpecialClickLike.visibility = View.VISIBLE
                // A null isLiked shows the unliked icon.
                if (item.isLiked == true) {
                    ivSpecialLike.setImageResource(R.mipmap.ic_liked)
                } else {
                    ivSpecialLike.setImageResource(R.mipmap.ic_unliked)
                }
                llSpecialClickLike.setOnClickListener {
                    onLikeClick(this@RecommendAdapter, item, position, it)
                }
                
                // likedCount must be non-null, because !! throws otherwise. 30000 gives "3W+" and
                // 0 leaves the label empty.
                if (item.likedCount!! > 10000) {
                    val likeNum = item.likedCount!! / 10000.0
                    val formatted = String.format("%.2f", likeNum)
                    if (formatted.endsWith(".00")) {
                        tvSpecialLikeNum.text = formatted
                            .removeRange(
                                formatted.indexOf(".00"),
                                formatted.length,
                            ) + "W+"
                    } else if (formatted.endsWith("0")) {
                        tvSpecialLikeNum.text = formatted
                            .dropLast(1) + "W+"
                    } else {
                        tvSpecialLikeNum.text = "$formatted" + "W+"
                    }
                } else if (item.likedCount != 0) {
                    tvSpecialLikeNum.text = "" + item.likedCount
                } else {
                    tvSpecialLikeNum.text = ""
                }
                
                ivSpecialClose.setOnClickListener {
                    onCloseClick(this@RecommendAdapter, item, position, this@WishNewsViewHolder, it)
                }
            }
        }
    }
}
