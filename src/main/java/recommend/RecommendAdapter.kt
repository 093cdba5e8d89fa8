/*
 * Builds the rows of a RecyclerView feed of recommended notes. getItemViewType sorts each
 * RecommendContentBean by forwardReferenceType, votePlugin and noteType into one of six holder
 * kinds, onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the bean to
 * that holder. The list comes in through setItems or appendItems, which stamp ascending ids from
 * one shared counter for getItemId. Holder click handlers usually first upload a click event
 * through trackClick or trackProductClick and then navigate with Router2 to portal or app-scheme
 * pages. Like and close actions call postNoteOperation from a coroutine and refresh the row on the
 * main thread, and checkExposure uploads an exposure event when more than half of a row is on
 * screen.
 */
package recommend

import android.annotation.SuppressLint
import app.web.WebUrls
import java.net.URLEncoder
import com.xf.mall.module.home.bean.SettleMarkBean
import com.xf.mall.module.home.bean.GoodThingNoteBean
import com.xf.mall.module.home.bean.GoodThingItemBean
import com.xf.mall.module.home.bean.GoodThingExtendBean
import com.xf.mall.module.home.bean.GoodThingBean
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.ReportReasonDialog
import app.network2.NetworkModule
import app.toast.ToastDisplay
import app.upload.UploadUtil
import com.xf.mall.module.home.bean.NoteOperationBean
import com.xf.mall.module.home.bean.RecommendContentBean
import com.xf.meta.business_base.databinding.PopupwindowNotlikeBinding
import com.xf.meta.business_base.databinding.ViewExternalNewsItemBinding
import com.xf.meta.business_base.databinding.ViewNormalNewsItemBinding
import com.xf.meta.business_base.databinding.ViewOtherNewsItemBinding
import com.xf.meta.business_base.databinding.ViewVoteNewsItemBinding
import com.xf.meta.business_base.databinding.ViewWishNewsItemBinding
import tracking.ClickTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.Logger
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import app.network2.ApiResult
import android.graphics.drawable.ColorDrawable
import com.xf.mall.module.upload.BodyClickBean
import com.xf.mall.module.upload.BodyGoodsBean
import com.xf.mall.module.upload.Extra1Bean
import com.xf.mall.module.upload.Extra2Bean
import com.xf.mall.module.upload.Extra3Bean
import com.xf.mall.module.upload.UploadBean
import config.AppConfig
import device.DeviceUtil
import dialog.NormalDialog
import callbacks.IntStringCallback
import app.util.ContextDrawables
import app.ext.UriEx
import app.home.HomeFragment
import app.util4.JsonUtils
import kotlinx.coroutines.MainScope
import router.Router2
import app.upgrade.UpgradeHelper
import upload.TrackRepository
import app.user.UserSession
import android.graphics.Color
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import image.ext.loadWithOptions
import com.netease.yunxin.kit.common.utils.StringUtils as StringChecks
import app.buildinfo.ResourceIds
import app.resource.dp
import android.text.SpannableStringBuilder
import app.ext.appendQueryParam
import app.home.TextViewUtils
import app.home.LinkClickMethod
import com.xf.meta.business_base.R
import app.ext.toJson
import com.xf.mall.mediapreview.bean.MediaInfoModel
import com.xf.mall.mediapreview.bean.MediaPreviewModel
import android.text.style.ClickableSpan
import com.xf.mall.module.home.bean.MatchedUrl
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern
import app.ext.appendQueryParam as addParam
import stat.NoteStat
import android.text.Spanned

/**
 * One adapter serves one feed. context is used for layout inflation, image loading and navigation,
 * and activity supplies the fragment manager for the report dialog. type is read back as
 * articleSource: trackClick turns "main" and "groupPortal" into tab keys, and removeItemAt passes
 * type as the exposure uploadType.
 */
