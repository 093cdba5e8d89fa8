/*
 * Renders a RecyclerView list of recommended notes. NormalNewsViewHolder does nearly all the work:
 * it fills one card from a RecommendContentBean with a title and leading icon, an author or
 * official header, cover images laid out by article style, a product link, and like and collect
 * toggles. Data arrives through updateContent, which replaces the list and redraws every row. Each
 * click handler logs a ClickTracker event, then opens a page through Router2 using a URL built
 * with UriEx.appendQueryParam. Like and collect taps change the bean in place inside
 * HResult.launch, and collect rebinds its row through notifyItemChanged.
 */
package recommend

import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import config.AppConfig
import app.ext.GsonExKt
import app.ext.UriEx
import app.home.HomeFragment
import app.home.TextViewUtils
import app.user.UserSession
import com.xf.mall.mediapreview.bean.MediaInfoModel
import com.xf.mall.mediapreview.bean.MediaPreviewModel
import com.xf.mall.module.home.bean.GoodThingBean
import com.xf.mall.module.home.bean.GoodThingExtendBean
import com.xf.mall.module.home.bean.GoodThingItemBean
import com.xf.mall.module.home.bean.GoodThingNoteBean
import com.xf.mall.module.home.bean.RecommendContentBean
import com.xf.mall.module.home.bean.SettleMarkBean
import com.xf.meta.business_base.databinding.ViewNormalNewsItemBinding
import com.xf.meta.business_base.databinding.ViewOtherNewsItemBinding
import com.xf.meta.business_base.databinding.ViewVoteNewsItemBinding
import tracking.ClickTracker
import kotlin.jvm.internal.Ref
import com.netease.yunxin.kit.common.utils.StringUtils as StringChecks
import router.Router2
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicLong

