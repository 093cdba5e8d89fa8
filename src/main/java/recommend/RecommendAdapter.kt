package recommend

import android.annotation.SuppressLint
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

class RecommendAdapter(
    val context: Context,
    val activity: androidx.fragment.app.FragmentActivity,
    val type: String,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: ArrayList<RecommendContentBean?>? = ArrayList(0)
    /**
     * SupervisorJob keeps one failed launch from cancelling the others. Work runs on IO, so
     * anything that touches views must switch to Main first.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // 唯一ID生成器
    private val idCounter = AtomicLong(0)

        fun appendItems(newItems: ArrayList<RecommendContentBean?>?, isLoadMore: Boolean) {
        // When items is null, nothing is appended and newItems receive no IDs.
        if (items != null) {
            val oldSize = items!!.size
            items?.addAll(newItems ?: emptyList<RecommendContentBean?>())
            
            // 分配唯一ID
            newItems?.forEach {
                // IDs are set before notifyItemRangeInserted, so bindings triggered by the insert
                // already see them.
                it?.id = idCounter.incrementAndGet()
            }
            
            notifyItemRangeInserted(oldSize, newItems?.size ?: 0)
        }
    }


    companion object {
        private fun showReportPopup(
            adapter: RecommendAdapter,
            bean: RecommendContentBean,
            popupWindow: PopupWindow,
            view: View
        ) {
            ClickTracker.trackClick(view)

            val privacyDialog = ReportReasonDialog().apply {
                setReportCallback { reasonId, reason ->
                    adapter.scope.launch {
                        // scope runs on IO, so both dismissals move to Main.
                        withContext(Dispatchers.Main) {
                            this@apply.dismiss()
                            popupWindow.dismiss()
                        }
                    }
                }
            }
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
            ClickTracker.trackClick(view)

            adapter.scope.launch {

                val operationBean = NoteOperationBean(
                    bean?.noteId.toString(),
                    1
                )
                // The popup closes only when the call succeeds and returns true. Other failure
                // kinds show nothing.
                when (val result = NetworkModule.apiService.postNoteOperation(operationBean)) {
                    is ApiResult.Success -> {
                        if (result.data == true) {
                            withContext(Dispatchers.Main) {
                                popupWindow.dismiss()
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

    var recyclerView: RecyclerView? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: ArrayList<RecommendContentBean?>?) {
        // The counter restarts here, so IDs begin again at 1 for the new list. appendItems
        // continues from the last value.
        idCounter.set(0);
        // The list is held by reference, not copied, so later changes by the caller show up in the
        // adapter.
        this.items = items
        
        // 为每个item分配唯一ID
        items?.forEach {
            it?.id = idCounter.incrementAndGet()
        }
        
        notifyDataSetChanged()
    }

    fun showNotLikePopup(view: View, bean: RecommendContentBean) {
        val binding = PopupwindowNotlikeBinding.inflate(LayoutInflater.from(context))
        // The size and the offsets below are raw pixels, so they do not scale with density.
        val popupWindow = PopupWindow(binding.root, 420, 280)
        popupWindow.isOutsideTouchable = true
        // A focusable popup takes key events, so Back closes it. Together with isOutsideTouchable,
        // a touch outside also closes it.
        popupWindow.isFocusable = true

        binding.rlNotlike.setOnClickListener { view ->
            showClosePopup(this, bean, popupWindow, view)

        }
        binding.rlReport.setOnClickListener { view ->

            showReportPopup(this, bean, popupWindow, view)
        }

        popupWindow.showAsDropDown(view, 650, -140)

    }

    fun getItem(position: Int): RecommendContentBean? {
        if (position < 0 || position >= (items?.size ?: 0)) {
            return null
        }
        return items?.get(position)
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // Out-of-range positions and null entries both report -1.
        return item?.id ?: -1
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item == null -> -1  // 未知类型
            item.forwardReferenceType == 4 -> 0  // 外链类型
            item.forwardReferenceType == 0 -> {  // 内链类型
                when {
                    // votePlugin is checked before noteType, so a vote item is type 1 whatever its
                    // noteType.
                    item.votePlugin != null -> 1  // 投票
                    // noteType 1 and 4 share the normal layout.
                    item.noteType == 1 || item.noteType == 4 -> 2
                    item.noteType == 2 -> 3
                    item.noteType == 3 -> 4  // 物品许愿
                    else -> 5  // 其他类型
                }

            }

            else -> 5  // 其他类型
        }
    }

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

    fun removeItemAt(position: Int) {
        val item = getItem(position)

        item?.let { bean ->
            Logger.log("曝光", "Item at position $position is exposed and more than 50% visible")
            // removeItemAt does not remove anything from the list. It only reports the exposure of
            // the item at this position.
            UploadUtil.uploadExposure(
                uploadType = type,
                context = context,
                activity = activity,
                bean = bean,
                position = position
            )
        }
    }

    inner class ExternalNewsHolder(private val binding: ViewExternalNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecommendContentBean, position: Int) {
        }
    }

    inner class VoteNewsHolder(private val binding: ViewVoteNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecommendContentBean, position: Int) {
        }
    }

    inner class WishNewsViewHolder(private val binding: ViewWishNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindWishItem(item: RecommendContentBean, position: Int) {
        }
    }

    inner class OtherNewsEmptyHolder(private val binding: ViewOtherNewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecommendContentBean, position: Int) {
            // 不做任何UI更新
        }
    }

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
        if (index != -1) {
            items?.set(index, itemInfo)
            notifyItemChanged(index)
        }
    }

    // 格式化时间戳
    private fun formatTime(timestamp: Long): String {
        val currentTime = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp

        // 如果在1小时以内
        val diffInMillis = currentTime - timestamp
        // A future timestamp gives a negative difference and still takes this branch. Less than a
        // minute ahead shows "刚刚".
        if (TimeUnit.MILLISECONDS.toMinutes(diffInMillis) < 60) {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diffInMillis)
            return if (minutes == 0L) "刚刚" else "$minutes 分钟前"
        }

        // 如果在24小时以内
        if (TimeUnit.MILLISECONDS.toHours(diffInMillis) < 24) {
            val hours = TimeUnit.MILLISECONDS.toHours(diffInMillis)
            return "$hours 小时前"
        }

        // At this point the difference is at least 24 hours, so 24–47 hours is 1 day ("昨天") and
        // 48–71 hours is "2天前". From 3 days on, the date is shown.
        val days = TimeUnit.MILLISECONDS.toDays(diffInMillis)
        return when {
            days in 1..1 -> "昨天"
            days in 2..2 -> "2天前"
            else -> {
                // 判断是否是本年
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                val year = calendar.get(Calendar.YEAR)
                // The years are compared in the default time zone, the same one SimpleDateFormat
                // uses below.
                if (currentYear == year) {
                    SimpleDateFormat("MM.dd", Locale.getDefault()).format(calendar.time)
                } else {
                    SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(calendar.time)
                }
            }
        }
    }

    fun checkExposure(position: Int) {
        // recyclerView is only set in onAttachedToRecyclerView, so before attach this returns
        // without doing anything.
        val binding = recyclerView ?: return
        // 访问可见item
        if (binding?.layoutManager != null) {
            // This cast throws ClassCastException if the RecyclerView uses a layout manager other
            // than LinearLayoutManager.
            val layoutManager = binding.layoutManager as LinearLayoutManager
            
            // 获取当前item的view，并检查是否满足曝光条件
            val view: View? = layoutManager.findViewByPosition(position)
            
            if (view != null) {
                // 计算view在屏幕上的位置
                val rect = Rect()
                // This is false when no part of the view is on screen. A view that is laid out but
                // scrolled off is skipped here.
                val isVisible = view.getGlobalVisibleRect(rect)
                
                if (isVisible) {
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

    
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    
    // 按 density 与 scaledDensity 的比例换算数值
    private fun dpToPx(dpValue: Float): Float {
        val scale = context.resources.displayMetrics.density
        return dpValue * scale / context.resources.displayMetrics.scaledDensity
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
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
                // Types 3 and 5 inflate the same layout but use different holders. Only the type 3
                // holder sets text.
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

    override fun getItemCount(): Int = items?.size ?: 0
}