class RecommendAdapter(
    val context: Context,
    val activity: androidx.fragment.app.FragmentActivity,
    val type: String,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable backing list. It starts as an empty list, and setItems may replace it with null;
     * getItemCount then reports 0 and appendItems does nothing. setItems keeps the caller's list
     * object itself, so the adapter and the caller share one list.
     */
    private var items: ArrayList<RecommendContentBean>? = ArrayList(0)
    /**
     * IO-dispatched scope for network calls started by the companion popups and by the vote and
     * wish like handlers. The SupervisorJob keeps one failed child from cancelling the other
     * coroutines in this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // 唯一ID生成器
    private val idCounter = AtomicLong(0)

    /**
     * Read-only alias of type. It is passed as tabChart to trackClick and trackProductClick and
     * added as the articleSource query parameter on note detail links.
     */
    val articleSource: String get() = type
    /**
     * Main-dispatcher scope. trackClick and trackProductClick launch their uploads here, and
     * NormalNewsViewHolder.onLikeClick runs its whole like request here, so those coroutines start
     * on the UI thread.
     */
    val innerScope: CoroutineScope = MainScope()

        /**
         * Appends a page of beans at the end of the current list. Nothing happens at all while
         * items is null. The new rows are added first and given ids after that, which works
         * because the same bean objects are now in the list. Example: with 10 rows and 5 new
         * beans, the beans get the next five counter values and rows 10 to 14 are announced as
         * inserted.
         */
        fun appendItems(newItems: ArrayList<RecommendContentBean>?, isLoadMore: Boolean) {
        if (items != null) {
            val oldSize = items!!.size
            // A null page becomes an empty list here, so the size is unchanged and the insert
            // notice below reports zero rows.
            items?.addAll(newItems ?: emptyList<RecommendContentBean>())
            
            // 分配唯一ID
            newItems?.forEach {
                // Elements may themselves be null. The safe call skips them, yet they still count
                // as rows in the list.
                it?.id = idCounter.incrementAndGet()
            }
            
            // A ranged insert keeps the existing rows bound and animates only the new ones.
            // oldSize must be read before addAll, because it is the position of the first new row.
            notifyItemRangeInserted(oldSize, newItems?.size ?: 0)
        }
    }


    /**
     * Helpers that take the adapter as a parameter and reach its scope and activity through it.
     */
    companion object {
        /**
         * Opens the report-reason dialog for a bean. When the user picks a reason, the callback
         * launches reportCommitCoroutine on the adapter's IO scope with the reason text, the
         * reason id, the dialog itself and the popup, so that routine has everything it needs to
         * finish the flow.
         */
        private fun showReportPopup(
            adapter: RecommendAdapter,
            bean: RecommendContentBean,
            popupWindow: PopupWindow,
            view: View
        ) {
            // The tap on the report row is counted before the dialog opens.
            ClickTracker.trackClick(view)

            val privacyDialog = ReportReasonDialog().apply {
                reportCallback = IntStringCallback { reasonId, reason ->
                    adapter.scope.launch {
                        // this@apply is the ReportReasonDialog built by the enclosing apply block,
                        // not the adapter.
                        reportCommitCoroutine(bean, reason, reasonId, this@apply, popupWindow)
                    }
                }
            }
            // The dialog is shown through the hosting activity's supportFragmentManager under the
            // tag "privacy".
            privacyDialog.show(adapter.activity.supportFragmentManager, "privacy")
        }

        /**
         * 提交“不喜欢”操作
         */
        fun showClosePopup(
            adapter: RecommendAdapter,
            bean: RecommendContentBean,
            popupWindow: PopupWindow,
            view: View
        ) {
            // Sends a "not like" operation (type 1) for the bean's note on the IO scope. A null
            // noteId is sent as the text "null", because toString is called on a null-safe chain.
            // On success the popup goes to closePopupCoroutine; a business failure shows the
            // server's message; any other result type falls into the empty else branch and nothing
            // is shown.
            ClickTracker.trackClick(view)

            adapter.scope.launch {

                val operationBean = NoteOperationBean(
                    bean?.noteId.toString(),
                    1
                )
                // Only a Success whose response is exactly true counts as done. A false or null
                // response shows the retry toast.
                when (val result = NetworkModule.apiService.postNoteOperation(operationBean)) {
                    is ApiResult.Success -> {
                        if (result.response == true) {
                            // The popup is handed over on the main thread, because Android views
                            // and windows may only be touched from there and this coroutine runs
                            // on IO.
                            withContext(Dispatchers.Main) {
                                closePopupCoroutine(popupWindow)
                            }

                        } else {
                            ToastDisplay.showLong("操作失败，请重试")
                        }
                    }

                    is ApiResult.Failure.BusinessFailure -> {
                        val message = (result as ApiResult.Failure.BusinessFailure).message
                        ToastDisplay.showLong(message)
                    }

                    else -> {
                    }

                }

            }

        }
    }

    /**
     * The RecyclerView this adapter is attached to, captured in onAttachedToRecyclerView.
     * checkExposure returns at once while it is still null.
     */
    var recyclerView: RecyclerView? = null

    // ------- click tracking ----------

    // Uploads a click event for a content item.
    fun trackClick(
        tabChart: String,
        article: RecommendContentBean,
        position: Int,
        contentType: Int,
        activity: FragmentActivity
    ) {
        // Maps the feed source to the tab key of the event. For example, "main" gives "home_plaza"
        // and "groupPortal" gives "home_circle"; any other source gives an empty key. Here the
        // same key fills both trailing UploadBean fields.
        val tabUrl = when (tabChart) {
            "main" -> "home_plaza"
            "groupPortal" -> "home_circle"
            else -> ""
        }
        // Callers pass 4 for external rows, 8 for vote rows, 0 for normal rows and 6 for wish
        // rows. Only 6 makes note_cat "wish"; every other value sends "content".
        val entUrl = when (contentType) {
            6 -> "wish"
            else -> "content"
        }
        // Holds the serialized click body. It stays empty when JsonUtils returns null for the body
        // bean.
        val list = mutableListOf<String>()
        val bean: BodyClickBean
        val extra2: Extra2Bean
        // Logged-in users add their own uid and nickname as master fields, while logged-out events
        // send empty strings there. The Extra2Bean built in the two branches has the same content,
        // and both take gbid and userId from UserSession as they are at this moment.
        if (UserSession.isLoggedIn()) {
            // exposureLength is fixed at 0 and bhv_type at "stay" for these click events. position
            // goes into the posisiton_n field.
            bean = BodyClickBean(
                author_uid = article.userId,
                author_nickname = article.authorName,
                note_id = article.noteId,
                note_title = article.noteContent,
                note_cat = entUrl,
                content_type = contentType,
                exposureLength = 0,
                posisiton_n = position,
                bhv_type = "stay",
                platform = "app",
                master_uid = UserSession.currentInfo.userId,
                master_nickname = UserSession.currentInfo.user?.nickname
            )

            extra2 = Extra2Bean(
                0,
                "",
                UserSession.currentInfo.user?.gbid,
                System.currentTimeMillis(),
                "",
                UserSession.currentInfo.userId,
                "sparkApp"
            )
        } else {
            bean = BodyClickBean(
                author_uid = article.userId,
                author_nickname = article.authorName,
                note_id = article.noteId,
                note_title = article.noteContent,
                note_cat = entUrl,
                content_type = contentType,
                exposureLength = 0,
                posisiton_n = position,
                bhv_type = "stay",
                platform = "app",
                master_uid = "",
                master_nickname = ""
            )
            extra2 = Extra2Bean(
                0,
                "",
                UserSession.currentInfo.user?.gbid,
                System.currentTimeMillis(),
                "",
                UserSession.currentInfo.userId,
                "sparkApp"
            )

        }
        // Device and environment block: the device id comes from DeviceUtil.getOrCreateDeviceId
        // and the network type from UploadUtil, while the remaining fields are fixed strings.
        val extra3 = Extra3Bean(
            device_id = DeviceUtil.getOrCreateDeviceId(),
            native_device_id = "",
            network = UploadUtil.getNetworkType(context),
            version = "2.2000.0",
            wx_version = "",
            system = "AndroidOS",
            model = UpgradeHelper.vendorOrUnknown,
            platform = "Linux aarch64",
            user_agent = "",
            terminal_type = ""
        )
        // The body is added only when serialization gives a non-null string, so the body list has
        // zero or one entry.
        val child1 = JsonUtils.toJson(bean)
        child1?.let {
            list += it
        }
        val child2 = JsonUtils.toJson(Extra1Bean("", "")).toString()
        val child3 = JsonUtils.toJson(extra2)
        val child4 = JsonUtils.toJson(extra3)

        // The UploadBean arguments are positional: event group, event name "click", body list, the
        // three serialized extras, page "app_home", then tabUrl twice.
        val newList = UploadBean(
            "sparkWish",
            "click",
            list, child2, child3, child4, "app_home", tabUrl, tabUrl
        )
        var uploadList = ArrayList<UploadBean>()
        uploadList.add(newList)
        // The upload is started on innerScope and the method returns without waiting for it.
        innerScope.launch {
            TrackRepository.upload(uploadList)
        }

    }

    // Uploads a click event for the product attached to a content item.
    fun trackProductClick(
        tabChart: String,
        article: RecommendContentBean,
        position: Int,
        activity: FragmentActivity

    ) {
        // The source gives two values: "main" yields entUrl "article" with tabUrl "home_plaza",
        // and "groupPortal" yields "circle" with "home_circle". Any other source leaves both
        // empty.
        var tabUrl = ""
        var entUrl = ""
        when (tabChart) {
            "main" -> {
                entUrl = "article"
                tabUrl = "home_plaza"
            }

            "groupPortal" -> {
                entUrl = "circle"
                tabUrl = "home_circle"
            }
        }
        val list = mutableListOf<String>()
        // BodyGoodsBean is built from positional values: the product's type and sku id (null when
        // the bean has no product), the author id, the note id and the row position.
        val bean = BodyGoodsBean(
            article.product?.productType,
            article.product?.skuId,
            article.userId,
            article.noteId,
            position
        )

        // Both branches build the same Extra2Bean, so the login state does not change this part of
        // a product click.
        val extra2: Extra2Bean
        if (UserSession.isLoggedIn()) {
            extra2 = Extra2Bean(
                0,
                "",
                UserSession.currentInfo.user?.gbid,
                System.currentTimeMillis(),
                "",
                UserSession.currentInfo.userId,
                "sparkApp"
            )
        } else {
            extra2 = Extra2Bean(
                0,
                "",
                UserSession.currentInfo.user?.gbid,
                System.currentTimeMillis(),
                "",
                UserSession.currentInfo.userId,
                "sparkApp"
            )
        }

        val extra3 = Extra3Bean(
            device_id = DeviceUtil.getOrCreateDeviceId(),
            native_device_id = "",
            network = UploadUtil.getNetworkType(context),
            version = "2.2000.0",
            wx_version = "",
            system = "AndroidOS",
            model = UpgradeHelper.vendorOrUnknown,
            platform = "Linux aarch64",
            user_agent = "",
            terminal_type = ""
        )

        // As in trackClick, a null serialization leaves the body list empty.
        val child1 = JsonUtils.toJson(bean)
        child1?.let { list.add(it) }
        val child2 = JsonUtils.toJson(Extra1Bean("", ""))
        val child3 = JsonUtils.toJson(extra2)
        val child4 = JsonUtils.toJson(extra3)

        // Unlike trackClick, the last field here is entUrl ("article" or "circle"), not the tab
        // key again.
        val newList = UploadBean(
            "sparkWish",
            "click",
            list, child2, child3, child4, "app_home", tabUrl, entUrl
        )
        var uploadList = ArrayList<UploadBean>()
        uploadList.add(newList)
        innerScope.launch {
            TrackRepository.upload(uploadList)
        }


    }

    /**
     * Replaces the whole list: the counter is reset, the given list is stored as is, every
     * non-null bean gets an id from 1 upward, and all rows are redrawn. Passing null empties the
     * feed. The suppression covers the full-refresh call.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: ArrayList<RecommendContentBean>?) {
        idCounter.set(0);
        this.items = items
        
        // 为每个item分配唯一ID
        items?.forEach {
            it?.id = idCounter.incrementAndGet()
        }
        
        notifyDataSetChanged()
    }

    /**
     * Shows a small menu anchored to a row with two choices: "not like" runs showClosePopup and
     * "report" runs showReportPopup. The popup is sized 420 by 280 pixels. Being outside-touchable
     * and focusable lets a tap outside or the back key dismiss it.
     */
    fun showNotLikePopup(view: View, bean: RecommendContentBean) {
        val binding = PopupwindowNotlikeBinding.inflate(LayoutInflater.from(context))
        val popupWindow = PopupWindow(binding.root, 420, 280)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        // The lambda parameter shadows the anchor view, so the tapped row inside the popup is what
        // gets tracked.
        binding.rlNotlike.setOnClickListener { view ->
            showClosePopup(this, bean, popupWindow, view)

        }
        binding.rlReport.setOnClickListener { view ->

            showReportPopup(this, bean, popupWindow, view)
        }

        // The offsets are raw pixels from the anchor's bottom-left corner: 650 to the right and
        // 140 up.
        popupWindow.showAsDropDown(view, 650, -140)

    }

    /**
     * Returns null for a negative index, an index at or past the end, or a null list, so callers
     * never get an out-of-range exception from here.
     */
    fun getItem(position: Int): RecommendContentBean? {
        if (position < 0 || position >= (items?.size ?: 0)) {
            return null
        }
        return items?.get(position)
    }

    /**
     * Returns the id stamped by setItems or appendItems, or -1 for a missing row. RecyclerView
     * reads this only when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        return item?.id ?: -1
    }

    /**
     * Picks the holder kind. Example: forwardReferenceType 0 with a votePlugin gives 1 whatever
     * the noteType is; without a vote, noteType 1 or 4 gives 2, 2 gives 3 and 3 gives 4.
     * forwardReferenceType 4 gives 0, and any other value gives 5. A null element yields -1, which
     * onCreateViewHolder rejects with an exception.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item == null -> -1  // 未知类型
            item.forwardReferenceType == 4 -> 0  // 外链类型
            item.forwardReferenceType == 0 -> {  // 内链类型
                when {
                    item.votePlugin != null -> 1  // 投票
                    item.noteType == 1 || item.noteType == 4 -> 2
                    item.noteType == 2 -> 3
                    item.noteType == 3 -> 4  // 物品许愿
                    else -> 5  // 其他类型
                }

            }

            else -> 5  // 其他类型
        }
    }

    /**
     * Routes the bean to the bind method of whichever holder class was created for this view type.
     * A null bean binds nothing, so the holder keeps what it last showed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        item?.let { bean ->
            when (holder) {
                is ExternalNewsHolder -> holder.bind(bean, position)
                is VoteNewsHolder -> holder.bind(bean, position)
                is NormalNewsViewHolder -> holder.bindNormal(bean, position)
                is ElseTypeViewHolder -> holder.bind(bean, position)
                is WishNewsViewHolder -> holder.bindWishItem(bean, position)
                is OtherNewsEmptyHolder -> holder.bind(bean, position)

            }
        }
    }

    /**
     * Uploads an exposure event for the row, with the feed type as uploadType. It does not touch
     * the list or the rows. Nothing here remembers which positions were already reported, so each
     * call uploads again.
     */
    fun removeItemAt(position: Int) {
        val item = getItem(position)

        item?.let { bean ->
            Logger.log("曝光", "Item at position $position is exposed and more than 50% visible")
            UploadUtil.uploadExposure(
                uploadType = type,
                context = context,
                activity = activity,
                bean = bean,
                position = position
            )
        }
    }

    /**
     * Holder for view type 0 (forwardReferenceType 4).
     */
    inner class ExternalNewsHolder(private val binding: ViewExternalNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Resets the person, single-image and bottom rows, then picks a layout. A hot-comment note
         * shows an icon-led comment title over a video or news link card. Other notes show the
         * title with one, two or three-plus pictures, or a video cover. Author, comment-count and
         * read-count footers follow, and the comment and like buttons are hidden.
         */
        fun bind(item: RecommendContentBean, position: Int) {
            binding.rlNormalPerson.visibility = View.GONE
            binding.rlSingle.visibility = View.GONE
            binding.rlNormalBottom.visibility = View.VISIBLE
            // Tapping the whole card opens the content according to forwardReferenceType.
            binding.llExternal.setOnClickListener { onContentClick(item, position) }
            // Only an explicit true enables the hot-comment layout. The title text is built from
            // the first comment, so an empty comments list throws IndexOutOfBoundsException, while
            // a null list puts the text "null" after the label.
            if (item.isHotCommentNote == true) {
                // 创建SpannableString，首字符之后会被图标替换
                val spannableString = SpannableString("x 热评: ${item.comments?.get(0)?.commentContent}")

                // 设置 "热评:" 的文字颜色
                val redColor = Color.parseColor("#C48D48")
                // Indices 0 to 5 cover the five characters "x 热评:", which are the placeholder, the
                // space, the two label characters and the colon. Only those characters get the
                // color.
                spannableString.setSpan(ForegroundColorSpan(redColor), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                // 设置文字大小
                val textSizeInPx = dpToPx(15f)
                // dpToPx divides by the font scale, and the span then treats the value as dp.
                // Example: at density 3 with font scale 1 this gives 15; with scaledDensity 3.9 it
                // gives about 11.5, truncated to 11.
                spannableString.setSpan(AbsoluteSizeSpan(textSizeInPx.toInt(), true), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                //设置对齐方式
                val alignment = Layout.Alignment.ALIGN_NORMAL // 将文本左对齐
                spannableString.setSpan(AlignmentSpan.Standard(alignment), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                // The icon is given a fixed 48 by 48 pixel bound and put on character 0 with
                // ALIGN_CENTER, so the placeholder "x" is drawn as the icon.
                val imageDrawable = ContextDrawables.getDrawable(context, ResourceIds.DrawableRes.icHotComment)?.apply {
                    setBounds(0, 0, 48, 48)
                }
                // 创建ImageSpan对象
                val imageSpan = imageDrawable?.let { ImageSpan(it, DynamicDrawableSpan.ALIGN_CENTER) }
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                binding.tvNormalTitle.text = spannableString
                binding.ivNormalSingle.visibility = View.GONE
                //判断是否有 视频
                if ((item.videos!=null) && ((item.videos?.size!!) >0)) {
                    // With at least one video the video link card is used; otherwise the news link
                    // card is used. Only one of the two stubs is visible at a time.
                    binding.stubNewsLink.visibility = View.GONE
                    binding.stubVideoLink.visibility = View.VISIBLE
                    //设置图片
                    val imageView = binding.root.requireViewById<ImageView>(ResourceIds.Id.ivVideoLinkCover)
                    // requireViewById throws IllegalArgumentException when no view with that id is
                    // under the row root, so these lookups depend on the card content being
                    // present once shown.
                    Glide.with(context).load(if ((item.videos!=null)&&(item.videos!![0]!=null)) (item.videos!![0]!!.coverImage) else null).into(imageView)

                    binding.root.requireViewById<LinearLayout>(ResourceIds.Id.llVideoLink)
                        .setOnClickListener { onReferenceClick(item, position) }
                    binding.root.requireViewById<TextView>(ResourceIds.Id.tvVideoLinkContent)
                        .setText(item.noteContent)
                }else{
                    binding.stubVideoLink.visibility = View.GONE
                    binding.stubNewsLink.visibility = View.VISIBLE
                    val imageView = binding.root.requireViewById<ImageView>(ResourceIds.Id.ivNewsLinkImage)
                    var urlImg: String? = null
                    //设置图片
                    item?.picFileIds?.let {
                        // getOrNull keeps an empty picture list from throwing; Glide is then given
                        // a null source for the cover.
                        urlImg = it.getOrNull(0)
                        imageView.let {
                            Glide.with(context).load(urlImg).into(imageView)
                        }
                    }
                    //设置图片显示
                    imageView.visibility = if (item?.picFileIds!=null) View.VISIBLE else View.GONE
                    binding.root.requireViewById<TextView>(ResourceIds.Id.tvNewsLinkContent)
                        .setText(item.noteContent)
                    binding.root.requireViewById<LinearLayout>(ResourceIds.Id.llNewsLink)
                        .setOnClickListener { onReferenceClick(item, position) }
                }
            } else {
                // The non-hot layout is chosen by picture count: one picture uses the single
                // layout with its own author row, two fill two of three slots, three or more fill
                // three slots plus a "+N" badge, and no pictures falls back to a video cover.
                binding.tvNormalTitle.text = item.noteContent
                if ((item.picFileIds!=null)&&(item.picFileIds!!.size>0)) {
                    binding.stubVideoNormal.visibility = View.GONE
                    // The single-picture layout swaps the bottom bar for rlSingle. That makes the
                    // shared footer check further down skip the bottom author row.
                    if(item.picFileIds!!.size==1) {
                        binding.ivNormalSingle.visibility = View.VISIBLE
                        binding.stubImageNormal.visibility = View.GONE
                        // Inside run the receiver is the picture list, so the binding is reached
                        // through getBinding.
                        item.picFileIds?.run { Glide.with(context).load(get(0)).into(getBinding().ivNormalSingle) }
                        binding.rlNormalBottom.visibility = View.GONE
                        binding.rlSingle.visibility = View.VISIBLE
                        binding.ivCircleIconSingle.loadWithOptions(
                            item.authorPic,
                            44.dp,
                            ImageView.ScaleType.CENTER_CROP
                        )
                        binding.tvNormalCircleNameSingle.text = item.authorName
                        // A null publishDate leaves the date text null.
                        binding.tvNormalCircleDateSingle.text = item.publishDate?.let {
                            formatTime(it)
                        }
                        // The single layout's close icon goes straight to onMoreClick, so this
                        // path uploads no "close" bottom event.
                        binding.ivSingleClose.setOnClickListener { onMoreClick(item) }
                    }else if(item.picFileIds!!.size==2){
                        binding.ivNormalSingle.visibility = View.GONE
                        binding.stubImageNormal.visibility = View.VISIBLE
                        val imageView1 = binding.root.requireViewById<ImageView>(ResourceIds.Id.ivImage1)
                        val imageView2 = binding.root.requireViewById<ImageView>(ResourceIds.Id.ivImage2)
                        val imageView3 = binding.root.requireViewById<ImageView>(ResourceIds.Id.ivImage3)
                        // rlImage3 holds the third picture and its "+N" overlay; both are hidden
                        // when there are exactly two pictures.
                        binding.root.requireViewById<RelativeLayout>(ResourceIds.Id.rlImage3).visibility = View.GONE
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
                        val imageView1 = binding.root.requireViewById<ImageView>(ResourceIds.Id.ivImage1)
                        val imageView2 = binding.root.requireViewById<ImageView>(ResourceIds.Id.ivImage2)
                        val imageView3 = binding.root.requireViewById<ImageView>(ResourceIds.Id.ivImage3)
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
                        imageView3.visibility = View.VISIBLE
                        val rlImg3 = binding.root.requireViewById<RelativeLayout>(ResourceIds.Id.rlImage3)

                        // The badge counts pictures beyond the three shown. Example: 7 pictures
                        // show the first three and "+4".
                        if (item?.picFileIds!!.size > 3) {
                            rlImg3.visibility = View.VISIBLE
                            val moreText =(item?.picFileIds!!.size - 3)
                            val tvImg3 = binding.root.requireViewById<TextView>(ResourceIds.Id.tvImageMore)
                            tvImg3.text = "+" + (moreText)
                        } else {
                            rlImg3.visibility = View.GONE
                        }
                    }
                }else{
                    // With no pictures, every media container is hidden first. Only a first video
                    // with a non-empty cover makes the video stub visible again.
                    binding.ivNormalSingle.visibility = View.GONE
                    binding.stubImageNormal.visibility = View.GONE
                    binding.stubVideoNormal.visibility = View.GONE
                    binding.rlNormalBottom.visibility = View.VISIBLE
                    //判断是否有 视频
                    if ((item.videos!=null) && (item.videos?.size!! > 0)) {
                        val coverImage = item.videos?.get(0)?.coverImage
                        if (!StringChecks.isEmpty(coverImage)) {
                            binding.stubVideoNormal.visibility = View.VISIBLE
                            //设置图片
                            val imageView = binding.root.requireViewById<ImageView>(ResourceIds.Id.ivVideoNormalCover)
                            // A tap on the cover opens the player only for contentSource "ttzx".
                            // For other sources the cover is shown, but this bind sets no tap
                            // action on it.
                            Glide.with(context).load(if ((item.videos!=null)&&(item.videos!![0]!=null)) (item.videos!![0]!!.coverImage) else null).into(imageView)
                            //视频内容
                            when (item.contentSource) {
                                "ttzx" -> imageView.setOnClickListener { onVideoClick(item) }
                            }

                        }
                    }
                }
            }
            // rlSingle is hidden at the top of bind and shown only by the one-picture layout, so
            // every other layout gets the author row in the bottom bar.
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
                    formatTime(
                        it
                    )
                }
                binding.tvNormalCircleTagBottom.visibility = View.GONE
            }
            // A positive count is shown as "<n>条评论"; a null or non-positive count hides the label.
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
                    // Counts above 10000 are shown in units of ten thousand with two decimals, and
                    // trailing zeros are then trimmed. Example: 12345 gives "1.23W+人读过", 12000
                    // gives "1.20", trimmed to "1.2", and 19999 rounds to "2.00", shown as "2W+".
                    // Exactly 10000 is not above the limit and shows "10000人读过".
                    val formattedNumber = "%.2f".format(item.readPvCount!! / 10000.0)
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
            // External cards never show the comment and like buttons.
            binding.llNormalClickComment.visibility  = View.GONE
            binding.llNormalClickLike.visibility  = View.GONE
            // The bottom close icon reports "close" and then opens the menu or the login prompt.
            binding.ivNormalClose.setOnClickListener { onCloseClick(item, position) }

        }
        /**
         * Gives lambdas whose receiver is something else a plain path to the private binding.
         */
        fun getBinding(): ViewExternalNewsItemBinding {
            return binding
        }

        // Opens the item's document page.
        fun onDocClick(item: RecommendContentBean, position: Int) {
            // Counts the tap as content type 4 before navigating. A null docUrl is passed to the
            // router as null; otherwise "_navBarStyle=system" is added.
            trackClick(articleSource, item, position, 4, activity)
            val docUrl = item.docUrl
            Router2.navigate(context, docUrl?.let { UriEx.appendParam(it, "_navBarStyle", "system") }, false, null)
        }

        // Shows the item menu, or asks the user to log in first.
        fun onMoreClick(item: RecommendContentBean) {
            // A logged-in user gets the not-like/report menu anchored to this row.
            if (UserSession.isLoggedIn()) {
                showNotLikePopup(binding.root, item)
            } else {
                // The login prompt cannot be cancelled by back or outside taps, so only its
                // buttons close it. Confirm starts the login flow and dismisses the dialog in the
                // callback passed to callAfterLogin. The transparent window background lets the
                // dialog layout's own shape show.
                val loginDialog = NormalDialog(context)
                loginDialog.setTitleText("未登录")
                    .setContent("当前处于未登录状态，请登录后操作")
                    .setConfirmText("去登录")
                    .setCancelText("取消")
                    .setConfirmListener {
                        Router2.callAfterLogin(context, true) {
                            loginDialog.dismiss()
                        }
                    }
                    .setCancelListener {
                        loginDialog.dismiss()
                    }
                loginDialog.setCancelable(false)
                val window = loginDialog.window
                if (window != null) {
                    window.setBackgroundDrawable(ColorDrawable(0))
                }
                loginDialog.show()
            }
        }

        // Plays the item's first video.
        fun onVideoClick(item: RecommendContentBean) {
            // The fileId!! throws NullPointerException when the first video or its fileId is
            // missing, and an empty video list throws IndexOutOfBoundsException at get(0). The
            // title parameter is sent empty.
            val fileId = item.videos?.get(0)?.fileId
            Router2.navigate(
                context,
                UriEx.appendParam(UriEx.appendParam("xfsparkapp://videoplayer", "url", fileId!!), "title", "")
            )
        }

        // Reports the close action, then shows the item menu or asks the user to log in first.
        fun onCloseClick(item: RecommendContentBean, position: Int) {
            // Reports a "close" bottom event with the note id and the first group's id as text. A
            // null group list sends "null"; an empty list throws at get(0).
            UploadUtil.uploadBottom(
                context,
                item.noteId.toString(),
                item.groups?.get(0)?.groupId.toString(),
                position,
                "close"
            )
            // After the report, this is the same login-gated menu as onMoreClick.
            if (UserSession.isLoggedIn()) {
                showNotLikePopup(binding.root, item)
            } else {
                val loginDialog = NormalDialog(context)
                loginDialog.setTitleText("未登录")
                    .setContent("当前处于未登录状态，请登录后操作")
                    .setConfirmText("去登录")
                    .setCancelText("取消")
                    .setConfirmListener {
                        Router2.callAfterLogin(context, true) {
                            loginDialog.dismiss()
                        }
                    }
                    .setCancelListener {
                        loginDialog.dismiss()
                    }
                loginDialog.setCancelable(false)
                val window = loginDialog.window
                if (window != null) {
                    window.setBackgroundDrawable(ColorDrawable(0))
                }
                loginDialog.show()
            }
        }

        // Opens the referenced note (type 0) or the item itself (type 4).
        fun onReferenceClick(item: RecommendContentBean, position: Int) {
            trackClick(articleSource, item, position, 4, activity)
            // Type 0 opens the detail page of the referenced note through referenceId. A null
            // reference sends "null" as noteId.
            if (item.forwardReferenceType == 0) {
                val webPortal = AppConfig.current().webPortal
                val referenceContent = item.referenceContent
                Router2.navigate(
                    context,
                    webPortal + UriEx.appendParam(
                        "/fe/spark-wish/pages/noteDetail/index",
                        "noteId",
                        referenceContent?.referenceId.toString()
                    )
                )
            } else if (item.forwardReferenceType == 4) {
                // Type 4 opens this note's own detail page with position_n when useNoteDetailPage
                // is on; otherwise it opens docUrl in the system-bar style.
                if (HomeFragment.useNoteDetailPage()) {
                    Router2.navigate(
                        context,
                        AppConfig.current().webPortal + UriEx.appendIntParam(
                            UriEx.appendParam(
                                "/fe/spark-wish/pages/noteDetail/index",
                                "noteId",
                                item.noteId.toString()
                            ),
                            "position_n",
                            position
                        ),
                        false,
                        null
                    )
                } else {
                    // Any forwardReferenceType other than 0 or 4 counts the tap but navigates
                    // nowhere.
                    val docUrl = item.docUrl
                    Router2.navigate(context, docUrl?.let { UriEx.appendParam(it, "_navBarStyle", "system") }, false, null)
                }
            }
        }

        // Opens the item's note detail (type 0) or its page (type 4).
        fun onContentClick(item: RecommendContentBean, position: Int) {
            // Same routing as onReferenceClick, except that type 0 opens this note's own detail
            // page rather than the referenced note's.
            trackClick(articleSource, item, position, 4, activity)
            if (item.forwardReferenceType == 0) {
                Router2.navigate(
                    context,
                    AppConfig.current().webPortal + UriEx.appendParam(
                        "/fe/spark-wish/pages/noteDetail/index",
                        "noteId",
                        item.noteId.toString()
                    )
                )
            } else if (item.forwardReferenceType == 4) {
                if (HomeFragment.useNoteDetailPage()) {
                    Router2.navigate(
                        context,
                        AppConfig.current().webPortal + UriEx.appendIntParam(
                            UriEx.appendParam(
                                "/fe/spark-wish/pages/noteDetail/index",
                                "noteId",
                                item.noteId.toString()
                            ),
                            "position_n",
                            position
                        ),
                        false,
                        null
                    )
                } else {
                    val docUrl = item.docUrl
                    Router2.navigate(context, docUrl?.let { UriEx.appendParam(it, "_navBarStyle", "system") }, false, null)
                }
            }
        }
    }

    /**
     * Holder for view type 1 (forwardReferenceType 0 with a votePlugin). Its click handlers take
     * the adapter as a parameter instead of reading the outer class directly.
     */
    inner class VoteNewsHolder(private val binding: ViewVoteNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills a two-option PK card: header badge, topic-linked title, an optional reference
         * card, the PK area, the hot comment, the comment and like counters, the circle footer and
         * the close button. The small PK bar is used once the user has voted on either side, and
         * the big placeholder before that.
         */
        fun bind(item: RecommendContentBean, position: Int) {
            // 绑定特殊视图数据
            binding.ivSpecialType.setImageResource(R.drawable.ic_special_pk) // 热门图标
            // The wish helper row belongs to wish posts and is always hidden on vote cards.
            binding.rlWishHelper.visibility = View.GONE
            binding.tvSpecialType.text = "99+PK进行中" // 热门PK提示
            binding.llSpecialRight.setOnClickListener {
                // The header badge opens the hot PK list page on the web portal.
                onHotPkClick(this@RecommendAdapter, it)
            }

            // Tapping the vote block opens the note detail with position and articleSource.
            binding.llVote.setOnClickListener {
                onTitleClick(adapter = this@RecommendAdapter,
                    item = item,
                    view = it,
                    position = position
                )
            }
            // 特殊人员信息区域
            binding.rlSpecialPerson.visibility = View.GONE

            // With a topic, the title becomes "#<topic> <plugin name>" with line breaks removed.
            // The "#" plus the topic name gets a VoteTopicLinkSpan. LinkClickMethod dispatches
            // taps on spans, and turning off focus keeps the TextView from taking the tap itself.
            if (item.featureTopic != null) {
                // 1. 设置这些属性
                binding.tvSpecialTitle.movementMethod = LinkClickMethod.getInstance()
                binding.tvSpecialTitle.setHorizontallyScrolling(false) // 允许多行换行
                binding.tvSpecialTitle.isFocusable = false // 防止获取焦点拦截点击
                binding.tvSpecialTitle.isFocusableInTouchMode = false

                // 2. 准备文本数据并清理无效字符
                val rawTitle = "#" + item.featureTopic?.name + ' ' + item.votePlugin?.pluginName
                // The title is forced onto a single paragraph, which keeps the span indices below
                // matched to what is drawn.
                val cleanTitle = rawTitle.replace("\n", "").replace("\r", "")

                // 3. 创建 Spannable 对象
                var spannable = SpannableStringBuilder(cleanTitle)

                // 4. 计算话题范围
                val topicEndIndex = item.featureTopic?.name?.length?.plus(1)
                // The span covers the "#" and the topic name. Example: topic "AB" in "#AB Vote"
                // gives the range 0 to 3. A null topic name makes topicEndIndex null, and the !!
                // below throws.
                val topicStartIndex = 0

                binding.tvSpecialTitle.setOnClickListener {
                    onPreviewClick(adapter = this@RecommendAdapter, it = it, item = item, position = position)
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
                // The spans are built now, but the text is set in a post, so it runs after the
                // current layout pass.
                binding.tvSpecialTitle.post {
                    applyTitleSpans(holder = this@VoteNewsHolder, ssb = spannable)
                }
            } else {
                // Without a topic the title is the plain plugin name, and a tap goes to
                // onInfoClick, which ignores rapid repeat taps.
                binding.tvSpecialTitle.text = item.votePlugin?.pluginName
                binding.tvSpecialTitle.setOnClickListener {
                    onInfoClick(adapter = this@RecommendAdapter, item = item, it = it, position = position)
                }
            }


            // 特殊图片区域（默认隐藏）
            binding.rlSpecialImageSingle.visibility = View.GONE
            // 外链区域
            binding.stubNewsLink.visibility = View.GONE
            // A referenced article shows the news-link card with a fixed icon and the reference
            // title; otherwise the card stays hidden.
            if (item.referenceContent != null) {
                binding.stubNewsLink.visibility = View.VISIBLE
                binding.root.requireViewById<ImageView>(R.id.iv_news_link_icon)
                    .setImageResource(R.drawable.ic_news_link) // 设置对应图标
                binding.root.requireViewById<TextView>(R.id.tv_news_link_title
                ).text = item.referenceContent?.referenceTitle
            }

            // PK区域处理（核心）
            val totalVote = item.votePlugin?.voterCount
            // Options are read at indices 0 and 1. A list with fewer than two options throws
            // IndexOutOfBoundsException, while a null options list makes every value null.
            val leftName = item.votePlugin?.options?.get(0)?.optionName
            val leftVoted = item.votePlugin?.options?.get(0)?.isVoted
            val leftCount = item.votePlugin?.options?.get(0)?.voterCount
            val rightName = item.votePlugin?.options?.get(1)?.optionName
            val rightVoted = item.votePlugin?.options?.get(1)?.isVoted
            val rightCount = item.votePlugin?.options?.get(1)?.voterCount

            // 左边总的票数占比低于百分之15的时候，按照百分之15处理。高于百分之85的时候按照百分之85处理
            if (leftVoted == true || rightVoted == true) {
                // Small PK layout: a tap opens the note detail. The red marker means the left
                // option was voted, otherwise the blue one is shown.
                binding.rlSpecialPkBig.visibility = View.GONE
                binding.llSpecialPkSmall.visibility = View.VISIBLE
                binding.llSpecialPkSmall.setOnClickListener {
                    onItemClick(adapter = this@RecommendAdapter, item = item,view = it, position = position)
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
                // leftRate is clamped to between 0.15 and 0.85 so neither side of the bar
                // disappears. A left count of 0 keeps 0.15 and hides the left avatars, and a right
                // count of 0 gives 0.85 and hides the right avatars. Example: 3 of 40 votes is
                // 0.075, raised to 0.15; 30 of 40 stays at 0.75; 39 of 40 is cut to 0.85.
                if (leftCount == 0) {
                    binding.rlSpecialPkLeftOne.visibility = View.GONE
                    binding.rlSpecialPkLeftTwo.visibility = View.GONE
                    binding.rlSpecialPkLeftThree.visibility = View.GONE
                    binding.rlSpecialPkLeftFour.visibility = View.GONE
                } else {
                    // 有数据则按比例
                    if (rightCount == 0) {
                        binding.rlSpecialPkRightOne.visibility = View.GONE
                        binding.rlSpecialPkRightTwo.visibility = View.GONE
                        binding.rlSpecialPkRightThree.visibility = View.GONE
                        binding.rlSpecialPkRightFour.visibility = View.GONE
                        leftRate = 0.85f
                    } else {
                        // A null left count is not equal to 0, so with a non-zero right count it
                        // reaches the !! here and throws.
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



                // The bar takes the left share as a fraction between 0 and 1.
                binding.viewPkSmall.setProgress(leftRate)


                // The voter lists drive the avatar slots below. Slot content comes from the lists,
                // while the counts only decide the hidden sides above.
                val leftVoterSize = item.votePlugin?.options?.get(0)?.voters
                val rightVoterSize = item.votePlugin?.options?.get(1)?.voters

                // One avatar slot is shown per voter, up to four, and the slots past the list size
                // are hidden. With an empty or null list no branch runs, so the slots keep the
                // state set by the count check above.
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
                } else if ((leftVoterSize?.size ?: 0) > 3) {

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
                } else if ((rightVoterSize?.size ?: 0) > 3) {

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

                // Voter counts use the same ten-thousand format followed by "人". Example: 25000
                // becomes "2.50", trimmed to "2.5W+人", and 800 becomes "800人". A null count throws
                // at the !!.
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
                // Before voting, the big PK view gets both option names and an even 0.5 split. Its
                // VoteActionListener gets the adapter, the bean and the position, and a tap on the
                // area opens the note detail.
                binding.rlSpecialPkBig.visibility = View.VISIBLE
                binding.llSpecialPkSmall.visibility = View.GONE
                binding.rlSpecialPkBig.setOnClickListener {
                    openNoteDetail(adapter = this@RecommendAdapter,
                        item = item,
                        clicked = it,
                        position = position
                    )
                }
                // 大PK区域（百分比占位图）
                binding.viewPickBig.setData(
                    leftName,
                    rightName,
                    0.5f,
                    VoteActionListener(this@RecommendAdapter, item, position)
                )
            }

            // 评论区域
            // 热门评论
            if (item.comments != null && (item.comments?.size
                    ?: 0) > 0
            ) {
                // Only the first comment is shown as the hot comment; a null or empty list hides
                // the row.
                binding.llSpecialHotComment.visibility = View.VISIBLE
                binding.tvSpecailHotComment.text = item.comments?.get(0)?.commentContent
            } else {
                binding.llSpecialHotComment.visibility = View.GONE
            }


            // 底部区域
            binding.llSpecialBudget.visibility = View.GONE
            // The vote footer hides the budget and the gray and yellow tags, and always shows the
            // comment button.
            binding.llSpecialCircleBottom.visibility = View.VISIBLE
            // 底部区域显示情况
            binding.tvSpecialBottomGray.visibility = View.GONE
            binding.tvSpecialBottomYellow.visibility = View.GONE
            binding.llSpecialClickComment.visibility = View.VISIBLE
            // Comment count: above 10000 uses the trimmed "W+" format, 0 shows nothing, and other
            // values are shown as is. Example: 10500 becomes "1.05W+". A null count throws at the
            // !! in the first test.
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
                onCommentClick(adapter = this@RecommendAdapter, item = item,view = it, position = position)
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

            // The like button calls onLikeClick, which flips isLiked and the count only after the
            // server confirms.
            binding.llSpecialClickLike.setOnClickListener {
                onLikeClick(adapter = this@RecommendAdapter, item = item, view = it, position = position)
            }
            // Same format as the comment count. A null likedCount throws at the !!.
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
            // The avatar above comes from the first group, but the name shown is the note's
            // nickName. An empty group list throws at get(0) above.
            binding.tvSpecialCircleNameBottom.text = item.nickName
            binding.tvSpecialCircleActBottom.visibility = View.VISIBLE
            // 圈子参与状态
            if (totalVote == 0) {
                // Participation text: 0 hides the tag, above 10000 uses "W+人已参与", otherwise
                // "<n>人已参与". Example: 15000 gives "1.5W+人已参与". A null total is not 0 and throws at
                // the !! below.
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


            // The close icon reports "close" and then shows the menu or the login prompt, anchored
            // to this holder's root.
            binding.ivSpecialClose.setOnClickListener {
                onCloseClick(adapter = this@RecommendAdapter,
                    item = item,
                    it = it,
                    position = position,
                    holder = this@VoteNewsHolder
                )
            }
        }

        /**
         * Counts the tap and opens the hot PK list page under the configured web portal.
         */
        fun onHotPkClick(adapter: RecommendAdapter, v: View) {
            ClickTracker.trackViewClick(v)
            Router2.navigate(adapter.context, (AppConfig.getInstance().webPortal) + "/fe/spark-wish/pages/hotPkList/index")
        }

        /**
         * isFastClick drops rapid repeat taps. Otherwise the tap is tracked as content type 8 and
         * the note detail opens with noteId and position_n.
         */
        fun onInfoClick(adapter: RecommendAdapter, item: RecommendContentBean, position: Int, it: View) {
            ClickTracker.trackViewClick(it)
            if (!HomeFragment.isFastClick()) {
                adapter.trackClick(adapter.articleSource, item, position, 8, adapter.activity)
                var url = "/fe/spark-wish/pages/noteDetail/index"
                url = url.appendQueryParam("noteId", item.noteId.toString())
                    .appendQueryParam("position_n", position)

                Router2.navigate(adapter.context, AppConfig.getInstance().webPortal + url, false, null)
            }
        }

        /**
         * Sets the prepared spans on the title through TextViewUtils; it runs from the post queued
         * in bind.
         */
        fun applyTitleSpans(holder: VoteNewsHolder, ssb: SpannableStringBuilder) {
            TextViewUtils.setSpanText(holder.binding.tvSpecialTitle, ssb)
        }


        /**
         * Counts the tap and uploads a "close" event with the first group id. Then it shows the
         * not-like menu when logged in, or a non-cancelable login prompt whose buttons go to the
         * private helpers below.
         */
        fun onCloseClick(
            adapter: RecommendAdapter,
            item: RecommendContentBean,
            position: Int,
            holder: VoteNewsHolder,
            it: View
        ) {
            ClickTracker.trackViewClick(it)
            UploadUtil.uploadBottom(adapter.context, item.noteId.toString(), item.groups?.get(0)?.groupId.toString(), position, "close")
            if (UserSession.isLoggedIn()) {
                adapter.showNotLikePopup(holder.binding.root, item)
            } else {
                val dialog = NormalDialog(adapter.context)
                dialog.setTitleText("未登录")
                    .setContent("当前处于未登录状态，请登录后操作")
                    .setConfirmText("去登录")
                    .setCancelText("取消")
                    .setConfirmListener({ v -> onCloseLoginClick(adapter, dialog, v) })
                    .setCancelListener({ v -> onCloseLoginCancelClick(dialog, v) })
                dialog.setCancelable(false)
                dialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
                dialog.show()
            }
        }

        /**
         * Counts the tap and uploads a "like" event, then sends the operation on the IO scope: 2
         * to remove a like, 1 to add one. Only a true response flips isLiked, changes the count by
         * one and redraws the row. Example: unliked with 5 likes sends 1 and ends liked with 6.
         */
        fun onLikeClick(adapter: RecommendAdapter, item: RecommendContentBean, position: Int, view: View) {
            ClickTracker.trackViewClick(view)
            UploadUtil.uploadBottom(adapter.context, item.noteId.toString(), item.groups?.get(0)?.groupId.toString(), position, "like")
            if (UserSession.isLoggedIn()) {
                adapter.scope.launch {
                    val operationType = if (item.isLiked == true) 2 else 1
                    val result = NetworkModule.apiService.postNoteOperation(NoteOperationBean(item.noteId.toString(), operationType))

                    when (result) {
                        is ApiResult.Success -> {
                            val voteResult = result.response
                            // A false or null response leaves the local state as it was, so the
                            // redrawn row would still match the server.
                            if (voteResult == true) {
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
                                    // The row is redrawn by the position captured at bind time;
                                    // the adapter call runs on the main thread.
                                    adapter.notifyItemChanged(position)
                                }
                            } else {
                                ToastDisplay.showLong("点赞失败，请重试")
                            }
                        }
                        is ApiResult.Failure.BusinessFailure -> {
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

        /**
         * Confirm starts the login flow, and the dialog is dismissed from the callback passed to
         * callAfterLogin.
         */
        private fun onCloseLoginClick(adapter: RecommendAdapter, dialog: NormalDialog, v: View) {
            ClickTracker.trackViewClick(v)
            Router2.callAfterLogin(adapter.context, true) { dialog.dismiss() }
        }

        /**
         * Cancel only counts the tap and closes the dialog.
         */
        private fun onCloseLoginCancelClick(dialog: NormalDialog, v: View) {
            ClickTracker.trackViewClick(v)
            dialog.dismiss()
        }


        /**
         * Same confirm behavior as onCloseLoginClick, used by the like prompt.
         */
        fun onLikeLoginClick(adapter: RecommendAdapter, dialog: NormalDialog, v: View) {
            ClickTracker.trackViewClick(v)
            Router2.callAfterLogin(adapter.context, true){
                dialog.dismiss()
            }
        }

        /**
         * Same as onCloseLoginCancelClick, used by the like prompt.
         */
        private fun onLikeLoginCancelClick(dialog: NormalDialog, v: View) {
            ClickTracker.trackViewClick(v)
            dialog.dismiss()
        }


        /**
         * Counts the tap, tracks content type 8, and opens the note detail with noteId, position_n
         * and articleSource. onTitleClick below does exactly the same for the vote block.
         */
        fun onItemClick(adapter: RecommendAdapter, item: RecommendContentBean, position: Int, view: View) {
            ClickTracker.trackViewClick(view)
            adapter.trackClick(adapter.articleSource, item, position, 8, adapter.activity)
            var url = "/fe/spark-wish/pages/noteDetail/index"
            url = url.appendQueryParam("noteId", item.noteId.toString())
                .appendQueryParam("position_n", position)
                .appendQueryParam("articleSource", adapter.articleSource)
            Router2.navigate(adapter.context, AppConfig.getInstance().webPortal + url)
        }

        fun onTitleClick(adapter: RecommendAdapter, item: RecommendContentBean, position: Int, view: View) {
            ClickTracker.trackViewClick(view)
            adapter.trackClick(adapter.articleSource, item, position, 8, adapter.activity)
            var url = "/fe/spark-wish/pages/noteDetail/index"
            url = url.appendQueryParam("noteId", item.noteId.toString())
                .appendQueryParam("position_n", position)
                .appendQueryParam("articleSource", adapter.articleSource)
            Router2.navigate(adapter.context, AppConfig.getInstance().webPortal + url)
        }

        /**
         * Adds autoScroll=comment, so the detail page is asked to jump to the comments.
         */
        fun onCommentClick(adapter: RecommendAdapter, item: RecommendContentBean, position: Int, view: View) {
            ClickTracker.trackViewClick(view)
            adapter.trackClick(adapter.articleSource, item, position, 8, adapter.activity)
            var url = "/fe/spark-wish/pages/noteDetail/index"
            url = url.appendQueryParam("noteId", item.noteId.toString())
                .appendQueryParam("position_n", position)
                .appendQueryParam("autoScroll", "comment")
                .appendQueryParam("articleSource", adapter.articleSource)
            Router2.navigate(adapter.context, AppConfig.getInstance().webPortal + url)
        }

        /**
         * Same debounce and URL as onInfoClick, with no articleSource parameter.
         */
        fun onPreviewClick(adapter: RecommendAdapter, item: RecommendContentBean, position: Int, it: View) {
            ClickTracker.trackViewClick(it)
            if (!HomeFragment.isFastClick()) {
                adapter.trackClick(adapter.articleSource, item, position, 8, adapter.activity)
                var url = "/fe/spark-wish/pages/noteDetail/index"
                url = url.appendQueryParam("noteId", item.noteId.toString())
                    .appendQueryParam("position_n", position)

                Router2.navigate(adapter.context, AppConfig.getInstance().webPortal + url, false, null)
            }
        }


        fun openNoteDetail(adapter: RecommendAdapter, item: RecommendContentBean, position: Int, clicked: View) {
            ClickTracker.trackViewClick(clicked)
            adapter.trackClick(adapter.articleSource, item, position, 8, adapter.activity)

            // The extension calls bind tighter than "+", so the query parameters go on the path
            // first and the portal base is put in front after that.
            Router2.navigate(
                adapter.context,
                AppConfig.getInstance().webPortal + "/fe/spark-wish/pages/noteDetail/index"
                    .appendQueryParam("noteId", item.noteId.toString())
                    .appendQueryParam("position_n", position)
                    .appendQueryParam("articleSource", adapter.articleSource)
            )

        }

    }

    /**
     * Holder for view type 2 (noteType 1 or 4 without a vote).
     */
    inner class NormalNewsViewHolder(private val binding: ViewNormalNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills a normal note card: author header, a title with topic and link spans, then media
         * and footer chosen by post kind. Product posts get a goods link, referenced posts get a
         * reference card, and plain posts get pictures or a video. Shared parts follow: circle
         * footer, read, comment and like counters, up to three comment previews, and close.
         */
        fun bindNormal(item: RecommendContentBean, position: Int) {

            //  点击整个条目
            binding.llNormal.setOnClickListener {
                openNoteDetail(item, position)
            }

            // The person header is always shown on this card; the avatar and the name both open
            // the author's guest page.
            binding.rlNormalPerson.visibility = View.VISIBLE

            //  头像
            binding.ivNormalPersonIc.loadWithOptions(
                item.avatar,
                4.dp(),
                ImageView.ScaleType.CENTER_CROP
            )
            //  点击头像
            binding.ivNormalPersonIc.setOnClickListener {
                // openGuestProfile does nothing when the logged-in user taps their own avatar.
                openGuestProfile(item)
            }

            //  用户名
            binding.tvNormalPersonName.text = item.nickName
            //  点击用户名
            binding.tvNormalPersonName.setOnClickListener {
                openGuestProfile(item)
            }

            // The owner badge shows only for an explicit true.
            if (item.isOwner==true) {
                binding.rlNormalOwner.visibility = View.VISIBLE
            } else {
                binding.rlNormalOwner.visibility = View.GONE
            }

            // Labels are joined with "/". Example: ["A","B"] with a publish time of "刚刚" gives
            // "刚刚·A/B". A null publishDate puts the text "null" before the dot.
            if (item.expertLabels != null && item.expertLabels!!.size > 0) {

                binding.tvNormalPersonTag.visibility = View.VISIBLE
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

                val publishTime = item.publishDate?.let { formatTime(it) }

                //  发布时间·用户标签
                binding.tvNormalPersonTag.text = "$publishTime" + "·" + expertLabelsString
            } else {
                binding.tvNormalPersonTag.visibility = View.VISIBLE

                val publishTime = item.publishDate?.let { formatTime(it) }

                //  发布时间
                binding.tvNormalPersonTag.text = publishTime
            }

            binding.tvNormalPersonTag.setOnClickListener {
                openGuestProfile(item)
            }

            //  点击标题区域
            binding.rlNormalTitle.setOnClickListener {
                openNoteDetail(item, position)
            }

            //  如果是话题
            if (item.featureTopic != null) {
                //  设置标题链接点击处理器
                binding.tvNormalTitle.movementMethod = LinkClickMethod.getInstance()

                //  不横向滚动
                binding.tvNormalTitle.setHorizontallyScrolling(false)

                //  不获取焦点
                binding.tvNormalTitle.isFocusable = false
                // The title is set up like the vote title: LinkClickMethod dispatches span taps,
                // and focus is turned off so the TextView does not take the tap.
                binding.tvNormalTitle.isFocusableInTouchMode = false

                // With a topic, the text is "#<topic> <content>" with line breaks removed. URLs
                // are searched in this same string, so the match offsets fit the builder before
                // any edits.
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
                    openNoteDetail(item, position)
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

                // Matches are replaced from last to first, so each replacement changes only text
                // at or after its own start, and the earlier recorded offsets stay valid.
                sourceMatchList.forEach {
                    val (start, end, urlString) = it

                    // The label "🔗链接" is four UTF-16 units: the emoji is a surrogate pair plus two
                    // characters. That is why the span below ends at start + 4. Example: a
                    // 20-character URL at index 5 becomes the label over 5 to 9, and the text
                    // shrinks by 16.
                    spannableString.replace(start!!, end!!, "🔗链接")

                    spannableString.setSpan(
                        PlainLinkSpan(this@RecommendAdapter, urlString),
                        start,
                        start + 4,  //  因为链接长度要变为 🔗链接 所以新末尾-start长度4
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )


                }

                //  设置title中，#话题那部分的span链接
                var sourceSpan: ClickableSpan = TopicLinkSpan(this@RecommendAdapter, item)
                // The topic span covers "#" plus the topic name. It is applied after the URL
                // edits, so its range stays correct while every URL begins after the topic. A null
                // topic name throws at the !!.
                spannableString.setSpan(
                    sourceSpan,
                    0,
                    topicNameLength!!,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The title is limited to two lines, and the spanned text is set in a post after
                // the current layout pass.
                with(binding.tvNormalTitle) {
                    maxLines = 2

                    //  视图布局完成后再处理标题
                    post {
                        TextViewUtils.setSpanText(binding.tvNormalTitle, spannableString)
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
                // Without a topic the same URL handling runs on the content alone, with
                // PlainBlueLinkSpan. A null noteContent becomes the text "null" through toString.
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
                val keyWordList = Pattern.compile(urlKeyWord).matcher(noteContent)

                //  点击标题
                binding.tvNormalTitle.setOnClickListener {
                    openNoteDetail(item, position)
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

                    spannableString.replace(start!!, end!!, "🔗链接")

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
                        TextViewUtils.setSpanText(binding.tvNormalTitle, spannableString)
                    }
                }

            }


            //  带商品链接的帖子
            if (!StringChecks.isEmpty(item.productId) && item.product != null && !StringChecks.isEmpty(item.product?.name)) {

                //  图片文件ID
                if (item.picFileIds != null && item.picFileIds!!.size > 0) {

                    //  图片都先隐藏，然后根据图片个数显示
                    binding.llImage.visibility = View.GONE
                    // Product post, chosen when productId and the product name are non-empty.
                    // Pictures take priority: one picture uses the single view, two fill two
                    // slots, three or more fill three plus a "+N" badge. With no pictures, a video
                    // cover is shown when present.
                    binding.rlNormalImageSingle.visibility = View.GONE

                    //  视频先隐藏
                    binding.stubVideoNormal.visibility = View.GONE

                    //  单图
                    if (item.picFileIds!!.size == 1) {
                        //  单图展示样式
                        binding.rlNormalImageSingle.visibility = View.VISIBLE

                        // Each picture opens the photo preview starting at its own index.
                        item.picFileIds?.let {
                            Glide.with(context)
                                .load(it[0])
                                .into(binding.ivNormalImageSingle)
                        }

                        binding.ivNormalImageSingle.setOnClickListener {
                            previewPhotos(item, 0)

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
                            previewPhotos(item, 0)
                        }
                        binding.ivSecond.setOnClickListener {
                            previewPhotos(item, 1)
                        }

                    } else if (item.picFileIds!!.size > 2) {
                        /**
                         *  3图的展示样式
                         */
                        //  多图
                        binding.llImage.visibility = View.VISIBLE
                        binding.ivThird.visibility = View.VISIBLE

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
                            // Example: 5 pictures show three and "+2".
                            binding.tvMoreImgNum.text = "+${item.picFileIds!!.size - 3}"
                        } else {
                            //  3张图
                            binding.rlMoreImgNum.visibility = View.GONE
                        }

                        //  图片点击监听
                        binding.ivFirst.setOnClickListener {
                            previewPhotos(item, 0)
                        }
                        binding.ivSecond.setOnClickListener {
                            previewPhotos(item, 1)
                        }
                        binding.ivThird.setOnClickListener {
                            previewPhotos(item, 2)
                        }
                    }

                } else {
                    //  没有图片
                    binding.llImage.visibility = View.GONE
                    binding.rlNormalImageSingle.visibility = View.GONE
                    binding.stubVideoNormal.visibility = View.GONE

                    //  如果没有图片并且有视频
                    if (item.videos != null && item.videos!!.size > 0) {
                        //  有封面才显示
                        if (!StringChecks.isEmpty(item.videos?.get(0)?.coverImage)) {

                            //  视频显示
                            binding.stubVideoNormal.visibility = View.VISIBLE

                            binding.root.requireViewById<ImageView>(R.id.iv_video_cover)
                                .apply {
                                    Glide.with(this@RecommendAdapter.context)
                                        .load(item.videos?.get(0)?.coverImage)
                                        .into(this)
                                    Logger.log(
                                        "带视频帖子",
                                        "商品帖:${item.contentSource}--${item.videos?.get(0)?.fileId}"
                                    )
                                    setOnClickListener {
                                        openVideo(item)
                                    }
                                }

                        }
                    }
                }

                //  如果是商品帖，固定为显示
                binding.rlNormalGoodsLink.visibility = View.VISIBLE
                binding.rlNormalGoodsLink.setOnClickListener {
                    openProductLink(item, position)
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
                // The price is rounded HALF_UP to two decimals before the "￥" sign. Example: 12.5
                // is shown as "￥12.50".
                binding.tvNormalGoodsPrice.text = "￥${price}"

                //  如果有圈子，则显示圈子头像、圈子名
                if (item.groups != null && item.groups!!.size > 0) {
                    // With at least one group, the footer shows the first group's avatar and name,
                    // and a tap opens that group's page. recommendSource 1 or 2 shows a circle tag
                    // instead of the read count; any other source hides the tag and shows a
                    // non-zero read count. A null read count throws at the !! below.
                    binding.llNormalCircleBottom.visibility = View.VISIBLE

                    binding.ivNormalCircleIconBottom.loadWithOptions(
                        item.groups?.get(0)?.avatar,
                        44.dp(),
                        ImageView.ScaleType.CENTER_CROP
                    )

                    binding.tvNormalCircleNameBottom.text = item.groups?.get(0)?.name

                    binding.llNormalCircleBottom.setOnClickListener {
                        openGroupHome(item)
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

                        //  阅读数为0时隐藏
                        if (item.readPvCount!! == 0) {

                            // A read count of 0 hides the label in either footer variant.
                            binding.tvNormalReadNum.visibility = View.GONE
                        } else {
                            binding.tvNormalReadNum.visibility = View.VISIBLE
                            //  如果大于1W就 单位W
                            if (item.readPvCount!! > 10000) {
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
                    //  隐藏圈子
                    binding.llNormalCircleBottom.visibility = View.GONE

                    //  阅读数为0时隐藏
                    if (item.readPvCount!! == 0) {

                        binding.tvNormalReadNum.visibility = View.GONE
                    } else {
                        binding.tvNormalReadNum.visibility = View.VISIBLE
                        if (item.readPvCount!! > 10000) {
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
                // Product and normal posts show the comment button and hide the old total label. A
                // null count throws at the !! in the first test, and 0 shows empty text.
                binding.llNormalClickComment.visibility = View.VISIBLE

                //  如果评论大于1W就 单位W
                if (item.commentCount!! > 10000) {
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

                //  点击评论
                binding.llNormalClickComment.setOnClickListener {
                    openComments(item, position)
                }

                binding.llNormalClickLike.visibility = View.VISIBLE

                //  点赞状态
                if (item.isLiked == true) {
                    // The icon shows the current like state; the count and the icon are changed
                    // only after the server confirms, through a redraw.
                    binding.ivNormalLike.setImageResource(R.drawable.icon_comment_like_light)
                } else {
                    binding.ivNormalLike.setImageResource(R.drawable.icon_comment_like)
                }

                //  点赞
                binding.llNormalClickLike.setOnClickListener {
                    onLikeClick(item, position)
                }

                //  如果点赞大于1W就 单位W
                if (item.likedCount!! > 10000) {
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

            } else {
                //  普通帖子，不带产品链接
                binding.rlNormalGoodsLink.visibility = View.GONE

                //  如果是转发的帖子
                if (item.referenceContent != null) {
                    //  图片都先隐藏
                    binding.llImage.visibility = View.GONE
                    // Non-product posts hide the goods row. A referenced post shows the news-style
                    // card using the first reference picture, else the first reference video
                    // cover, else the title only with the cover hidden. A tap on the card opens
                    // this note's own detail page.
                    binding.rlNormalImageSingle.visibility = View.GONE

                    //  视频先隐藏
                    binding.stubVideoNormal.visibility = View.GONE

                    //  引用内容有图片
                    if (item.referenceContent?.referencePicFileIds != null && item.referenceContent?.referencePicFileIds?.size!! > 0) {
                        //  封面只显示第1张图
                        binding.stubVideoLink.visibility = View.GONE  //  左右样式关闭
                        // The two reference stubs are exclusive; the left-right video style stays
                        // hidden in all three reference cases.
                        binding.stubNewsLink.visibility = View.VISIBLE  //  新闻样式开启

                        //  点击引用内容
                        binding.root.requireViewById<LinearLayout>(R.id.ll_reference)
                            .setOnClickListener {
                                openNoteDetail(item, position)
                            }
                        binding.root.requireViewById<ImageView>(R.id.iv_reference_cover).apply {
                            visibility = View.VISIBLE
                            Glide.with(this@RecommendAdapter.context)
                                .load(item.referenceContent?.referencePicFileIds?.get(0))
                                .into(this)
                        }
                        binding.root.requireViewById<TextView>(R.id.tv_reference_title).apply {
                            text = item.referenceContent?.referenceTitle
                        }
                    } else if (item.referenceContent?.referenceVideos != null && item.referenceContent?.referenceVideos?.size!! > 0) {

                        //  显示新闻样式
                        binding.stubVideoLink.visibility = View.GONE
                        binding.stubNewsLink.visibility = View.VISIBLE

                        //  布局点击监听
                        binding.root.requireViewById<LinearLayout>(R.id.ll_reference)
                            .setOnClickListener {
                                openNoteDetail(item, position)
                            }

                        binding.root.requireViewById<ImageView>(R.id.iv_reference_cover).apply {
                            visibility = View.VISIBLE
                            Glide.with(this@RecommendAdapter.context)
                                .load(item.referenceContent?.referenceVideos?.get(0)?.coverImage)
                                .into(this)
                        }

                        binding.root.requireViewById<TextView>(R.id.tv_reference_title).apply {
                            text = item.referenceContent?.referenceTitle
                        }
                    } else if (!StringChecks.isEmpty(item.referenceContent?.referenceTitle)) {
                        //  显示新闻样式
                        binding.stubVideoLink.visibility = View.GONE
                        binding.stubNewsLink.visibility = View.VISIBLE

                        //  布局点击监听
                        binding.root.requireViewById<LinearLayout>(R.id.ll_reference)
                            .setOnClickListener {
                                openNoteDetail(item, position)
                            }
                        //  隐藏左图
                        binding.root.requireViewById<ImageView>(R.id.iv_reference_cover).apply {
                            visibility = View.GONE
                        }
                        binding.root.requireViewById<TextView>(R.id.tv_reference_title).apply {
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
                                previewPhotos(item, 0)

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
                                previewPhotos(item, 0)
                            }
                            binding.ivSecond.setOnClickListener {
                                previewPhotos(item, 1)
                            }
                        } else if (item.picFileIds!!.size > 2) {
                            /**
                             *  3图的展示样式
                             */
                            //  多图
                            binding.llImage.visibility = View.VISIBLE
                            binding.ivThird.visibility = View.VISIBLE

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
                                binding.tvMoreImgNum.text = "+${item.picFileIds!!.size - 3}"
                            } else {
                                //  3张图
                                binding.rlMoreImgNum.visibility = View.GONE
                            }

                            //  图片点击监听
                            binding.ivFirst.setOnClickListener {
                                previewPhotos(item, 0)
                            }
                            binding.ivSecond.setOnClickListener {
                                previewPhotos(item, 1)
                            }
                            binding.ivThird.setOnClickListener {
                                previewPhotos(item, 2)
                            }
                        }

                    } else {
                        //  没有图片
                        binding.llImage.visibility = View.GONE
                        binding.rlNormalImageSingle.visibility = View.GONE
                        binding.stubVideoNormal.visibility = View.GONE

                        //  如果没有图片并且有视频
                        if (item.videos != null && item.videos!!.size > 0) {
                            //  有封面才显示
                            if (!StringChecks.isEmpty(item.videos?.get(0)?.coverImage)) {

                                //  视频显示
                                binding.stubVideoNormal.visibility = View.VISIBLE

                                binding.root.requireViewById<ImageView>(R.id.iv_video_cover)
                                    .apply {
                                        Glide.with(this@RecommendAdapter.context)
                                            .load(item.videos?.get(0)?.coverImage)
                                            .into(this)
                                        Logger.log(
                                            "带视频帖子",
                                            "日常帖:${item.contentSource}--${item.videos?.get(0)?.fileId}"
                                        )
                                        setOnClickListener {
                                            openVideo(item)
                                        }
                                    }
                            }
                        }
                    }
                }

                //  有圈子则显示
                if (item.groups != null && item.groups!!.size > 0) {
                    // Same circle footer as the product branch, except that the read label is made
                    // visible before its zero check.
                    binding.llNormalCircleBottom.visibility = View.VISIBLE

                    binding.ivNormalCircleIconBottom.loadWithOptions(
                        item.groups?.get(0)?.avatar,
                        44.dp(),
                        ImageView.ScaleType.CENTER_CROP
                    )

                    binding.tvNormalCircleNameBottom.text = item.groups?.get(0)?.name

                    binding.llNormalCircleBottom.setOnClickListener {
                        openGroupHome(item)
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
                        binding.tvNormalReadNum.visibility = View.VISIBLE

                        //  阅读数为0时隐藏
                        if (item.readPvCount!! == 0) {

                            binding.tvNormalReadNum.visibility = View.GONE
                        } else {
                            //  如果大于1W就 单位W
                            if (item.readPvCount!! > 10000) {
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
                binding.llNormalClickComment.visibility = View.VISIBLE

                if (item.commentCount!! > 10000) {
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
                    openComments(item, position)
                }

                binding.llNormalClickLike.visibility = View.VISIBLE

                //  点赞状态
                if (item.isLiked == true) {
                    binding.ivNormalLike.setImageResource(R.drawable.icon_comment_like_light)
                } else {
                    binding.ivNormalLike.setImageResource(R.drawable.icon_comment_like)
                }

                //  点赞
                binding.llNormalClickLike.setOnClickListener {
                    onLikeClick(item, position)
                }

                //  如果点赞大于1W就 单位W
                if (item.likedCount!! > 10000) {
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

            // Shows up to three comments as "nickname:" followed by content. More than three still
            // shows three. A null nickname shows "null:".
            if (item.comments != null && item.comments!!.size > 0) {
                binding.llNormalComment.visibility = View.VISIBLE

                if (item.comments!!.size == 1) {
                    binding.llNormalCommentOne.visibility = View.VISIBLE
                    binding.llNormalCommentTwo.visibility = View.GONE
                    binding.llNormalCommentThree.visibility = View.GONE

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
                onCloseClick(item, position)
            }

        }


        /**
         * Rebinds only the like button for a position.
         */
        fun bind(item: RecommendContentBean, position: Int) {
            binding.llNormalClickLike.setOnClickListener { onLikeClick(item, position) }
        }

        /**
         * The group id is put straight into the URL string, so a null group list gives
         * "groupId=null", while an empty list throws at get(0).
         */
        fun openGroupHome(item: RecommendContentBean) {
            val url = "${AppConfig.get().webPortal}/fe/spark-wish/pages/group/home/index?groupId=${item.groups?.get(0)?.groupId}"
            Router2.navigate(context, url, true, null)
        }

        /**
         * Tracks content type 0 and opens the note detail scrolled to the comments.
         */
        fun openComments(item: RecommendContentBean, position: Int) {
            trackClick(articleSource, item, position, 0, activity)
            val url = AppConfig.get().webPortal + "/fe/spark-wish/pages/noteDetail/index"
                .appendQueryParam("noteId", item.noteId.toString())
                .appendQueryParam("position_n", position)
                .appendQueryParam("autoScroll", "comment")
                .appendQueryParam("articleSource", articleSource)
            Router2.navigate(context, url)
        }

        // 点赞/取消点赞，未登录时弹出登录提示
        fun onLikeClick(item: RecommendContentBean, position: Int) {
            // Reports a "like" bottom event. An empty group list throws at get(0), and a null one
            // sends "null".
            UploadUtil.uploadBottom(
                context,
                item.noteId.toString(),
                item.groups?.get(0)?.groupId.toString(),
                position,
                "like"
            )
            if (UserSession.isLoggedIn()) {
                // This request runs on innerScope, the main-dispatcher scope, unlike the vote and
                // wish handlers, which use the IO scope. Example: liked with 10 likes sends type 2
                // and, on a true response, ends unliked with 9.
                innerScope.launch {
                    // 2：取消点赞，1：点赞
                    val type = if (item.isLiked == true) 2 else 1
                    val result = NetworkModule.apiService.postNoteOperation(
                        NoteOperationBean(item.noteId.toString(), type)
                    )
                    if (result is ApiResult.Success) {
                        if (result.response == true) {
                            // The local state flips only when the server returns true. The
                            // direction is read from item.isLiked again here, matching the type sent
                            // above. A null likedCount throws at the !! below.
                            if (item.isLiked == true) {
                                ToastDisplay.showLong("取消点赞")
                                item.isLiked = false
                                item.likedCount = item.likedCount!! - 1
                            } else {
                                ToastDisplay.showLong("点赞成功")
                                item.isLiked = true
                                item.likedCount = item.likedCount!! + 1
                            }
                            withContext(Dispatchers.Main) {
                                notifyItemChanged(position)
                            }
                        } else {
                            ToastDisplay.showLong("点赞失败，请重试")
                        }
                    } else if (result is ApiResult.Failure.BusinessFailure) {
                        ToastDisplay.showLong("点赞失败-" + result.code + "-" + result.message)
                    }
                }
            } else {
                // The logged-out path shows the same non-cancelable login prompt as the other
                // holders, with a transparent window background.
                val loginDialog = NormalDialog(context)
                loginDialog.setTitleText("未登录")
                    .setContent("当前处于未登录状态，请登录后操作")
                    .setConfirmText("去登录")
                    .setCancelText("取消")
                    .setConfirmListener {
                        Router2.callAfterLogin(context, true) {
                            loginDialog.dismiss()
                        }
                    }
                    .setCancelListener {
                        loginDialog.dismiss()
                    }
                loginDialog.setCancelable(false)
                loginDialog.window?.setBackgroundDrawable(ColorDrawable(0))
                loginDialog.show()
            }
        }

        /**
         * Tracks content type 0 on every tap. Type 0 opens the note detail with noteId only; type
         * 4 opens it with position_n when isNoteDetailEnabled is on, or else docUrl with
         * "_navBarStyle=system".
         */
        fun openNoteDetail(item: RecommendContentBean, position: Int) {
            trackClick(articleSource, item, position, 0, activity)
            // Only forwardReferenceType 0 (内链) and 4 (外链) navigate; any other value makes the
            // click open nothing.
            if (item.forwardReferenceType == 0) {
                Router2.navigate(
                    context,
                    AppConfig.get().webPortal + "/fe/spark-wish/pages/noteDetail/index"
                        .appendQueryParam("noteId", item.noteId.toString())
                )
            } else if (item.forwardReferenceType == 4) {
                if (HomeFragment.isNoteDetailEnabled()) {
                    Router2.navigate(
                        context,
                        AppConfig.get().webPortal + "/fe/spark-wish/pages/noteDetail/index"
                            .appendQueryParam("noteId", item.noteId.toString())
                            .appendQueryParam("position_n", position),
                        false,
                        null
                    )
                } else {
                    Router2.navigate(
                        context,
                        item.docUrl?.appendQueryParam("_navBarStyle", "system"),
                        false,
                        null
                    )
                }
            }
        }

        /**
         * Each picture id is used for both fields of its MediaInfoModel. The model list and the
         * start index are serialized to JSON and passed as the "config" parameter of the
         * photo-preview scheme. A null picture list opens an empty preview.
         */
        fun previewPhotos(item: RecommendContentBean, startIndex: Int) {
            val list = ArrayList<MediaInfoModel>()
            item.picFileIds?.forEach { fileId ->
                list.add(MediaInfoModel(fileId, fileId))
            }
            Router2.navigate(
                context,
                "xfsparkapp://photosPreview".appendQueryParam(
                    "config",
                    MediaPreviewModel(startIndex, list).toJson()
                )
            )
        }

        fun openGuestProfile(item: RecommendContentBean) {
            // Your own avatar opens nothing; anyone else's opens their guest page.
            if (UserSession.isLoggedIn() && item.userId == UserSession.currentInfo.userId) return
            // Logged-out users always navigate, and a null userId is sent as an empty parameter.
            Router2.navigate(context, AppConfig.current().webPortal + "/fe/spark-wish/pages/guest/index".appendQueryParam("userId", item.userId ?: ""))
        }

        fun openVideo(item: RecommendContentBean) {
            // A null video list or a missing fileId returns without navigating; an empty video
            // list throws at get(0).
            val fileId = item.videos?.get(0)?.fileId ?: return
            Router2.navigate(context, "xfsparkapp://videoplayer".appendQueryParam("url", fileId).appendQueryParam("title", ""))
        }

        // 按商品类型跳转到对应的商品页
        fun openProductLink(bean: RecommendContentBean, position: Int) {
            // Tracks the product click first, then builds the target by productType and
            // productSubType. Example: type 3 with subtype 1 opens the exchange goods detail with
            // id and noteId, plus userId when promotionUserId is set. Type 3 with subtype 2 opens
            // the supplier page, and any other subtype gives an empty URL.
            trackProductClick(articleSource, bean, position, activity)
            var productUrl: String
            if (bean.product?.productType == 3) {
                if (bean.product?.productSubType == 1) {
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
                // Type 2 builds a one-line order with the sku at quantity 1, flagged for
                // settlement and tagged with the note id. Its toString() text is URL-encoded as
                // UTF-8 into the "params" parameter of the settle page.
                val goodsList = ArrayList<GoodThingItemBean>()
                goodsList.add(GoodThingItemBean(bean.product?.skuId, 1))
                val goodThingBean = GoodThingBean(goodsList, SettleMarkBean(true), GoodThingExtendBean(GoodThingNoteBean(bean.noteId)))
                productUrl = AppConfig.get().webShop + UriEx.appendQueryParam("/subPackages/settle/index/index", "params",
                    URLEncoder.encode(goodThingBean.toString(), "UTF-8"))
            } else if (bean.product?.productType == 5) {
                // Type 5 opens the shop goods detail with spuId, noteId and cpsKey; type 1 opens
                // the same page without cpsKey. A null field is sent as "null" text.
                productUrl = AppConfig.get().webShop + UriEx.appendQueryParam(UriEx.appendQueryParam(UriEx.appendQueryParam("/subPackages/goods/goodsDetail/index",
                    "spuId", bean.productId.toString()), "noteId", bean.noteId.toString()), "cpsKey", bean.cpsKey.toString())
            } else if (bean.product?.productType == 1) {
                productUrl = AppConfig.get().webShop + UriEx.appendQueryParam(UriEx.appendQueryParam("/subPackages/goods/goodsDetail/index",
                    "spuId", bean.productId.toString()), "noteId", bean.noteId.toString())
            } else {
                productUrl = ""
            }
            // Navigation runs even when no branch produced a URL, in which case an empty string
            // goes to the router.
            Router2.navigate(context, productUrl)
        }

        /**
         * Unlike the other holders, a logged-out close goes straight to the login scheme instead
         * of showing a prompt.
         */
        fun onCloseClick(item: RecommendContentBean, position: Int) {
            UploadUtil.uploadBottom(context, item.noteId.toString(), item.groups?.get(0)?.groupId.toString(), position, "close")
            if (UserSession.isLoggedIn()) {
                showNotLikePopup(binding.root, item)
            } else {
                Router2.navigate(context, "xfsparkapp://login")
            }
        }
    }

    /**
     * Holder for view type 4 (noteType 3).
     */
    inner class WishNewsViewHolder(private val binding: ViewWishNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Everything inside run resolves on the binding. The card shows the wish badge, helper
         * avatars and count, the author header, the title with spans, pictures or a video, an
         * optional reward, the circle footer, counters and close; a tap on the body opens the note
         * detail.
         */
        fun bindWishItem(item: RecommendContentBean, position: Int) {
            binding.run {
                llWish.setOnClickListener {
                    onItemClick(this@RecommendAdapter, item, position, it)
                }
                
                rlSpecialType.visibility = View.VISIBLE
                ivSpecialType.setImageResource(R.mipmap.ic_wish_type)
                // Up to four helper avatars are shown, one per quotation user. A null or empty
                // list hides the row and shows the plain prompt.
                if (item.quotationUsers != null) {
                    if (item.quotationUsers!!.size > 0) {
                        rlWishHelper.visibility = View.VISIBLE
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

                        // The helper text shows the exact count up to 100 and "100+" from 101 on.
                        // Example: 100 users gives "100人 正在帮TA完成心愿", 101 gives "100+人 正在帮TA完成心愿".
                        if (item.quotationUsers!!.size < 101) {
                            tvSpecialType.text =
                                item.quotationUsers!!.size.toString() + "人 正在帮TA完成心愿"
                        } else {
                            tvSpecialType.text = "100+人 正在帮TA完成心愿"
                        }
                    } else {
                        rlWishHelper.visibility = View.GONE
                        tvSpecialType.text = "帮TA实现心愿"
                    }
                } else {
                    rlWishHelper.visibility = View.GONE
                    tvSpecialType.text = "帮TA实现心愿"
                }
                
                // The right arrow is hidden, but the right area still opens the note detail
                // scrolled to the quotations.
                ivSpecialRight.visibility = View.GONE
                llSpecialRight.setOnClickListener {
                    openNoteQuote(item, position)
                }
                
                // 头像
                rlSpecialPerson.visibility = View.VISIBLE
                ivSpecialPersonIc.loadWithOptions(
                    item.avatar,
                    4.dp,
                    ImageView.ScaleType.CENTER_CROP,
                )
                ivSpecialPersonIc.setOnClickListener {
                    openGuestPage(item)
                }
                
                tvSpecialPersonName.text = item.nickName
                tvSpecialPersonName.setOnClickListener {
                    openGuestPage(item)
                }
                
                if (item.isOwner == true) {
                    rlSpecialOwner.visibility = View.VISIBLE
                } else {
                    rlSpecialOwner.visibility = View.GONE
                }
                // Labels are joined with "/" the same way as on normal cards. publishDate goes
                // through toLong and is formatted relative to now.
                if (item.expertLabels != null && item.expertLabels!!.size > 0) {
                    tvSpecialPersonTag.visibility = View.VISIBLE
                    var str = ""
                    for (i in 0 until item.expertLabels!!.size) {
                        str = if (i == 0) {
                            str + item.expertLabels!![i]
                        } else {
                            "$str/${item.expertLabels!![i]}"
                        }
                    }
                    tvSpecialPersonTag.text =
                        item.publishDate?.let { formatTime(it.toLong()) } + "·" + str
                } else {
                    tvSpecialPersonTag.visibility = View.VISIBLE
                    tvSpecialPersonTag.text =
                        item.publishDate?.let { formatTime(it.toLong()) }
                }
                // The tag line opens the guest page through onAvatarClick, which counts the tap
                // first; the avatar and the name use openGuestPage with no tap tracking.
                tvSpecialPersonTag.setOnClickListener {
                    onAvatarClick(item, this@RecommendAdapter, it)
                }
                
                // Topic title: the same URL replacement runs with WishPlainLinkSpan, and the "#"
                // plus the topic name gets WishTopicLinkSpan. A tap elsewhere goes to
                // onDetailClick, which does nothing while a tab switch is in progress.
                if (item.featureTopic != null) {
                    // 需要匹配#话题
                    tvSpecialTitle.setMovementMethod(LinkClickMethod.getInstance())
                    tvSpecialTitle.setHorizontallyScrolling(false)
                    tvSpecialTitle.setFocusable(false)
                    tvSpecialTitle.setFocusableInTouchMode(false)
                    
                    val topicName = "#${item.featureTopic?.name}"
                    val rawText = "$topicName ${item.noteContent}"
                        .replace("\n", "")
                        .replace("\r", "")
                    var ssb = SpannableStringBuilder(rawText)
                    // "#" counts toward the span length. Example: topic "Book" gives the range 0
                    // to 5.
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
                    // reversed() gives a new list from last to first, so each replacement keeps
                    // the earlier offsets valid. The escaped label is two surrogate units plus two
                    // characters, four UTF-16 units in all, which matches the start + 4 span end.
                    matches.reversed().forEach { (start, end, url) ->
                        ssb.replace(start!!, end!!, "\uD83D\uDD17链接")
                        ssb.setSpan(WishPlainLinkSpan(this@RecommendAdapter, url),
                            start,
                            start +4,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    val topicSpan = WishTopicLinkSpan(this@RecommendAdapter, item)
                    ssb.setSpan(topicSpan, 0, topicLength!!, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    tvSpecialTitle.maxLines = 2
                    tvSpecialTitle.post {
                        setSpecialTitle(this@WishNewsViewHolder, ssb)
                    }
                } else {
                    // 不需要匹配#话题
                    tvSpecialTitle.setMovementMethod(LinkClickMethod.getInstance())
                    // Without a topic, the content alone gets DarkLinkSpan for URLs, and a tap
                    // goes to onContentClick.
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
                    tvSpecialTitle.post {
                        showSpecialTitle(ssb)
                    }
                }
                
                // Pictures take priority over video. Every media container is hidden first, then
                // shown by count: one single view, two slots with the third and the "+N" overlay
                // hidden, or three slots with "+N" when there are more than three.
                if (item.picFileIds != null && item.picFileIds!!.size > 0) {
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
                            previewImages(item, 0)
                        }
                    } else if (item.picFileIds!!.size == 2) {
                        stubImageNormal.setVisibility(View.VISIBLE)
                        val ivPhotoOne = root.requireViewById<ImageView>(R.id.iv_wish_image_normal_one)
                        val ivPhotoTwo = root.requireViewById<ImageView>(R.id.iv_wish_image_normal_two)
                        val ivPhotoThree = root.requireViewById<ImageView>(R.id.iv_wish_image_normal_three)
                        val rlImgMoreNormal =
                            root.requireViewById<RelativeLayout>(R.id.rl_wish_image_normal)
                        rlImgMoreNormal.visibility = View.GONE
                        ivPhotoThree.visibility = View.GONE
                        if (item.picFileIds != null) {
                            Glide.with(context).load(item.picFileIds!![0]).into(ivPhotoOne)
                            Glide.with(context).load(item.picFileIds!![1]).into(ivPhotoTwo)
                        }
                        ivPhotoOne.setOnClickListener {
                            previewImages(item, 0)
                        }
                        ivPhotoTwo.setOnClickListener {
                            previewImages(item, 1)
                        }
                    } else if (item.picFileIds!!.size > 2) {
                        stubImageNormal.setVisibility(View.VISIBLE)
                        val ivPhotoOne = root.requireViewById<ImageView>(R.id.iv_wish_image_normal_one)
                        val ivPhotoTwo = root.requireViewById<ImageView>(R.id.iv_wish_image_normal_two)
                        val ivPhotoThree = root.requireViewById<ImageView>(R.id.iv_wish_image_normal_three)
                        ivPhotoThree.visibility = View.VISIBLE
                        if (item.picFileIds != null) {
                            Glide.with(context).load(item.picFileIds!![0]).into(ivPhotoOne)
                            Glide.with(context).load(item.picFileIds!![1]).into(ivPhotoTwo)
                            Glide.with(context).load(item.picFileIds!![2]).into(ivPhotoThree)
                        }
                        val rlImgMoreNormal =
                            root.requireViewById<RelativeLayout>(R.id.rl_wish_image_normal)
                        // Example: 6 pictures show three and "+3".
                        if (item.picFileIds!!.size > 3) {
                            rlImgMoreNormal.visibility = View.VISIBLE
                            val moreCount = item.picFileIds!!.size - 3
                            root.requireViewById<TextView>(R.id.tv_wish_image_normal_more).text =
                                "+$moreCount"
                        } else {
                            rlImgMoreNormal.visibility = View.GONE
                        }
                        ivPhotoOne.setOnClickListener {
                            previewImages(item, 0)
                        }
                        
                        ivPhotoTwo.setOnClickListener {
                            previewImages(item, 1)
                        }
                        
                        ivPhotoThree.setOnClickListener {
                            previewImages(item, 2)
                        }
                    }
                } else {
                    // In this branch the picture and video containers are reset. The video container
                    // is shown below only when a cover exists.
                    rlSpecialImageSingle.visibility = View.GONE
                    stubImageNormal.visibility = View.GONE
                    stubVideoNormal.visibility = View.GONE
                    // 视频处理
                    if (item.videos != null && item.videos!!.size > 0) {
                        // The video cover is shown only when the first video has a non-empty cover
                        // image. Tapping it calls this holder's openVideo, which does nothing for
                        // "ydzx" content.
                        if (!StringChecks.isEmpty(item.videos?.get(0)?.coverImage)) {
                            stubVideoNormal.visibility = View.VISIBLE
                            val ivMovie =
                                root.requireViewById<ImageView>(R.id.iv_video_cover_normal)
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
                                openVideo(item)
                            }
                        }
                    }
                }

                // Wish cards never show the hot comment row.
                llSpecialHotComment.visibility = View.GONE
                // A positive available reward shows the budget row with the amount as text and
                // hides the price sub-row. A null or non-positive amount hides the budget.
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

                    ivSpecialCircleIconBottom.loadWithOptions(
                        item.groups!![0]?.avatar,
                        44.dp,
                        ImageView.ScaleType.CENTER_CROP,
                    )
                    tvSpecialCircleNameBottom.text = item.groups!![0]?.name

                    llSpecialCircleBottom.setOnClickListener {
                        openGroupHome(item)
                    }
                    tvSpecialCircleTagBottom.visibility = View.VISIBLE
                    // recommendSource 1 or 2 shows a circle tag. Any other value hides the tag and
                    // shows a positive read count in the yellow label. Example: 30000 becomes
                    // "3.00", and removeRange cuts from the ".00", leaving "3W+人读过".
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

                // A null count throws at the !! in the first test. A count of 0 shows empty text,
                // and any other count up to 10000 is shown as is.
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
                    openNoteComments(item, position)
                }
                
                llSpecialClickLike.visibility = View.VISIBLE
                // The icon shows the current like state; changes take effect only after a
                // confirmed request and the row redraw.
                if (item.isLiked == true) {
                    ivSpecialLike.setImageResource(R.mipmap.ic_liked)
                } else {
                    ivSpecialLike.setImageResource(R.mipmap.ic_unliked)
                }
                llSpecialClickLike.setOnClickListener {
                    onLikeClick(this@RecommendAdapter, item, position, it)
                }
                
                // Example: 10200 becomes "1.02W+", and 10100 becomes "1.01W+".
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
                
                // Close counts the tap, uploads "close", and shows the menu or the login prompt.
                ivSpecialClose.setOnClickListener {
                    onCloseClick(this@RecommendAdapter, item, position, this@WishNewsViewHolder, it)
                }
            }
        }

        fun onLikeClick(adapter: RecommendAdapter, item: RecommendContentBean, position: Int, view: View) {
            ClickTracker.trackViewClick(view)
            // getOrNull means an empty group list sends "null" instead of throwing, unlike the
            // normal card's handler.
            UploadUtil.uploadBottom(adapter.context, item.noteId.toString(), item.groups?.getOrNull(0)?.groupId.toString(), position, "like")
            if (UserSession.isLoggedIn()) {
                // Same request flow as the vote like, on the IO scope, but with short toasts.
                // Example: liked with 3 likes sends 2 and, on a true response, ends unliked with 2
                // and redraws the row.
                adapter.scope.launch {
                    val type = if (item.isLiked == true) {
                        2
                    } else {
                        1
                    }
                    val result = NetworkModule.apiService.postNoteOperation(NoteOperationBean(item.noteId.toString(), type)
                    )
                    if (result is ApiResult.Success) {
                        if (result.response == true) {
                            if (item.isLiked == true) {
                                ToastDisplay.showShort("取消点赞")
                                item.isLiked = false
                                item.likedCount = item.likedCount!! - 1
                            } else {
                                ToastDisplay.showShort("点赞成功")
                                item.isLiked = true
                                item.likedCount = item.likedCount!! + 1
                            }
                            withContext(Dispatchers.Main) {
                                adapter.notifyItemChanged(position)
                            }
                        } else {
                            ToastDisplay.showShort("点赞失败，请重试")
                        }
                    } else if (result is ApiResult.Failure.BusinessFailure) {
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
                normalDialog.setCancelable(false)
                val window = normalDialog.window
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                normalDialog.show()
            }
        }

        /**
         * Counts the tap and starts the login flow, dismissing the prompt from the callback passed
         * to callAfterLogin.
         */
        fun onLoginClick(
            adapter: RecommendAdapter,
            normalDialog: NormalDialog,
            it: View
        ) {
            ClickTracker.trackViewClick(it)
            Router2.callAfterLogin(adapter.context, true) {
                normalDialog.dismiss()
            }
        }

        /**
         * Counts the tap and closes the prompt.
         */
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
            // Counts the tap and uploads a "close" event. An empty group list sends "null" here
            // through getOrNull.
            ClickTracker.trackViewClick(view)
            UploadUtil.uploadBottom(adapter.context, item.noteId.toString(), item.groups?.getOrNull(0)?.groupId.toString(), position, "close")
            if (UserSession.isLoggedIn()) {
                // When logged in, closing shows the not-like popup on the row. Otherwise the same
                // non-cancelable login prompt as for likes is shown.
                adapter.showNotLikePopup(holder.binding.root, item)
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

        /**
         * Confirm behavior of the close prompt; it matches onLoginClick.
         */
        fun onCloseLoginClick(
            adapter: RecommendAdapter,
            normalDialog: NormalDialog,
            it: View
        ) {
            ClickTracker.trackViewClick(it)
            Router2.callAfterLogin(adapter.context, true) {
                normalDialog.dismiss()
            }
        }

        /**
         * Cancel behavior of the close prompt.
         */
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
            // Logged-in users skip their own page. Kotlin's equals on a nullable value counts two
            // null ids as equal. In every other case a null userId throws at the !!.
            if (UserSession.isLoggedIn()) {
                // Opening one's own guest page is skipped
                if (!item.userId.equals(UserSession.currentInfo.userId)) {
                    Router2.navigate(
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
                Router2.navigate(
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
            // While HomeFragment.isSwitchTab is true the tap is ignored, with no tracking.
            // Otherwise it is tracked as content type 6 and the note detail opens with position_n.
            if (HomeFragment.isSwitchTab) {
                return
            }
            adapter.trackClick(adapter.articleSource, item, position, 6, adapter.activity)
            Router2.navigate(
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
            // The argument is typed Any and cast, so anything other than a SpannableStringBuilder
            // throws ClassCastException.
            TextViewUtils.setSpanText(
                holder.binding.tvSpecialTitle, ssb as SpannableStringBuilder
            )
        }

        /**
         * Same behavior as onDetailClick, used for titles without a topic.
         */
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
            Router2.navigate(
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

        /**
         * Like onDetailClick, but with no tab-switch check, so the body tap always navigates.
         */
        fun onItemClick(
            adapter: RecommendAdapter,
            item: RecommendContentBean,
            position: Int,
            view: View
        ) {
            ClickTracker.trackViewClick(view)
            adapter.trackClick(adapter.articleSource, item, position, 6, adapter.activity)
            Router2.navigate(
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

        // 跳转笔记详情并定位到引用
        fun openNoteQuote(item: RecommendContentBean, position: Int) {
            // Tracks content type 6 and records the quote click with the note id and the first
            // group id; an empty group list throws at get(0). The detail page then opens with
            // autoScroll=quotation.
            trackClick(articleSource, item, position, 6, activity)
            NoteStat.onQuoteClick(context, item.noteId.toString(), item.groups?.get(0)?.groupId.toString())
            Router2.navigate(
                context,
                AppConfig.current().webPortal + "/fe/spark-wish/pages/noteDetail/index"
                    .addParam("noteId", item.noteId.toString())
                    .addParam("position_n", position)
                    .addParam("autoScroll", "quotation")
            )
        }

        /**
         * Sets the prepared title spans on this holder's own title view; it runs from the post
         * queued in bindWishItem.
         */
        fun showSpecialTitle(ssb: SpannableStringBuilder) {
            TextViewUtils.setSpanText(binding.tvSpecialTitle, ssb)
        }

        // 预览图片，从 index 开始
        fun previewImages(item: RecommendContentBean, index: Int) {
            // Builds the same kind of preview config as previewPhotos: each picture id fills both
            // fields, and index is the starting picture.
            val list = ArrayList<MediaInfoModel>()
            item.picFileIds?.forEachIndexed { _, fileId ->
                list.add(MediaInfoModel(fileId, fileId))
            }
            Router2.navigate(
                context,
                "xfsparkapp://photosPreview".addParam("config", MediaPreviewModel(index, list).toJson())
            )
        }

        // 跳转用户主页，已登录时不跳转自己的主页
        fun openGuestPage(item: RecommendContentBean) {
            // Same rule as onAvatarClick, without tap tracking: a null userId throws at the !!
            // unless a logged-in user with a null id is skipped first.
            if (UserSession.isLoggedIn()) {
                if (!item.userId.equals(UserSession.currentInfo.userId)) {
                    Router2.navigate(
                        context,
                        AppConfig.current().webPortal + "/fe/spark-wish/pages/guest/index".addParam("userId", item.userId!!),
                        false,
                        null
                    )
                }
            } else {
                Router2.navigate(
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
                // The fileId!! throws when the first video has no fileId, and an empty video list
                // throws at get(0).
                val fileId = item.videos?.get(0)?.fileId
                Router2.navigate(
                    context,
                    "xfsparkapp://videoplayer".addParam("url", fileId!!).addParam("title", "")
                )
            }
        }

        /**
         * Same URL rule as the normal holder's openGroupHome, with the portal read from
         * AppConfig.current().
         */
        fun openGroupHome(item: RecommendContentBean) {
            val url = "${AppConfig.current().webPortal}/fe/spark-wish/pages/group/home/index?groupId=${item.groups?.get(0)?.groupId}"
            Router2.navigate(context, url, true, null)
        }

        // 跳转笔记详情并定位到评论
        fun openNoteComments(item: RecommendContentBean, position: Int) {
            // Tracks content type 6 and opens the detail page scrolled to the comments, with
            // articleSource.
            trackClick(articleSource, item, position, 6, activity)
            val url = AppConfig.current().webPortal + "/fe/spark-wish/pages/noteDetail/index"
                .addParam("noteId", item.noteId.toString())
                .addParam("position_n", position)
                .addParam("autoScroll", "comment")
                .addParam("articleSource", articleSource)
            Router2.navigate(context, url)
        }
    }

    /**
     * Holder for view type 5, the fallback. Binding leaves the inflated layout unchanged.
     */
    inner class OtherNewsEmptyHolder(private val binding: ViewOtherNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecommendContentBean, position: Int) {
            // 不做任何UI更新
        }
    }

    /**
     * Holder for view type 3 (noteType 2). It shares the fallback layout but puts a fixed
     * placeholder text in it.
     */
    inner class ElseTypeViewHolder(private val binding: ViewOtherNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecommendContentBean, position: Int) {
            binding.tvElseType.text = "这是一条好物贴 待调试"
        }
    }

    /**
     * 按 noteId 找到列表中对应的推荐内容并替换
     * @param itemInfo 新的推荐内容
     */
    fun addItem(itemInfo: RecommendContentBean) {
        // 找到相同noteId的位置并替换
        val index = items?.indexOfFirst { it?.noteId == itemInfo.noteId } ?: -1
        // Replaces only the first bean with a matching noteId and redraws that row. With no match,
        // or with a null list, nothing changes. The new bean keeps whatever id it carries, because
        // no counter value is stamped here.
        if (index != -1) {
            items?.set(index, itemInfo)
            notifyItemChanged(index)
        }
    }

    // 格式化时间戳
    private fun formatTime(timestamp: Long): String {
        // The text depends on time elapsed since the timestamp, checked in order. Example: 0
        // minutes gives "刚刚", 45 minutes gives "45 分钟前", and 90 minutes fails the minute test and
        // gives "1 小时前". A timestamp in the future gives a negative difference, which passes the
        // minute test, so -5 minutes shows as "-5 分钟前".
        val currentTime = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp

        // 如果在1小时以内
        val diffInMillis = currentTime - timestamp
        if (TimeUnit.MILLISECONDS.toMinutes(diffInMillis) < 60) {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diffInMillis)
            return if (minutes == 0L) "刚刚" else "$minutes 分钟前"
        }

        // 如果在24小时以内
        if (TimeUnit.MILLISECONDS.toHours(diffInMillis) < 24) {
            // Hours are truncated. Example: 23 hours 59 minutes still shows "23 小时前".
            val hours = TimeUnit.MILLISECONDS.toHours(diffInMillis)
            return "$hours 小时前"
        }

        // days counts whole 24-hour periods, not calendar days. Example: 30 hours gives 1, so
        // "昨天", and 50 hours gives 2, so "2天前".
        val days = TimeUnit.MILLISECONDS.toDays(diffInMillis)
        return when {
            days in 1..1 -> "昨天"
            days in 2..2 -> "2天前"
            else -> {
                // 判断是否是本年
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                val year = calendar.get(Calendar.YEAR)
                // Three days or more shows a date: "MM.dd" when the timestamp is in the current
                // year, else "yyyy.MM.dd", both with the default locale.
                if (currentYear == year) {
                    SimpleDateFormat("MM.dd", Locale.getDefault()).format(calendar.time)
                } else {
                    SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(calendar.time)
                }
            }
        }
    }

    /**
     * Reports exposure for one position once more than half of its row is on screen. It needs the
     * attached RecyclerView; the cast assumes a LinearLayoutManager and throws ClassCastException
     * for any other manager. A position with no laid-out view is skipped.
     */
    fun checkExposure(position: Int) {
        val binding = recyclerView ?: return
        // 访问可见item
        if (binding?.layoutManager != null) {
            val layoutManager = binding.layoutManager as LinearLayoutManager
            
            // 获取当前item的view，并检查是否满足曝光条件
            val view: View? = layoutManager.findViewByPosition(position)
            
            if (view != null) {
                // 计算view在屏幕上的位置
                val rect = Rect()
                // getGlobalVisibleRect returns false when no part of the row is visible; otherwise
                // rect holds the visible part in screen coordinates.
                val isVisible = view.getGlobalVisibleRect(rect)
                
                if (isVisible) {
                    // The test is strictly greater than half, using integer division. Example: a
                    // 300-pixel row needs at least 151 visible pixels, so exactly 150 does not
                    // count.
                    val viewHeight = view.height
                    val visibleHeight = rect.height()
                    
                    // 判断可见部分是否大于view高度的50%
                    if (visibleHeight > viewHeight / 2) {
                        removeItemAt(position)
                    }
                }
            }
        }
    }

    
    /**
     * Keeps the RecyclerView so checkExposure can find row views.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    
    // 按 density 与 scaledDensity 的比例换算数值
    private fun dpToPx(dpValue: Float): Float {
        // Scales by density over scaledDensity, which is the inverse of the font scale, and does
        // not convert to pixels. Example: 15 at density 2.75 and scaledDensity 2.75 stays 15; with
        // scaledDensity 3.1625 it gives about 13.04.
        val scale = context.resources.displayMetrics.density
        return dpValue * scale / context.resources.displayMetrics.scaledDensity
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Maps each view type from getItemViewType to its binding and holder, inflated against the
        // parent without attaching, since RecyclerView attaches rows itself. Types 3 and 5 use the
        // same layout with different holders. Any other value, including the -1 for null beans,
        // throws IllegalArgumentException.
        return when (viewType) {
            0 -> {  // 外链类型
                val binding = ViewExternalNewsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ExternalNewsHolder(binding)
            }

            1 -> {  // 投票
                val binding = ViewVoteNewsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                VoteNewsHolder(binding)
            }

            2 -> {
                val binding = ViewNormalNewsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NormalNewsViewHolder(binding)
            }

            3 -> {
                val binding = ViewOtherNewsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ElseTypeViewHolder(binding)
            }

            4 -> {  // 物品许愿
                val binding = ViewWishNewsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                WishNewsViewHolder(binding)
            }

            5 -> {  // 其他类型
                val binding = ViewOtherNewsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OtherNewsEmptyHolder(binding)
            }

            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0
}
