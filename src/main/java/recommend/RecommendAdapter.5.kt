package recommend

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.home.LinkClickMethod
import app.resource.dp
import kotlinx.coroutines.CoroutineScope as t0_2
import com.xf.mall.module.home.bean.RecommendContentBean
import com.xf.meta.business_base.databinding.ViewOtherNewsItemBinding
import com.xf.meta.business_base.databinding.ViewVoteNewsItemBinding
import image.ext.loadWithOptions
import resources.R

// Recommendation list adapter: other-news holders and the vote news holder, which binds the vote,
// PK, comment, like and circle details of an item.
class RecommendAdapter(
    val context: Context,
    val activity: FragmentActivity,
    val scope: t0_2,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var recyclerView: RecyclerView? = null

    // 其他新闻视图
    inner class ElseTypeViewHolder(private val binding: ViewOtherNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecommendContentBean, position: Int) {
            binding.tvElseType.text = "这是一条好物贴 待调试"
        }

        fun getBinding(): ViewOtherNewsItemBinding {
            return binding
        }
    }

    // 其他新闻视图
    inner class OtherNewsEmptyHolder(private val binding: ViewOtherNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: RecommendContentBean,
            position: Int,
        ) {
        }

        fun getBinding(): ViewOtherNewsItemBinding {
            return binding
        }
    }

    // 投票新闻视图（特殊视图）
    inner class VoteNewsHolder(private val binding: ViewVoteNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecommendContentBean, position: Int) {
            // 绑定特殊视图数据
            binding.ivSpecialType.setImageResource(R.drawable.ic_special_pk) // 热门图标
            // These areas are set to a definite visibility on every bind because holders are
            // reused for other items.
            binding.rlWishHelper.visibility = View.GONE
            binding.tvSpecialType.text = "99+PK进行中" // 热门PK提示
            binding.llSpecialRight.setOnClickListener {
                onHotPkClick(it)
            }

            binding.llVote.setOnClickListener {
                onTitleClick(
                    item = item,
                    view = it,
                    position = position
                )
            }
            // 特殊人员信息区域
            binding.rlSpecialPerson.visibility = View.GONE

            if (item.featureTopic != null) {
                // 1. 设置这些属性
                binding.tvSpecialTitle.movementMethod = LinkClickMethod.getInstance()
                binding.tvSpecialTitle.setHorizontallyScrolling(false) // 允许多行换行
                binding.tvSpecialTitle.isFocusable = false // 防止获取焦点拦截点击
                binding.tvSpecialTitle.isFocusableInTouchMode = false

                // 2. 准备文本数据并清理无效字符
                val rawTitle = "#" + item.featureTopic?.name + ' ' + item.votePlugin?.pluginName
                // Line breaks are removed so the title wraps only at the view width, within the
                // two-line limit set below.
                val cleanTitle = rawTitle.replace("\n", "").replace("\r", "")

                // 3. 创建 Spannable 对象
                var spannable = SpannableStringBuilder(cleanTitle)

                // 4. 计算话题范围
                val topicEndIndex = item.featureTopic?.name?.length?.plus(1)
                // The span covers the leading '#' and the topic name but not the space after it.
                // For "#abc x" that is indices 0 until 4. The end index needs a non-null topic
                // name.
                val topicStartIndex = 0

                // Tapping the TextView as a whole calls onPreviewClick, while the topic span is
                // handled by its own VoteTopicLinkSpan.
                binding.tvSpecialTitle.setOnClickListener {
                    onPreviewClick(view = it, item = item, position = position)
                }
                // 5. 应用 Span
                val topicClickableSpan = VoteTopicLinkSpan(this@RecommendAdapter, item)
                spannable.setSpan(
                    topicClickableSpan,
                    topicStartIndex,
                    topicEndIndex!!,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 6. 最多两行，布局完成后处理标题
                binding.tvSpecialTitle.maxLines = 2
                // The title is deferred with post so it is applied after the view has been laid
                // out. The spannable is never set as text directly in this branch; applyTitleSpans
                // receives it together with this holder.
                binding.tvSpecialTitle.post {
                    applyTitleSpans(holder = this@VoteNewsHolder, title = spannable)
                }
            } else {
                // Without a topic the title is plain text, and tapping it calls onInfoClick
                // instead of onPreviewClick.
                binding.tvSpecialTitle.text = item.votePlugin?.pluginName
                binding.tvSpecialTitle.setOnClickListener {
                    onInfoClick(item = item, view = it, position = position)
                }
            }


            // 特殊图片区域（默认隐藏）
            binding.rlSpecialImageSingle.visibility = View.GONE
            // 外链区域
            binding.stubNewsLink.visibility = View.GONE
            // The link area is hidden first and shown only when referenceContent is present, so a
            // reused holder never keeps a previous item's link. Its icon and title are looked up
            // from the root only after the area is made visible.
            if (item.referenceContent != null) {
                binding.stubNewsLink.visibility = View.VISIBLE
                binding.root.findViewById<ImageView>(R.id.iv_news_link_icon)
                    .setImageResource(R.drawable.ic_news_link) // 设置对应图标
                binding.root.findViewById<TextView>(R.id.tv_news_link_title
                ).text = item.referenceContent?.referenceTitle
            }

            // PK区域处理（核心）
            val totalVote = item.votePlugin?.voterCount
            // Option 0 is always the left side and option 1 the right. A non-null options list
            // must hold at least two entries, or get(1) throws.
            val leftName = item.votePlugin?.options?.get(0)?.optionName
            val leftVoted = item.votePlugin?.options?.get(0)?.isVoted
            val leftCount = item.votePlugin?.options?.get(0)?.voterCount
            val rightName = item.votePlugin?.options?.get(1)?.optionName
            val rightVoted = item.votePlugin?.options?.get(1)?.isVoted
            val rightCount = item.votePlugin?.options?.get(1)?.voterCount

            // 左边总的票数占比低于百分之15的时候，按照百分之15处理。高于百分之85的时候按照百分之85处理
            if (leftVoted == true || rightVoted == true) {
                binding.rlSpecialPkBig.visibility = View.GONE
                binding.llSpecialPkSmall.visibility = View.VISIBLE
                binding.llSpecialPkSmall.setOnClickListener {
                    onItemClick(item = item,view = it, position = position)
                }
                // 根据左侧是否已投票设置选择标识（红色圈/蓝色圈）
                if (leftVoted == true) {
                    // 显示红色圈
                    binding.ivSpecialChooseRed.visibility = View.VISIBLE
                    binding.ivSpecialChooseBlue.visibility = View.GONE
                } else {
                    // 显示蓝色圈
                    binding.ivSpecialChooseRed.visibility = View.GONE
                    binding.ivSpecialChooseBlue.visibility = View.VISIBLE
                }
                // 小PK区域
                binding.tvSpecialChoosseRed.text = leftName
                binding.tvSpecialChoosseBlue.text = rightName

                // 默认 15%（空数据）
                var leftRate = 0.15f
                // leftRate stays at 0.15 when nobody picked the left option, so the bar never
                // collapses to nothing. The left avatar slots are hidden here, but the voter-list
                // block below can show them again, so that block must run after this one.
                if (leftCount == 0) {
                    binding.rlSpecialPkLeftOne.visibility = View.GONE
                    binding.rlSpecialPkLeftTwo.visibility = View.GONE
                    binding.rlSpecialPkLeftThree.visibility = View.GONE
                    binding.rlSpecialPkLeftFour.visibility = View.GONE
                } else {
                    // 有数据则按比例
                    if (rightCount == 0) {
                        // With votes only on the left, the bar is pinned at 0.85 instead of being
                        // computed, and the right avatar slots are hidden.
                        binding.rlSpecialPkRightOne.visibility = View.GONE
                        binding.rlSpecialPkRightTwo.visibility = View.GONE
                        binding.rlSpecialPkRightThree.visibility = View.GONE
                        binding.rlSpecialPkRightFour.visibility = View.GONE
                        leftRate = 0.85f
                    } else {
                        // The ratio is left votes over the plugin's total voterCount, not over
                        // left plus right. Example: 12 of 200 gives 0.06, which is raised to 0.15;
                        // 190 of 200 gives 0.95, which is lowered to 0.85; 60 of 200 stays 0.3.
                        // Both leftCount and totalVote must be non-null here.
                        leftRate = (leftCount?.toFloat()!! / totalVote?.toFloat()!!)
                        // 低于 15% → 15%
                        if (leftRate < 0.15f) {
                            leftRate = 0.15f
                        }
                        // 高于 85% → 85%
                        if (leftRate > 0.85f) {
                            leftRate = 0.85f
                        }
                    }

                }



                // By this point leftRate is always between 0.15 and 0.85.
                binding.viewPkSmall.setVotes(leftRate)


                val leftVoterSize = item.votePlugin?.options?.get(0)?.voters
                val rightVoterSize = item.votePlugin?.options?.get(1)?.voters

                // One avatar slot is shown per voter, up to four, and the slots past the list size
                // are hidden. With an empty list no branch runs, so the slots keep the state set
                // by the count check above. The voter list must be non-null unless its size
                // matched 1 to 3, because the last condition unwraps it.
                if (leftVoterSize?.size == 1) {
                    // 一个Voter，加载左边图片
                    binding.rlSpecialPkLeftOne.visibility = View.VISIBLE
                    binding.rlSpecialPkLeftTwo.visibility = View.GONE
                    binding.rlSpecialPkLeftThree.visibility = View.GONE
                    binding.rlSpecialPkLeftFour.visibility = View.GONE

                    binding.ivSpecialPkLeftOne.loadWithOptions(
                        item.votePlugin?.options?.get(0)?.voters?.get(0)?.avatar,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        cornerRadius = 2.dp
                    )

                } else if (leftVoterSize?.size == 2) {
                    // 两个Voter，加载左边图片
                    binding.rlSpecialPkLeftOne.visibility = View.VISIBLE
                    binding.rlSpecialPkLeftTwo.visibility = View.VISIBLE
                    binding.rlSpecialPkLeftThree.visibility = View.GONE
                    binding.rlSpecialPkLeftFour.visibility = View.GONE

                    binding.ivSpecialPkLeftOne.loadWithOptions(
                        item.votePlugin?.options?.get(0)?.voters?.get(0)?.avatar,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        cornerRadius = 2.dp
                    )
                    binding.ivSpecialPkLeftTwo.loadWithOptions(
                        item.votePlugin?.options?.get(0)?.voters?.get(1)?.avatar,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        cornerRadius = 2.dp
                    )
                } else if (leftVoterSize?.size == 3) {

                    // 三个Voter，加载左边图片
                    binding.rlSpecialPkLeftOne.visibility = View.VISIBLE
                    binding.rlSpecialPkLeftTwo.visibility = View.VISIBLE
                    binding.rlSpecialPkLeftThree.visibility = View.VISIBLE
                    binding.rlSpecialPkLeftFour.visibility = View.GONE

                    binding.ivSpecialPkLeftOne.loadWithOptions(
                        item.votePlugin?.options?.get(0)?.voters?.get(0)?.avatar,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        cornerRadius = 2.dp
                    )
                    binding.ivSpecialPkLeftTwo.loadWithOptions(
                        item.votePlugin?.options?.get(0)?.voters?.get(1)?.avatar,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        cornerRadius = 2.dp
                    )
                    binding.ivSpecialPkLeftThree.loadWithOptions(
                        item.votePlugin?.options?.get(0)?.voters?.get(2)?.avatar,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        cornerRadius = 2.dp
                    )
                } else if (leftVoterSize?.size!! > 3) {

                    // 三个以上Voter，加载左边图片
                    binding.rlSpecialPkLeftOne.visibility = View.VISIBLE
                    binding.rlSpecialPkLeftTwo.visibility = View.VISIBLE
                    binding.rlSpecialPkLeftThree.visibility = View.VISIBLE
                    binding.rlSpecialPkLeftFour.visibility = View.VISIBLE

                    binding.ivSpecialPkLeftOne.loadWithOptions(
                        item.votePlugin?.options?.get(0)?.voters?.get(0)?.avatar,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        cornerRadius = 2.dp
                    )
                    binding.ivSpecialPkLeftTwo.loadWithOptions(
                        item.votePlugin?.options?.get(0)?.voters?.get(1)?.avatar,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        cornerRadius = 2.dp
                    )
                    binding.ivSpecialPkLeftThree.loadWithOptions(
                        item.votePlugin?.options?.get(0)?.voters?.get(2)?.avatar,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        cornerRadius = 2.dp
                    )
                    binding.ivSpecialPkLeftFour.loadWithOptions(
                        item.votePlugin?.options?.get(0)?.voters?.get(3)?.avatar,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        cornerRadius = 2.dp
                    )
                }


                // The right side follows the same slot rules as the left, using option 1.
                if (rightVoterSize?.size == 1) {
                    // 一个Voter，加载右边图片
                    binding.rlSpecialPkRightOne.visibility = View.VISIBLE
                    binding.rlSpecialPkRightTwo.visibility = View.GONE
                    binding.rlSpecialPkRightThree.visibility = View.GONE
                    binding.rlSpecialPkRightFour.visibility = View.GONE

                    binding.ivSpecialPkRightOne.loadWithOptions(
                        item.votePlugin?.options?.get(1)?.voters?.get(0)?.avatar,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        cornerRadius = 2.dp
                    )
                } else if (rightVoterSize?.size == 2) {
                    // 两个Voter，加载右边图片
                    binding.rlSpecialPkRightOne.visibility = View.VISIBLE
                    binding.rlSpecialPkRightTwo.visibility = View.VISIBLE
                    binding.rlSpecialPkRightThree.visibility = View.GONE
                    binding.rlSpecialPkRightFour.visibility = View.GONE

                    binding.ivSpecialPkRightOne.loadWithOptions(
                        item.votePlugin?.options?.get(1)?.voters?.get(0)?.avatar,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        cornerRadius = 2.dp
                    )
                    binding.ivSpecialPkRightTwo.loadWithOptions(
                        item.votePlugin?.options?.get(1)?.voters?.get(1)?.avatar,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        cornerRadius = 2.dp
                    )
                } else if (rightVoterSize?.size == 3) {

                    // 三个Voter，加载右边图片
                    binding.rlSpecialPkRightOne.visibility = View.VISIBLE
                    binding.rlSpecialPkRightTwo.visibility = View.VISIBLE
                    binding.rlSpecialPkRightThree.visibility = View.VISIBLE
                    binding.rlSpecialPkRightFour.visibility = View.GONE

                    binding.ivSpecialPkRightOne.loadWithOptions(
                        item.votePlugin?.options?.get(1)?.voters?.get(0)?.avatar,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        cornerRadius = 2.dp
                    )
                    binding.ivSpecialPkRightTwo.loadWithOptions(
                        item.votePlugin?.options?.get(1)?.voters?.get(1)?.avatar,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        cornerRadius = 2.dp
                    )
                    binding.ivSpecialPkRightThree.loadWithOptions(
                        item.votePlugin?.options?.get(1)?.voters?.get(2)?.avatar,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        cornerRadius = 2.dp
                    )
                } else if (rightVoterSize!!.size > 3) {

                    // 三个以上Voter，加载右边图片
                    binding.rlSpecialPkRightOne.visibility = View.VISIBLE
                    binding.rlSpecialPkRightTwo.visibility = View.VISIBLE
                    binding.rlSpecialPkRightThree.visibility = View.VISIBLE
                    binding.rlSpecialPkRightFour.visibility = View.VISIBLE

                    binding.ivSpecialPkRightOne.loadWithOptions(
                        item.votePlugin?.options?.get(1)?.voters?.get(0)?.avatar,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        cornerRadius = 2.dp
                    )
                    binding.ivSpecialPkRightTwo.loadWithOptions(
                        item.votePlugin?.options?.get(1)?.voters?.get(1)?.avatar,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        cornerRadius = 2.dp
                    )
                    binding.ivSpecialPkRightThree.loadWithOptions(
                        item.votePlugin?.options?.get(1)?.voters?.get(2)?.avatar,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        cornerRadius = 2.dp
                    )
                    binding.ivSpecialPkRightFour.loadWithOptions(
                        item.votePlugin?.options?.get(1)?.voters?.get(3)?.avatar,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        cornerRadius = 2.dp
                    )
                }

                // Counts above 10000 are shown in units of 10000 with two decimals and trailing
                // zeros dropped. 12345 gives "1.23W+人", 15000 gives "1.5W+人", 20000 gives "2W+人",
                // and 19999 rounds to "2W+人". Exactly 10000 stays "10000人". leftCount must be
                // non-null here.
                if (leftCount!! > 10000) {
                    val num = leftCount / 10000.0
                    val formatted = String.format("%.2f", num)
                    if (formatted.endsWith(".00")) {
                        binding.tvSpecialNumPkLeft.text = formatted.substring(0 until formatted.indexOf(".00")) +
                                "W+" + "人"
                    } else if (formatted.endsWith("0")) {
                        binding.tvSpecialNumPkLeft.text = formatted.dropLast(1) + "W+" + "人"
                    } else {
                        binding.tvSpecialNumPkLeft.text = "$formatted" + "W+" + "人"
                    }

                } else {
                    binding.tvSpecialNumPkLeft.text = "$leftCount" + "人"
                }
                // The right count uses the same 10000 formatting as the left count, and rightCount
                // must be non-null.
                if (rightCount!! > 10000) {
                    val num = rightCount / 10000.0
                    val formatted = String.format("%.2f", num)
                    if (formatted.endsWith(".00")) {
                        binding.tvSpecialNumPkRight.text = formatted.substring(0 until formatted.indexOf(".00")) +
                                "W+" + "人"

                    } else if (formatted.endsWith("0")) {
                        binding.tvSpecialNumPkRight.text = formatted.dropLast(1) + "W+" + "人"
                    } else {
                        binding.tvSpecialNumPkRight.text = "$formatted" + "W+" + "人"
                    }

                } else {
                    binding.tvSpecialNumPkRight.text = "$rightCount" + "人"
                }
            } else {
                binding.rlSpecialPkBig.visibility = View.VISIBLE
                binding.llSpecialPkSmall.visibility = View.GONE
                // Before voting, the big area opens the note detail. The picker gets its own
                // VotePickClickListener with this item and position, and starts at an even 0.5
                // split.
                binding.rlSpecialPkBig.setOnClickListener {
                    openNoteDetail(
                        item = item,
                        view = it,
                        position = position
                    )
                }
                // 大PK区域（百分比占位图）
                binding.viewPickBig.setOptions(
                    leftName,
                    rightName,
                    0.5f,
                    VotePickClickListener(this@RecommendAdapter, item, position)
                )
            }

            // 评论区域
            // 热门评论
            if (item.comments != null && (item.comments?.size
                    ?: 0) > 0
            ) {
                // Only the first comment is shown, and a null or empty list hides the area.
                binding.llSpecialHotComment.visibility = View.VISIBLE
                binding.tvSpecailHotComment.text = item.comments?.get(0)?.commentContent
            } else {
                binding.llSpecialHotComment.visibility = View.GONE
            }


            // 底部区域
            binding.llSpecialBudget.visibility = View.GONE
            binding.llSpecialCircleBottom.visibility = View.VISIBLE
            // 底部区域显示情况
            binding.tvSpecialBottomGray.visibility = View.GONE
            binding.tvSpecialBottomYellow.visibility = View.GONE
            binding.llSpecialClickComment.visibility = View.VISIBLE
            // Comments use the same 10000 formatting without the person suffix; 25000 shows
            // "2.5W+". commentCount must be non-null for the first test, and zero shows empty text
            // rather than "0".
            if (item.commentCount!! > 10000) {
                val num = item.commentCount!! / 10000.0
                val formatted = String.format("%.2f", num)

                if (formatted.endsWith(".00")) {
                    binding.tvSpecialCommentNum.text = formatted.substring(0 until formatted.indexOf(".00")) +
                            "W+"
                } else if (formatted.endsWith("0")) {
                    binding.tvSpecialCommentNum.text = formatted.dropLast(1) + "W+"
                } else {
                    binding.tvSpecialCommentNum.text = "$formatted" + "W+"
                }
            } else if (item.commentCount == 0 || item.commentCount == null) {
                binding.tvSpecialCommentNum.text = ""
            } else {
                binding.tvSpecialCommentNum.text = "" + item.commentCount
            }
            binding.llSpecialClickComment.setOnClickListener {
                onCommentClick(item = item,view = it, position = position)
            }

            binding.llSpecialClickLike.visibility = View.VISIBLE

            // 根据有没有点赞展示他有没有点赞，点赞数也展示
            if (item.isLiked == true) {
                // 显示点赞后的状态
                binding.ivSpecialLike.setImageResource(R.drawable.ic_like_checked)
            } else {
                // 待点赞状态
                binding.ivSpecialLike.setImageResource(R.drawable.ic_like_normal)
            }

            binding.llSpecialClickLike.setOnClickListener {
                onLikeClick(item = item, view = it, position = position)
            }
            // Likes follow the same rules as comments: 10001 shows "1W+", and zero shows empty
            // text. likedCount must be non-null for the first test.
            if (item.likedCount!! > 10000) {
                val num = item.likedCount!! / 10000.0
                val formatted = String.format("%.2f", num)
                if (formatted.endsWith(".00")) {
                    binding.tvSpecialLikeNum.text = formatted.substring(0 until formatted.indexOf(".00")) +
                            "W+"
                } else if (formatted.endsWith("0")) {
                    binding.tvSpecialLikeNum.text = formatted.dropLast(1) + "W+"
                } else {
                    binding.tvSpecialLikeNum.text = "$formatted" + "W+"
                }
            } else if (item.likedCount == 0 || item.likedCount == null) {
                binding.tvSpecialLikeNum.text = ""
            } else {
                binding.tvSpecialLikeNum.text = "" + item.likedCount
            }

            // 底部信息（内部圈子）
            binding.ivSpecialCircleIconBottom.loadWithOptions(
                item.groups?.get(0)?.avatar,
                cornerRadius = 44.dp,
                scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
            )
            binding.tvSpecialCircleNameBottom.text = item.nickName
            binding.tvSpecialCircleActBottom.visibility = View.VISIBLE
            // 圈子参与状态
            if (totalVote == 0) {
                binding.tvSpecialCircleTagBottom.visibility = View.GONE

            } else {
                if (totalVote!! > 10000) {
                    val num = totalVote / 10000.0
                    val formatted = String.format("%.2f", num)

                    if (formatted.endsWith(".00")) {
                        binding.tvSpecialCircleTagBottom.text =
                            formatted.substring(0 until formatted.indexOf(".00")) +
                                    "W+人已参与"

                    } else if (formatted.endsWith("0")) {
                        binding.tvSpecialCircleTagBottom.text = formatted.dropLast(1) + "W+人已参与"
                    } else {
                        binding.tvSpecialCircleTagBottom.text = "$formatted" + "W+人已参与"
                    }

                } else {
                    binding.tvSpecialCircleTagBottom.text = "$totalVote" + "人已参与"

                }

            }


            // The holder itself is passed so that the close handler can act on this row.
            binding.ivSpecialClose.setOnClickListener {
                onCloseClick(
                    item = item,
                    view = it,
                    position = position,
                    holder = this@VoteNewsHolder
                )
            }
        }
    }
}