class RecommendAdapter(val context: Context, val activity: FragmentActivity, val articleSource: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until updateContent is first called. It holds the list reference the caller passed in,
     * so callers and the adapter share one list.
     */
    private var items : ArrayList<RecommendContentBean>? = null

    private val lastTime = AtomicLong()

    /**
     * Returns the stored list itself. Changes a caller makes to it reach the adapter's data but
     * trigger no redraw.
     */
    fun getItems():ArrayList<RecommendContentBean>?{
        return items
    }

    /**
     * Accepts null as well as a list. notifyDataSetChanged rebinds every visible row with no
     * diffing, so a changed list is only shown after this call.
     */
    fun updateContent(list:ArrayList<RecommendContentBean>?){
        items = list
        notifyDataSetChanged()
    }


    // 其他类型
    inner class ElseTypeViewHolder(val binding: ViewOtherNewsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecommendContentBean, position: Int) {
            binding.tvElseType.text = "这是一条好物贴 待调试"
        }
    }

    // 其他类型
    inner class OtherNewsEmptyHolder(val binding: ViewOtherNewsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecommendContentBean, position: Int) {
        }
    }

    // 其他类型
    class OtherNewsHolder(private val binding: ViewOtherNewsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecommendContentBean,position: Int,recommendAdapter: RecommendAdapter) {
            Logger.d("OtherNewsHolder onBindViewHolder 82  $position" )
        }
    }
    // 投票（新）
    inner class VoteNewsHolder(val binding: ViewVoteNewsItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    // 新闻（新）
    inner class NormalNewsViewHolder(private val binding: ViewNormalNewsItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds one card. Every click listener is set again on each bind, so the closures capture
         * the current bean and position when a recycled view is reused. Most views are explicitly
         * shown or hidden in both branches of each choice, so nothing from the previous item stays
         * visible.
         */
        fun bind(bean: RecommendContentBean,position:Int) {

            // Logs the tap, records a share event, and then picks a share method by SDK level.
            binding.ivShareNews.setOnClickListener {
                ClickTracker.track(it)
                trackShareClick(bean,position,activity)

                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                    shareNormalNews(bean,position)
                }else{
                    shareNormalNews2(bean,position)
                }
            }
            // 设置点赞按钮状态 true -- 未点赞；false -- 已点赞
            val oldStatus = bean.isUnLike
            Logger.w("oldStatus ===  " + oldStatus)

            // isUnLike true means the user has not liked the note and gets the normal icon. False
            // means liked and gets the red icon.
            if (bean.isUnLike) {

                Logger.w("bean.likeCount ===  " + bean.likeCount)
                binding.ivLikeNews.setImageResource(R.drawable.ic_like_normal)

                Logger.e("isUnLike === " + bean.isUnLike)

            } else {
                binding.ivLikeNews.setImageResource(R.drawable.ic_like_red)

                Logger.e("else -- isUnLike === " + bean.isUnLike)
            }

            // 文章点赞数
            var countValue = bean.likeCount
            var count = ""
            // Counts of 100 or more are capped for display. For example, 100 shows "99+", while 99
            // shows "99".
            if (countValue >= 100) {
                count = "99+"
            } else {
                count = countValue.toString()
            }

            binding.tvLikeCount.text = count

            Logger.w("count ===  " + count)

            // Toggles the like inside HResult.launch. The count and label change before the server
            // call, so the UI updates at once. The flag is then inverted whatever the call
            // returned.
            binding.ivLikeNews.setOnClickListener {
                ClickTracker.track(it)
                HResult.launch {
                    val isUnLike = bean.isUnLike
                    val result = if (isUnLike) {
                        // Adds one before formatting. For example, 99 becomes 100 and the label
                        // shows "99+".
                        bean.likeCount += 1
                        var countValue = bean.likeCount
                        var count = ""
                        if (countValue >= 100) {
                            count = "99+"
                        } else {
                            count = countValue.toString()
                        }

                        binding.tvLikeCount.text = count
                        PublicUseCase.getInstance().addLikes(bean.noteId)
                    } else {
                        // Removing a like subtracts one and then applies the same 99+ display
                        // rule.
                        bean.likeCount -= 1
                        var countValue = bean.likeCount
                        var count = ""
                        if (countValue >= 100) {
                            count = "99+"
                        } else {
                            count = countValue.toString()
                        }

                        binding.tvLikeCount.text = count

                        PublicUseCase.getInstance().deleteLikes(bean.noteId)
                    }
                    bean.isUnLike = !isUnLike

                    // Runs only when the tap removed a like (the old flag was false) and switches
                    // back to the normal icon.
                    if (!isUnLike) {
                        binding.ivLikeNews.setImageResource(R.drawable.ic_like_normal)
                    }

                }
            }



            // The builder is kept in a Ref holder because the posted lambdas below read
            // ssb.element later, after bind has returned.
            val ssb = Ref.ObjectRef<SpannableStringBuilder>()
            ssb.element = SpannableStringBuilder()

            // 点击跳转到详情页
            binding.llRoot.setOnClickListener {
                ClickTracker.track(it)
                // A tap counts only when HomeFragment.isFastClick returns false. Only then is the
                // click tracked and the detail page opened.
                if (!HomeFragment.isFastClick()) {
                    trackClick(articleSource,bean,position,0,activity)
                    // Builds the detail path and adds noteId and position_n. For example, noteId
                    // 42 at row 3 gives the path with noteId=42 and position_n=3, which is then
                    // prefixed with AppConfig's webPortal.
                    var urlStr = "/fe/spark-wish/pages/noteDetail/index"
                    urlStr = UriEx.appendQueryParam(urlStr, "noteId", bean.noteId.toString())
                    // 增加position
                    urlStr = UriEx.appendQueryParam(urlStr, "position_n", position)

                    Router2.open(context, AppConfig.get().webPortal + urlStr,false,null)
                }
            }

            // 点击跳转到详情页
            binding.tvNormalTitle.setOnClickListener {
                // Uses the same tracking and detail URL as the root-card tap, so tapping the title
                // behaves the same as tapping the card.
                ClickTracker.track(it)
                if (!HomeFragment.isFastClick()) {
                    trackClick(articleSource,bean,position,0,activity)
                    var urlStr = "/fe/spark-wish/pages/noteDetail/index"
                    urlStr = UriEx.appendQueryParam(urlStr, "noteId", bean.noteId.toString())
                    // 增加position
                    urlStr = UriEx.appendQueryParam(urlStr, "position_n", position)

                    Router2.open(context, AppConfig.get().webPortal + urlStr,false,null)
                }
            }


            // Empties the builder before the title is appended, so the span and text below start
            // from nothing.
            ssb.element!!.clear()
            if (StringChecks.isNotEmpty(bean.title)) {
                // Titles longer than 60 characters are cut to their first 60. For example, a
                // 75-character title keeps characters 0 to 59.
                val titleStr = if (bean.title!!.length > 60) bean.title!!.substring(0, 60) else bean.title
                ssb.element!!.append(titleStr)
            }

            // The icon span covers the range 0 to 1, the title's first character. It is set only
            // when the builder is non-empty, because setSpan on an empty builder with end 1 throws
            // an index error.
            val iconImg = R.drawable.widget_img
            // 在标题钱显示图标
            ssb.element?.let { if (it.isNotEmpty()) it.setSpan(CenterImageSpan(BitmapFactory.decodeResource(context.resources, iconImg)), 0, 1, SPAN_EXCLUSIVE_EXCLUSIVE) }
            // 显示处理好的标题
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // post queues the text update on the view's message queue, so it runs after the
                // current bind and layout work. TextViewUtils receives the spanned builder from
                // the ref.
                binding.tvNormalTitle.post { TextViewUtils.setText(binding.tvNormalTitle, ssb.element) }
            } else {
                binding.tvNormalTitle.post { TextViewUtils.setText(binding.tvNormalTitle, ssb.element) }
            }

            // 时间模块
            binding.tvNormalTime.text = DateTimeUtils.getDateTimeString1(bean.noteCreateTime)

            // An empty brief clears the text and hides the view, so a recycled row does not show
            // the previous note's brief.
            if (StringChecks.isEmpty(bean.brief)) {
                binding.tvBrief.text = ""
                binding.tvBrief.gone()
            } else {
                binding.tvBrief.visible()
                binding.tvBrief.text = bean.brief
            }

            // A non-empty authorName selects the author header. Otherwise the header shows the
            // official account's portrait, badge and name.
            if (StringChecks.isNotEmpty(bean.authorName)) {

                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                    // Loads the author portrait cropped to a circle. The default head image shows
                    // until the load finishes.
                    Glide.with(context).load(bean.authorPortrait)
                        .placeholder(R.mipmap.ic_default_head)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(binding.ivLogoNews)
                }else{
                    bean.authorPortrait?.let {

                    }.run {
                        Logger.e("url.replace(http:, https:)1 ===")
                        val oldUrl = bean.authorPortrait
                        oldUrl!!.replace("http:","https:")
                        Logger.e("url.replace(http:, https:)2 ===")
                        Glide.with(context).load(bean.authorPortrait).placeholder(R.mipmap.ic_default_head).apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(binding.ivLogoNews)
                    }
                }

                // When logged in, tapping your own avatar does nothing. Tapping another user's
                // avatar, or any avatar when logged out, opens the guest page for bean.userId. The
                // !! requires that id to be non-null.
                binding.ivLogoNews.setOnClickListener {
                    ClickTracker.track(it)
                    if (UserSession.isLoggedIn()) {
                        if (!bean.userId.equals(UserSession.getCurrentInfo().userId)) {
                            Router2.open(context,AppConfig.get().webPortal + UriEx.appendQueryParam("/fe/spark-wish/pages/guest/index", "userId", bean.userId!!),false,null)
                        }

                    }else{
                            Router2.open(context,AppConfig.get().webPortal + UriEx.appendQueryParam("/fe/spark-wish/pages/guest/index", "userId", bean.userId!!),false,null)
                    }
                }
                // Tapping the author name follows exactly the same rules as tapping the avatar.
                binding.tvNormalDepartment.setOnClickListener {
                    ClickTracker.track(it)
                    if (UserSession.isLoggedIn()) {
                        if (!bean.userId.equals(UserSession.getCurrentInfo().userId)) {
                            Router2.open(context,AppConfig.get().webPortal + UriEx.appendQueryParam("/fe/spark-wish/pages/guest/index", "userId", bean.userId!!),false,null)
                        }

                    }else{
                            Router2.open(context,AppConfig.get().webPortal + UriEx.appendQueryParam("/fe/spark-wish/pages/guest/index", "userId", bean.userId!!),false,null)
                    }
                }

                // The founder icon appears only when settled is not false and scene equals "ydjx".
                // Otherwise all compound drawables are cleared, so a recycled row drops an earlier
                // badge.
                if (bean.settled == false || scene!="ydjx"){
                    Logger.d("tvNormalDepartment  settled ===  ${bean.settled} isTopic ===  ${scene}")
                    binding.tvNormalDepartment.setCompoundDrawables(null, null, null, null)
                }else {
                    // setCompoundDrawables draws using the bounds already set on the drawable, so
                    // setBounds gives it a 12dp square first.
                    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_founder);
                    drawable?.setBounds(
                        0,
                        0,
                        DensityUtil.dpToPx(context, 12),
                        DensityUtil.dpToPx(context, 12)
                    )
                    binding.tvNormalDepartment.setCompoundDrawables(drawable, null, null, null)
                }
                binding.tvNormalDepartment.text = bean.authorName



            } else {
                // 查询官方号 显示信息
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
                    // Loads the official account's portrait with the same circle crop and
                    // placeholder as the author branch.
                    Glide.with(context).load(bean.officialPortrait)
                        .placeholder(R.mipmap.ic_default_head)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(binding.ivLogoNews)
                else{
                    bean.officialPortrait?.let {

                    }.run {
                        Logger.e("url.replace(http:, https:)1 ===")
                        val oldUrl = bean.officialPortrait
                        oldUrl!!.replace("http:", "https:")
                        Logger.e("url.replace(http:, https:)2 ===")
                        Glide.with(context).load(bean.officialPortrait).placeholder(R.mipmap.ic_default_head).apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(binding.ivLogoNews)
                    }
                }

                // The official badge is hidden only when officialRealNeed is false. Any other
                // value shows it at 12dp.
                if (bean.officialRealNeed == false){
                    Logger.d("tvNormalDepartment  officialRealNeed ===  ${bean.officialRealNeed}")
                    binding.tvNormalDepartment.setCompoundDrawables(null, null, null, null)
                }else {
                    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_official);
                    drawable?.setBounds(
                        0,
                        0,
                        DensityUtil.dpToPx(context, 12),
                        DensityUtil.dpToPx(context, 12)
                    )
                    binding.tvNormalDepartment.setCompoundDrawables(drawable, null, null, null)
                }

                // The header label shows officialName in this branch, in place of authorName.
                binding.tvNormalDepartment.text = bean.officialName
            }


            // Notes whose contentSource is "ydzx" ignore the tap. Otherwise the video player opens
            // with the first video's fileId and an empty title, which requires videos to be
            // non-empty with a non-null fileId.
            binding.ivPlayVideo.setOnClickListener {
                ClickTracker.track(it)
                if ("ydzx" != bean.contentSource) {
                    Router2.openSimple(context,  UriEx.appendQueryParam(UriEx.appendQueryParam("xfsparkapp://videoplayer", "url",
                        bean.videos?.get(0)?.fileId!!), "title", ""))
                }
            }

            // 设置文章列表 1 大图 2 分栏（2个） 
            val briefParams = binding.tvBrief.layoutParams as RelativeLayout.LayoutParams
            // An anchor of 0 removes the END_OF rule. It is reset on every bind because only the
            // NONE style sets it, and a recycled row would otherwise keep it.
            briefParams.addRule(RelativeLayout.END_OF, 0)
            binding.tvBrief.layoutParams = briefParams
            // The article style decides which image block shows. MULTIPLE uses a single
            // ivCoverNews2, SINGLE uses the video container, NONE shows no image, and any other
            // style shows the three-tile grid.
            if (ArticleStyle.valueOf(bean.articleStyle)== ArticleStyle.ARTICLE_STYPE_MULTIPLE) {
                binding.ivCoverNews2.visible()
                binding.flNormalPicAll.gone()
                binding.llVideoContainer.gone()
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){

                    // Shows the first picture id as a center-cropped cover in ivCoverNews2.
                    Glide.with(context).load(bean.picFileIds?.get(0))
                        .transform(CenterCrop())
                        .placeholder(R.drawable.default_cover_image)
                        .into(binding.ivCoverNews2)

                }else{
                    val picsUrl = bean.picFileIds?.get(0)
                    picsUrl?.let {
                        picsUrl.replace("http:", "https:")
                    }
                    Glide.with(context).load(picsUrl)
                        .placeholder(R.drawable.default_cover_image)
                        .into(binding.ivCoverNews2)
                }

                // Opens the photo preview with every picture id, each used as both fields of
                // MediaInfoModel, serialized to JSON in the config parameter and starting at index
                // 0.
                binding.ivCoverNews2.setOnClickListener {
                    ClickTracker.track(it)
                    val pictures1: MutableList<MediaInfoModel> = mutableListOf()
                    bean.picFileIds?.forEach { picId ->
                        pictures1.add(MediaInfoModel(picId, picId))
                    }

                    Router2.openSimple(context,  UriEx.appendQueryParam(
                        "xfsparkapp://photosPreview",
                        "config",
                        GsonExKt.toJson(MediaPreviewModel(index = 0, pictures = pictures1)))
                    )
                }
            }else if(ArticleStyle.valueOf(bean.articleStyle)== ArticleStyle.ARTICLE_STYPE_SINGLE){
                // SINGLE shows coverImage inside llVideoContainer and hides the other image
                // blocks.
                binding.ivCoverNews2.gone()
                binding.flNormalPicAll.gone()
                binding.llVideoContainer.visible()

                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                    Glide.with(context).load(bean.coverImage)
                        .transform(CenterCrop())
                        .placeholder(R.drawable.default_cover_image)
                        .into(binding.ivCoverNew)
                }else {
                    val coverImage = bean.coverImage
                    coverImage?.let {
                        coverImage.replace("http:", "https:")
                    }
                    Logger.e("single level ===" + coverImage)
                    Glide.with(context).load(coverImage)
                        .placeholder(R.drawable.default_cover_image)
                        .into(binding.ivCoverNew)
                }

                // The preview opens the picFileIds list, not coverImage, starting at the first
                // picture.
                binding.ivCoverNew.setOnClickListener {
                    ClickTracker.track(it)
                    val pictures1: MutableList<MediaInfoModel> = mutableListOf()
                    bean.picFileIds?.forEach { picId ->
                        pictures1.add(MediaInfoModel(picId, picId))
                    }

                    Router2.openSimple(context,  UriEx.appendQueryParam(
                        "xfsparkapp://photosPreview",
                        "config",
                        GsonExKt.toJson(MediaPreviewModel(index = 0, pictures = pictures1)))
                    )
                }
            }else if(ArticleStyle.valueOf(bean.articleStyle)== ArticleStyle.ARTICLE_STYPE_NONE){
                // With no images shown, the brief is anchored after iv_cover_news2 through END_OF.
                // This is the rule the reset above clears for the other styles.
                binding.ivCoverNews2.gone()
                binding.flNormalPicAll.gone()
                binding.llVideoContainer.gone()
                val params = binding.tvBrief.layoutParams as RelativeLayout.LayoutParams
                params.addRule(RelativeLayout.END_OF, R.id.iv_cover_news2)
                binding.tvBrief.layoutParams = params
            }else{
                // Any other style shows the grid of up to three tiles.
                binding.ivCoverNews2.gone()
                binding.flNormalPicAll.visible()
                binding.llVideoContainer.gone()
                // Each tile is a third of the screen width after 30dp is taken off. For example,
                // on a 1080 px screen where dpToPx gives 90 px, each tile is (1080 − 90) / 3 = 330
                // px square.
                val width: Int = (Resources.getSystem().displayMetrics.widthPixels - DensityUtil.dpToPx(NormalNewsViewHolder@binding.flNormalPicAll.context,30) )/3

                // The first picture goes into ivCoverNews, overridden to the computed tile size.
                var urlStr = bean.picFileIds?.get(0)
                urlStr?.let {
                    urlStr.replace("http:", "https:")
                }
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                    Glide.with(context).load(urlStr)
                        .transform(CenterCrop())
                        .override(width,width)
                        .error(R.drawable.default_cover_image)
                        .into(binding.ivCoverNews)
                }else{
                    Logger.e("newsViewHolder image === + $urlStr")
                    Glide.with(context).load(urlStr).override(width,width)
                        .into(binding.ivCoverNews)
                }


                val numInAll: Int
                // 最多展示3张，超出以“+n”形式共存展示
                if (bean.picFileIds?.size!! > 3) {
                    if (bean.picCount.toInt() >= bean.picFileIds!!.size) {
                        numInAll = bean.picCount.toInt() - bean.picFileIds!!.size + 1
                        Glide.with(context).load(bean.picFileIds?.get(1))
                            .transform(CenterCrop())
                            .placeholder(R.drawable.default_cover_image)
                            .into(binding.ivCoverNews1)
                        Glide.with(context).load(bean.picFileIds?.get(2))
                            .transform(CenterCrop())
                            .placeholder(R.drawable.default_cover_image)
                            .into(binding.ivCoverNews2)
                    } else {
                        numInAll = bean.picFileIds!!.size - bean.picCount.toInt() + 1
                        Glide.with(context).load(bean.picFileIds?.get(1))
                            .transform(CenterCrop())
                            .placeholder(R.drawable.default_cover_image)
                            .into(binding.ivCoverNews1)
                        Glide.with(context).load(bean.picFileIds?.get(2))
                            .transform(CenterCrop())
                            .placeholder(R.drawable.default_cover_image)
                            .into(binding.ivCoverNews2)
                    }

                    // Tapping the counter tracks the click and opens the same detail URL as the
                    // card.
                    binding.llNumNews.setOnClickListener {
                        ClickTracker.track(it)
                        trackClick(articleSource,bean,position,0,activity)
                        var detailUrl = "/fe/spark-wish/pages/noteDetail/index"
                        detailUrl = UriEx.appendQueryParam(detailUrl, "noteId", bean.noteId.toString())
                        detailUrl = UriEx.appendQueryParam(detailUrl, "position_n", position)
                        Router2.open(context, AppConfig.get().webPortal + detailUrl,false,null)
                    }

                    binding.tvAllNumNews.text = "+$numInAll"
                    binding.llNumNews.visible()
                } else {
                    // With three or fewer ids the counter is hidden. getOrNull gives null instead
                    // of throwing when the second or third picture is missing.
                    binding.llNumNews.gone()
                    var urlStr = bean.picFileIds?.getOrNull(1)
                    urlStr?.let {
                        urlStr = urlStr!!.replace("http:", "https:")
                    }
                    Glide.with(context).load(urlStr)
                        .transform(CenterCrop())
                        .placeholder(R.drawable.default_cover_image)
                        .into(binding.ivCoverNews1)
                    var urlStr2 = bean.picFileIds?.getOrNull(2)
                    urlStr2?.let {
                        urlStr2 = urlStr2!!.replace("http:", "https:")
                    }
                    Glide.with(context).load(urlStr2)
                        .transform(CenterCrop())
                        .placeholder(R.drawable.default_cover_image)
                        .into(binding.ivCoverNews2)
                }

                // Each tile opens the preview at its own index: 0 here, then 1 and 2 below. Every
                // tile passes the full picture list.
                binding.ivCoverNews.setOnClickListener {
                    ClickTracker.track(it)
                    val pictures1: MutableList<MediaInfoModel> = mutableListOf()
                    bean.picFileIds?.forEach { picId ->
                        pictures1.add(MediaInfoModel(picId, picId))
                    }
                    Router2.openSimple(context,  UriEx.appendQueryParam(
                        "xfsparkapp://photosPreview",
                        "config",
                        GsonExKt.toJson(MediaPreviewModel(index = 0, pictures = pictures1)))
                    )
                }

                binding.ivCoverNews1.setOnClickListener {
                    ClickTracker.track(it)
                    val pictures1: MutableList<MediaInfoModel> = mutableListOf()
                    bean.picFileIds?.forEach { picId ->
                        pictures1.add(MediaInfoModel(picId, picId))
                    }
                    Router2.openSimple(context,  UriEx.appendQueryParam(
                        "xfsparkapp://photosPreview",
                        "config",
                        GsonExKt.toJson(MediaPreviewModel(index = 1, pictures = pictures1)))
                    )
                }

                binding.ivCoverNews2.setOnClickListener {
                    ClickTracker.track(it)
                    val pictures1: MutableList<MediaInfoModel> = mutableListOf()
                    bean.picFileIds?.forEach { picId ->
                        pictures1.add(MediaInfoModel(picId, picId))
                    }
                    Router2.openSimple(context,  UriEx.appendQueryParam(
                        "xfsparkapp://photosPreview",
                        "config",
                        GsonExKt.toJson(MediaPreviewModel(index = 2, pictures = pictures1)))
                    )
                }
            }



            // 推荐逻辑
            if (StringChecks.isNotEmpty(bean.productId)) {
                binding.tvRecommend.gone()
                binding.tvRecommend.visible()
                binding.tvRecommend.text = bean.productDesc
                // 按商品类型跳转到对应的商品页
                binding.tvRecommend.setOnClickListener {
                    ClickTracker.track(it)
                    trackProductClick(articleSource, bean, 0, activity)
                    var productUrl: String
                    // The URL depends on productType. Type 3 with subtype 1 opens a portal goods
                    // page. Type 3 with subtype 2 opens a supplier page. Types 2, 5 and 1 open
                    // shop pages. Any other type, or type 3 with any other subtype, leaves an
                    // empty string, which is still passed to Router2.openSimple.
                    if (bean.product?.productType == 3) {
                        if (bean.product?.productSubType == 1) {
                            // The goods page carries from, source, the product id and noteId.
                            // userId is added only when promotionUserId is non-empty.
                            val goodsPath = UriEx.appendQueryParam(UriEx.appendQueryParam("/fe/exchange-fe/subPackages/goods/goodsDetail/index", "from", "sparkWish"),
                                "source", "shop")
                            productUrl = AppConfig.get().webPortal + UriEx.appendQueryParam(UriEx.appendQueryParam(goodsPath, "id", bean.product?.productId.toString()),
                                "noteId", bean.noteId.toString())
                            if (!StringChecks.isEmpty(bean.promotionUserId)) {
                                productUrl = UriEx.appendQueryParam(productUrl, "userId", bean.promotionUserId.toString())
                            }
                        } else if (bean.product?.productSubType == 2) {
                            val supplierPath = UriEx.appendQueryParam("/fe/exchange-fe/subPackages/product/supplier/index", "from", "sparkWish")
                            productUrl = AppConfig.get().webPortal + UriEx.appendQueryParam(supplierPath, "id", bean.product?.productId.toString())
                        } else {
                            productUrl = ""
                        }
                    } else if (bean.product?.productType == 2) {
                        // Type 2 builds a one-item order with quantity 1 for the product's skuId,
                        // marked with the note. It passes the URL-encoded toString of that bean as
                        // params to the settle page.
                        val goodsList = ArrayList<GoodThingItemBean>()
                        goodsList.add(GoodThingItemBean(bean.product?.skuId, 1))
                        val goodThingBean = GoodThingBean(goodsList, SettleMarkBean(true), GoodThingExtendBean(GoodThingNoteBean(bean.noteId)))
                        productUrl = AppConfig.get().webShop + UriEx.appendQueryParam("/subPackages/settle/index/index", "params",
                            URLEncoder.encode(goodThingBean.toString(), "UTF-8"))
                    } else if (bean.product?.productType == 5) {
                        // Type 5 opens the shop goods page with spuId, noteId and cpsKey. Type 1
                        // uses the same path without cpsKey.
                        productUrl = AppConfig.get().webShop + UriEx.appendQueryParam(UriEx.appendQueryParam(UriEx.appendQueryParam("/subPackages/goods/goodsDetail/index",
                            "spuId", bean.productId.toString()), "noteId", bean.noteId.toString()), "cpsKey", bean.cpsKey.toString())
                    } else if (bean.product?.productType == 1) {
                        productUrl = AppConfig.get().webShop + UriEx.appendQueryParam(UriEx.appendQueryParam("/subPackages/goods/goodsDetail/index",
                            "spuId", bean.productId.toString()), "noteId", bean.noteId.toString())
                    } else {
                        productUrl = ""
                    }
                    Router2.openSimple(context, productUrl)
                }
            } else if (StringChecks.isNotEmpty(bean.officialId)) {
                // Applies only on Lollipop and above. It hides the play button, shows coverImage
                // in the first tile, and shows bean.count in the recommend counter. The product
                // link is hidden on every SDK.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                    binding.ivPlayVideo.gone()
                    Glide.with(context).load(bean.coverImage)
                        .transform(CenterCrop())
                        .placeholder(R.drawable.default_cover_image)
                        .into(binding.ivCoverNews)
                    binding.llRecommendNum.visible()
                    binding.videoNum.visible()
                    binding.tvVideoNum.text = bean.count.toString()
                }
                binding.tvRecommend.gone()
            } else {
                binding.tvRecommend.gone()
            }




            // 图片生效逻辑
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                // The play button is hidden for the NONE style or when the note has no videos.
                // When shown, the note's coverImage fills ivCoverNews if the first video has no
                // cover of its own.
                if (ArticleStyle.valueOf(bean.articleStyle)== ArticleStyle.ARTICLE_STYPE_NONE || bean.videos.isNullOrEmpty()) {
                    binding.ivPlayVideo.gone()
                    binding.videoTime.gone()

                } else {
                    binding.ivPlayVideo.visible()

                    val url = bean.videos?.get(0)?.coverImage ?: ""
                    Logger.e("url ===  $url")
                    if (url.isEmpty()) {
                        Glide.with(context).load(bean.coverImage)
                            .transform(CenterCrop())
                            .placeholder(R.drawable.default_cover_image)
                            .into(binding.ivCoverNews)

                    }
                }
            }


            // A view keeps one click listener, so this one replaces the share listener set at the
            // start of bind. This is the handler that runs, and it shares without the tracking
            // calls.
            binding.ivShareNews.setOnClickListener {
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                    shareNormalNews(bean,position!!)
                }else{
                    shareNormalNews2(bean,position!!)
                }
            }
            // The collect count shows only while the note is collected. The icon and count are
            // reapplied on every bind, so notifyItemChanged below redraws them.
            if (!bean.isCollect) {
                binding.ivCollect.setImageResource(R.drawable.ic_collect_normal)
                binding.tvCollectCount.gone()
            } else {
                binding.ivCollect.setImageResource(R.drawable.ic_collect_blue)
                binding.tvCollectCount.visible()
                binding.tvCollectCount.text = bean.collectionCount.toString()
            }

            // A logged-out user is sent to login with RequestCode.LOGIN and nothing else changes.
            // Otherwise the count moves first, then the server call runs and its result code
            // decides what happens next.
            binding.ivCollect.setOnClickListener {
                ClickTracker.track(it)
                HResult.launch {
                    if (!UserSession.isLoggedIn()) {
                        Router2.openLogin(activity, RequestCode.LOGIN)
                        return@launch
                    }

                    var resultCode: Int = -1
                    if (!bean.isCollect) {
                        // Collecting adds one before the call, and cancelling subtracts one. The
                        // tracking call receives the result code either way.
                        bean.collectionCount += 1
                        val result = PublicUseCase.getInstance().collectNote(bean.noteId)
                        // getOrNull gives null when the call failed, and the code then stays -1.
                        // The count above is restored below when the code is not 0.
                        resultCode = result.getOrNull() ?: -1
                        trackCollect(articleSource,bean,position,resultCode,context)
                    } else {
                        bean.collectionCount -= 1
                        val result = PublicUseCase.getInstance().cancelCollectNote(bean.noteId)
                        resultCode = result.getOrNull() ?: -1
                        trackCancelCollect(articleSource,bean,position,resultCode,context)
                    }
                    // isCollect has not flipped yet, so a failed collect adds −1 and a failed
                    // cancel adds +1, undoing the earlier change. For example, a count of 5
                    // becomes 6 and returns to 5 if collectNote fails.
                    if (resultCode != 0) {
                        bean.collectionCount += if (bean.isCollect) 1 else -1
                    }

                    // Only code 0 flips the flag. notifyItemChanged then rebinds the row at the
                    // position captured at bind time, so the icon and count come from the updated
                    // bean.
                    if (resultCode == 0) {
                        bean.isCollect = !bean.isCollect

                        if (bean.isCollect) {
                            // 收藏
                            notifyItemChanged(position)
                        } else {
                            // 取消收藏
                            notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }
}
