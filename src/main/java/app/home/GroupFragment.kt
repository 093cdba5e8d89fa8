/*
 * Shows a home-tab page that puts the user's group strip above a recommendation feed inside a
 * nested scroll view. Network and cache work runs on a background coroutine scope, and results are
 * switched to the main thread. getCircleData is the central feed loader: code 0 does a first fill
 * and caches the list, 1 appends a page, and 2 replaces the list after a refresh. An AtomicBoolean
 * lets one feed request run at a time. onViewCreated wires the views, shows the cached feed JSON
 * if any exists, and then fetches. onResume reloads parts based on login changes and static flags
 * on HomeFragment, while scrolling drives status bar and tab colors, the tab mode, paging near the
 * bottom and a debounced exposure report.
 */
package app.home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.bootstrap.ViewHolderProvider
import app.depth.DepthHelper
import json.GsonProvider
import app.group.GroupListRequest
import app.group.GroupListResponse
import log.Logger
import app.network2.ApiResult
import app.network2.NetworkModule
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import storage.KeyValueStore
import app.user.UserSession
import com.netease.yunxin.kit.common.utils.StringUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xf.mall.MainActivity
import com.xf.meta.business_base.R
import com.xf.mall.module.home.bean.NoteIdBean
import com.xf.mall.module.home.bean.RecommendContentBean
import com.xf.mall.module.home.view.MyGroupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mygroup.MyGroupVo
import recommend.RecommendAdapter as CommendAdapter
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Acts as MyGroupView's callback, but its onChanged hook does nothing here.
 */
class GroupFragment : BaseFragment(), MyGroupView.Callback {
    /**
     * Shared pool taken from the host Activity when it implements ViewHolderProvider. It is
     * applied to the list in onViewCreated and dropped in onDetach, so no reference to it outlives
     * the attachment.
     */
    private var recycledPool: RecyclerView.RecycledViewPool? = null

    /**
     * Set in onViewCreated only when the parent fragment is a HomeFragment. While it is null, tab
     * color changes are skipped.
     */
    var parentCallback: HomeFragment? = null

    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null

    private var groupView: MyGroupView? = null

