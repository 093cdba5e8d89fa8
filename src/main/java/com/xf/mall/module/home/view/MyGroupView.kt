/*
 * Shows a horizontal strip of the user's groups, or an empty state with a two-colour title, and
 * reports which list items were on screen. initView builds the list and its listeners; callers
 * then pick a state with setMyGroups or showTitle and a click mode with showAllButton or
 * showCreateButton. Exposure is reported once after the first layout and again whenever scrolling
 * has stopped for 2000 ms. Every navigation ends in notifyChanged, which forwards to the single
 * registered Callback.
 */
package com.xf.mall.module.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.buildinfo.ResourceIds
import com.xf.mall.view.NestedScrollableHost
import config.AppConfig
import log.Logger
import mygroup.MyGroupAdapter
import mygroup.MyGroupVo
import router.Router2
import tracking.ClickTracker

class MyGroupView : LinearLayout {
    constructor(context: Context?) : super(context) {
        initView(context, null, 0, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        initView(context, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * These references are filled once in initView and stay null if the inflated layout lacks the
     * id; later uses go through ?. so a missing child is silently skipped.
     */
    private var recyclerView: RecyclerView? = null
    private var titleView: TextView? = null
    private var moreText: TextView? = null
    private var actionText: TextView? = null
    private var scrollHost: NestedScrollableHost? = null
    private var contentLayout: ViewGroup? = null
    private var emptyLayout: LinearLayout? = null
    private var adapter: MyGroupAdapter? = null

    private fun initView(
        context: Context?, attrs: AttributeSet?,
        defStyleAttr: Int, defStyleRes: Int
    ) {
        View.inflate(context, ResourceIds.Layout2.myGroupLayout, this)
        this.orientation = VERTICAL
        contentLayout = findViewById(ResourceIds.Id.contentLayoutId)
        scrollHost = findViewById(ResourceIds.Id.scrollHostId)
        emptyLayout = findViewById(ResourceIds.Id.emptyLayoutId)
        titleView = findViewById(ResourceIds.Id.titleViewId)
        actionText = findViewById(ResourceIds.Id.actionTextId)
        moreText = findViewById(ResourceIds.Id.moreTextId)
        // Unlike the other children, the list is required: a missing id throws here.
        val recyclerView: RecyclerView = findViewById(ResourceIds.Id.recyclerViewId)!!
        this.recyclerView = recyclerView

        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        val dividerDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)

        // The constructors accept a null context, but this line throws on null, so a real context
        // is a precondition.
        dividerDecoration.setDrawable(ContextCompat.getDrawable(context!!, ResourceIds.Drawables.dividerGroupHome)!!)
        recyclerView.addItemDecoration(dividerDecoration)

        val myGroupAdapter = MyGroupAdapter()
        recyclerView.adapter = myGroupAdapter
        this.adapter = myGroupAdapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var pendingRunnable: Runnable? = null
            val handler: Handler = Handler()

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Logger.d("recyclerView.onScrollStateChanged", "newState:$newState")
                // Settling to idle schedules a report 2000 ms later; any further scroll event
                // cancels it in onScrolled, so items are reported only after the list has stayed
                // still.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Report exposure once scrolling has settled for a while
                    pendingRunnable = Runnable {
                        exposeVisibleItems(recyclerView, context)
                    }
                    handler.postDelayed(pendingRunnable!!, 2000)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Logger.d("recyclerView.onScrolled", "dx:$dx-dy$dy")
                pendingRunnable?.also { handler.removeCallbacks(it) }
            }
        })

        // Queued on the view so the first report happens after the list has had a chance to lay
        // out, without waiting for a scroll.
        recyclerView.post { exposeVisibleItems(recyclerView, context) }