    /**
     * Once true, no later load writes "CircleData" again. So the first successful code 0 or 2 load
     * of this instance is the one that fills the cache.
     */
    var circleCached: Boolean = false
    private var scrollView: NestedScrollView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ViewHolderProvider) {
            recycledPool = context.getViewHolder()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_group, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        recycledPool = null
    }

    /**
     * "common" means the page is at the top and "goTop" means it has scrolled down from the top.
     * The value is pushed to MainActivity on resume and on scroll transitions, and scrollByMode
     * accepts the same strings.
     */
    var mode: String = "common"

    override fun onResume() {
        super.onResume()

        if (MainActivity.shouldRefreshStatusBar()) {
            updateStatusBar()
        }
        if (hostActivity is MainActivity) {
            (hostActivity as MainActivity).updateTabMode(mode)
        }

        // The user logged in after this page last loaded, so both sections are reloaded. Code 0 is
        // used when there is no adapter yet (first fill plus cache write); otherwise code 2
        // replaces the list and ends any refresh animation.
        if (!loaded && UserSession.isLoggedIn()) {
            loaded = true
            HomeFragment.pageLoaded = false
            HomeFragment.circleChecked = false
            loadMyGroups()
            if (recyclerView?.adapter == null) {
                getCircleData(0)
            } else {
                getCircleData(2)
            }

        } else if (loaded && !UserSession.isLoggedIn()) {
            // The user logged out since loading, so the flag is reset and both sections are
            // reloaded with a refresh-style replace.
            loaded = false
            HomeFragment.pageLoaded = false
            HomeFragment.circleChecked = false
            loadMyGroups()
            getCircleData(2)
        } else {
            // No login change happened, so HomeFragment's flags ask for partial updates instead.
            // Each flag is cleared before its work, so every request runs once.
            if (HomeFragment.pageLoaded) {
                HomeFragment.pageLoaded = false
                loadMyGroups()
            }
            // A single note with the id in sourceTag is fetched and added to the feed. This only
            // happens if that tag is non-empty.
            if (HomeFragment.circleChecked && !StringUtils.isEmpty(HomeFragment.sourceTag)) {
                HomeFragment.circleChecked = false
                getNote(HomeFragment.sourceTag)
            }
        }
        // dialogShown is set by resetExposure after the first layout, so every later resume
        // re-reports the visible items.
        if (HomeFragment.dialogShown) {
            reportExposure()
        }

    }

    /**
     * Records the login state of the last load. onViewCreated seeds it from UserSession, so
     * onResume's first branch runs only after a later login.
     */
    var loaded: Boolean = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (view is ViewGroup) {
            recyclerView = view.findViewById(R.id.recycler_view)
            refreshLayout = view.findViewById(R.id.refresh_layout)
            scrollView = view.findViewById(R.id.scroll_view)
            groupView = view.findViewById(R.id.my_group_view)
            groupView?.setCallback(this)
        }
        // window is lateinit and is assigned here. updateStatusBar and the scroll listener use it,
        // so they must not run before onViewCreated.
        window = this.requireActivity().window
        if (this.parentFragment is HomeFragment) {
            this.parentCallback = this.parentFragment as HomeFragment?
        }
        // The nullable property is copied to a local so it can be smart-cast.
        val pool = recycledPool
        if (pool != null) {
            recyclerView?.setRecycledViewPool(pool)
        }
        recyclerView?.let { DepthHelper.applyTo(it, 1) }
        val adapter = CommendAdapter(requireContext(), requireActivity(), "groupPortal")

        // Listeners are installed before the adapter is set. The exposure reset they post runs
        // after layout, by which time the adapter is in place.
        initListeners()
        recyclerView?.adapter = adapter
        loaded = UserSession.isLoggedIn()
        // Keeps up to 20 off-screen item views bound in the list's own cache before they go back
        // to the pool.
        recyclerView?.setItemViewCacheSize(20)
        val layoutManager = recyclerView?.layoutManager
        // The prefetch count only applies to a LinearLayoutManager; any other manager skips it.
        if (layoutManager is LinearLayoutManager) {
            // 设置预加载数量
            layoutManager.initialPrefetchItemCount = 3
        }
        loadMyGroups()
        // If cached feed JSON exists, it is shown at once and then a code 2 fetch replaces it.
        // Because circleCached starts false, that fetch also rewrites the cache. With no cache,
        // the code 0 path does the first fill.
        val save = KeyValueStore.getString("CircleData", "")
        if (!StringUtils.isEmpty(save)) {
            loadSave()
            getCircleData(2)
        } else {
            getCircleData(0)
        }
    }

    private fun initListeners() {
        // Pull-to-refresh reloads the groups and replaces the feed. Code 2 makes the loader call
        // finishRefresh when it is done.
        refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadMyGroups()
                getCircleData(2)
            }
        })
        // Load-more is routed through handleLoadMore so it does not compete with a running
        // refresh.
        refreshLayout?.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            this.handleLoadMore(
                refreshLayout
            )
        }
        val header = ClassicsHeader(requireContext())
        refreshLayout?.setRefreshHeader(header)
        val footer = ClassicsFooter(requireContext())
        refreshLayout?.setRefreshFooter(footer)


        scrollView?.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            // pending and handler belong to this listener object, so the debounce state is kept
            // per scroll view.
            private var pending: Runnable? = null
            private val handler = Handler(Looper.getMainLooper())

            override fun onScrollChange(
                scrollView: NestedScrollView,
                dx: Int,
                dy: Int,
                oldx: Int,
                oldy: Int
            ) {
                // The last child is null only when the scroll view has no children, and then the
                // color and paging logic is skipped.
                val singleChild = scrollView.getChildAt(scrollView.childCount - 1)
                singleChild?.let {
                    Logger.debug(
                        "recyclerView.onScrollChange",
                        "dx:" + dx + "-dy" + dy + "_oldx" + oldx
                    )
                    // The current offset is stored so updateStatusBar can pick the matching color
                    // on a later resume.
                    scrollY = dy

                    if (dy > oldy) {
                        // Leaving the very top (previous offset 0) switches the tab mode to
                        // "goTop" once.
                        if (oldy == 0 && hostActivity is MainActivity) {
                            mode = "goTop"
                            (hostActivity as MainActivity).updateTabMode(mode)
                        }
                        val childH = singleChild.measuredHeight
                        val parentH = scrollView.measuredHeight
                        // Past 200 px the bars turn white. The upward branch turns them gray below
                        // 201, which uses the same boundary as updateStatusBar.
                        if (dy > 200) {
                            window.statusBarColor = Color.parseColor("#FFFFFF")
                            parentCallback?.setTabColor("#FFFFFF")
                        }

                        val totalHeight = scrollView.getChildAt(0).measuredHeight

                        // Paging starts when less than one viewport of content remains below. For
                        // example, with totalHeight 5000, parentH 1800 and dy 1500, the remainder
                        // is 5000 - 3300 = 1700, which is less than 1800, so it loads. Repeated
                        // events in that zone hit the loading flag and only stop the footer
                        // animation.
                        if (totalHeight - (dy + parentH) < parentH) {
                            Logger.info(
                                "加载策略 GroupFragment",
                                "totalHeight：" + totalHeight + "-scrollY:" + dy + "-screenHeight:" + parentH
                            )
                            getCircleData(1)
                        }
                    } else if (oldy > dy) {
                        if (dy < 201) {
                            window.statusBarColor = Color.parseColor("#F8F8F8")
                            parentCallback?.setTabColor("#F8F8F8")
                        }
                        // Reaching offset 0 while scrolling up restores "common" mode.
                        if (dy == 0 && hostActivity is MainActivity) {
                            mode = "common"
                            (hostActivity as MainActivity).updateTabMode(mode)
                        }
                    }
                }
                // Each scroll event cancels the previously scheduled report and schedules a new
                // one 2000 ms ahead. As a result, the exposure report runs once scrolling has
                // paused for two seconds.
                pending?.let { handler.removeCallbacks(it) };
                pending = Runnable { this@GroupFragment.reportExposure() };
                handler.postDelayed(pending!!, 2000);
            }
        })
        // Posting defers the first exposure pass until after layout, so visible positions can be
        // found.
        recyclerView?.post { this.resetExposure() }
    }

    var scrollY = 0

    private fun handleLoadMore(refreshLayout: RefreshLayout) {
        // While a pull refresh is running, the load-more gesture is ended at once instead of
        // starting a second fetch.
        if (!refreshLayout.isRefreshing) {
            getCircleData(1)
        } else {
            refreshLayout.finishLoadMore()
        }
    }

    private fun resetExposure() {
        // Setting the flag makes onResume repeat the exposure report from now on.
        HomeFragment.dialogShown = true
        reportExposure()
    }


    fun scrollByMode(mode: String) {
        // "common" starts an animated pull refresh, which reaches onRefresh. "goTop" scrolls
        // smoothly to the top, and any other string is ignored.
        if ("common" == mode) {
            refreshLayout?.autoRefresh()
        } else if ("goTop" == mode) {
            scrollView?.smoothScrollTo(0, 0)
        }
    }

    lateinit var window: Window

    /**
     * Background scope for network, JSON and cache work. Every adapter and refresh-layout update
     * switches to Dispatchers.Main first.
     */
    val scope: CoroutineScope =
        CoroutineScope(Job() + Dispatchers.Default)

    fun reportExposure() {
        Logger.info("曝光 ", "Group exposureItem:")
        if (recyclerView == null || recyclerView!!.adapter == null) {
            return
        }

        // The adapter is cast to CommendAdapter and the layout manager to LinearLayoutManager
        // without a type check. Each position from the first to the last visible one is passed to
        // checkExposure.
        val items =
            (recyclerView?.adapter as CommendAdapter)

        val layoutManager =
            recyclerView?.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition =
            layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition =
            layoutManager.findLastVisibleItemPosition()

        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            items.checkExposure(i)
        }
    }

    /**
     * Guards getCircleData so only one feed request is in flight at a time.
     */
    val loading = AtomicBoolean(false)

    private fun getCircleData(c: Int) {
        // If another request is already running, this call only stops its own animation. For
        // example, a load-more during a refresh ends the footer.
        if (!loading.compareAndSet(false, true)) {
            finishLoading(c)
            return
        }
        scope.launch {
            try {
                val result = NetworkModule.apiService.getRecommend()
                // Non-success results return early, but the finally block still ends the animation
                // and clears the flag.
                if (result !is ApiResult.Success<List<RecommendContentBean>>) {
                    return@launch
                }

                val recommendItems =
                    result.response
                // A null or empty list leaves the adapter unchanged.
                if (recommendItems != null && recommendItems.isNotEmpty()) {

                    val list = recommendItems as ArrayList<RecommendContentBean>
                    if (c == 0) {
                        //先缓存数据
                        if (!circleCached) {
                            // The list is serialized with the shared Gson instance so that
                            // loadSave can parse it back as an array.
                            val json = GsonProvider.gson().toJson(list)
                            KeyValueStore.putString("CircleData", json)
                            Logger.info("SharePreference CircleData 0", "putGlobalString:$json")
                            circleCached = true
                        }

                        // 显示数据
                        withContext(Dispatchers.Main) {
                            val a = recyclerView?.adapter
                            if (a is CommendAdapter) {
                                (a).setItems(list)
                            }
                        }
                    } else if (c == 1) {
                        // The footer animation is finished before appending. lastVisible is true
                        // when the last visible index is at or past the final item; for example,
                        // with 10 items and index 9 it is true. The value is passed to
                        // appendItems.
                        withContext(Dispatchers.Main) {
                            val a = recyclerView?.adapter
                            if (a is CommendAdapter) {
                                refreshLayout?.finishLoadMore()
                                var lastVisible = false
                                val layoutManager = recyclerView?.layoutManager
                                if (layoutManager is LinearLayoutManager) {
                                    val index = layoutManager.findLastVisibleItemPosition()
                                    if (index >= layoutManager.itemCount - 1) {
                                        lastVisible = true
                                    }
                                }
                                (a).appendItems(
                                    list,
                                    lastVisible
                                )
                            }
                        }
                    } else if (c == 2) {
                        //刷新或者下拉
                        if (!circleCached) {
                            // The refresh path also fills the cache if no earlier load in this
                            // instance has done so.
                            KeyValueStore.putString(
                                "CircleData",
                                GsonProvider.gson().toJson(list)
                            )
                            circleCached = true
                        }
                        // 显示数据
                        withContext(Dispatchers.Main) {
                            val a = recyclerView?.adapter
                            if (a is CommendAdapter) {
                                refreshLayout?.finishRefresh()
                                (a).setItems(list)
                            }
                        }
                    }
                }
            } finally {
                // finishLoading touches the refresh layout, so it is posted to the main thread.
                // The flag is cleared right away, so a new request may start before the posted
                // call runs.
                Handler(Looper.getMainLooper()).post { finishLoading(c) }
                loading.set(false)
            }
        }
    }

    private fun finishLoading(c: Int) {
        // Code 0 has no animation to stop. Codes 1 and 2 end the footer and header animations
        // respectively.
        if (c == 1) {
            refreshLayout?.finishLoadMore()
        } else if (c == 2) {
            refreshLayout?.finishRefresh()
        }
    }

    /**
     * Fetches one note by id and adds it only when the response has a non-null noteId. This path
     * does not use the loading flag.
     */
    fun getNote(noteId: String) {
        scope.launch {

            val result = NetworkModule.apiService.getNoteDetail(NoteIdBean(noteId, false, ""))
            if (result !is ApiResult.Success<RecommendContentBean?>) {
                return@launch
            }
            val recommendItems =
                result.response

            if (recommendItems != null && recommendItems.noteId != null) {
                withContext(Dispatchers.Main) {
                    val a = recyclerView?.adapter
                    if (a is CommendAdapter) {
                        (a).addItem(recommendItems)
                    }
                }
            }
        }
    }


    override fun onChanged() {

    }

    /**
     * Requests up to 30 groups and maps isMy == 1 to a boolean for each group view object.
     */
    private fun loadMyGroups() {
        scope.launch {
            val mutableList: MutableList<MyGroupVo>?

            val req = GroupListRequest(pageSize = 30L)
            val resp = NetworkModule.apiService.getGroupList(req)


            // Any non-success result or null response produces a null list, and then the strip
            // only has its title refreshed.
            val data = (resp as? ApiResult.Success<GroupListResponse?>)?.response
            if (data != null) {

                mutableList = data.items?.map { item ->
                    MyGroupVo(
                        item.groupId,
                        item.groupAvatar,
                        item.groupTitle,
                        item.isMy == 1
                    )
                }.orEmpty().toMutableList()
            } else {
                mutableList = null
            }
            withContext(Dispatchers.Main) {
                if (mutableList != null && mutableList.size > 0) {
                    // Exactly 30 results mean the page is full. In that case a trailing "allGroup"
                    // entry is appended, so the strip shows 31 entries.
                    if (mutableList.size == 30) {
                        val vo: MyGroupVo = MyGroupVo("allGroup", "", "查看全部", false)
                        mutableList.add(vo)
                    }
                    groupView?.setMyGroups(mutableList)
                } else {
                    groupView?.refreshTitle()
                }
            }
        }
    }

    private fun loadSave() {
        scope.launch {
            // Reads the same "CircleData" JSON that getCircleData writes and parses it as an array
            // of feed items.
            val dataStr = KeyValueStore.getString("CircleData", "")
            Logger.info("SharePreference CircleData", "getGlobalString:$dataStr")

            val parsed: Array<RecommendContentBean> =
                GsonProvider.gson().fromJson(dataStr, Array<RecommendContentBean>::class.java)
            val recommendItems =
                ArrayList(parsed.toList())

            // An empty cached array leaves the adapter untouched.
            if (recommendItems.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    val a = recyclerView?.adapter
                    if (a is CommendAdapter) {
                        (a).setItems(recommendItems)
                    }
                }
            }
        }
    }

    fun updateStatusBar() {
        // Uses the same 200 px threshold as the scroll listener, applied to the last recorded
        // offset. It relies on window having been set in onViewCreated.
        if (this.scrollY > 200) {
            window.setStatusBarColor(Color.parseColor("#FFFFFF"))
            parentCallback?.setTabColor("#FFFFFF")
        } else {
            window.setStatusBarColor(Color.parseColor("#F8F8F8"))
            parentCallback?.setTabColor("#F8F8F8")
        }
    }
}