        titleView?.setOnClickListener { v ->
            ClickTracker.trackClick(v)
            val url: String = AppConfig.getInstance().webPortal + "/fe/spark-wish/pages/moregroup/index"
            navigate(v, url)
        }
    }

    /**
     * Asks the layout manager for the first and last visible positions and calls reportExposure
     * for every index between them, inclusive.
     */
    fun exposeVisibleItems(recyclerView: RecyclerView, context: Context?) {
        Logger.i("曝光 ", "MyGroupView exposureItem:")

        val myGroupAdapter: MyGroupAdapter = recyclerView.adapter as MyGroupAdapter
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition: Int = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition: Int = linearLayoutManager.findLastVisibleItemPosition()

        // For first 2 and last 4 this reports positions 2, 3 and 4; with a null context nothing is
        // reported.
        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            context?.let { myGroupAdapter.reportExposure(it, i) }
        }
    }

    /**
     * Switches to the content state in the 全部 click mode, then replaces the adapter's whole list
     * and redraws every row; null is passed straight to the adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setMyGroups(groups: List<MyGroupVo>?) {
        showContent()
        showAllButton()
        adapter?.let {
            it.groups = groups
            it.notifyDataSetChanged()
        }
    }

    /**
     * Shows the empty state and colours the title: the first four characters take colorPrimary,
     * the rest colorSecondary.
     */
    fun showTitle() {
        showEmpty()
        // The string must have at least four characters or the first setSpan throws; for a
        // six-character title, indices 0–3 get one colour and 4–5 the other.
        var titleString = SpannableString(resources.getString(ResourceIds.Strings.groupTitle))
        titleString.setSpan(
            ForegroundColorSpan(
                resources.getColor(
                    ResourceIds.DimenIds.colorPrimary,
                    context.theme
                )
            ), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        titleString.setSpan(
            ForegroundColorSpan(
                resources.getColor(
                    ResourceIds.DimenIds.colorSecondary,
                    context.theme
                )
            ),
            4,
            titleString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        titleView?.setText(titleString)
    }

    /**
     * showAllButton and showCreateButton each overwrite the one click listener on contentLayout,
     * so whichever ran last decides where a tap leads.
     */
    fun showAllButton() {
        actionText?.setText("全部")
        contentLayout?.setOnClickListener { v ->
            ClickTracker.trackClick(v)
            val url: String = AppConfig.getInstance().webPortal + "/fe/spark-wish/pages/group/mine/index"
            navigate(v, url)
        }
    }

    fun showCreateButton() {
        actionText?.setText("创建圈子")
        contentLayout?.setOnClickListener { v ->
            ClickTracker.trackClick(v)
            val url: String = AppConfig.getInstance().webPortal + "/fe/spark-wish/pages/groupCreate/index?_navBarStyle=custom&_statusBarTheme=black"
            Router2.navigate(v.context, url, true) {
                notifyChanged()
            }
        }
    }

    /**
     * Shared by the title and 全部 clicks; Router2 is handed notifyChanged as a lambda, which is how
     * navigations reach the registered Callback.
     */
    private fun navigate(v: View, url: String) {
        Router2.navigate(v.context, url, true) {
            notifyChanged()
        }
    }

    /**
     * showContent and showEmpty are opposites: the list host and content are visible only while
     * the empty layout is gone.
     */
    fun showContent() {
        scrollHost?.visibility = View.VISIBLE
        emptyLayout?.visibility = View.GONE
        contentLayout?.visibility = View.VISIBLE
    }

    fun showEmpty() {
        scrollHost?.visibility = View.GONE
        emptyLayout?.visibility = View.VISIBLE
        contentLayout?.visibility = View.GONE
    }

    /**
     * Holds one listener; setCallback replaces any earlier one, and until it is called
     * notifyChanged does nothing.
     */
    private var callback: Callback? = null
    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun notifyChanged() {
        callback?.onChanged()
    }

    interface Callback {
        fun onChanged()
    }

    /**
     * Also switches the view to the empty state, since showTitle calls showEmpty.
     */
    fun refreshTitle() {
        showTitle()
    }

}
