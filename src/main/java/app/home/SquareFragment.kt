/*
 * Shows a scrolling feed screen with a banner pager on top and a recommendation list below, both
 * filled from network calls run on a background coroutine scope and applied to views on the main
 * thread. On view creation it loads banners and either fetches the list or shows a cached JSON
 * copy before refreshing it. Pull-to-refresh reloads banners and then refreshes the list; pull-up
 * and nearing the bottom of the scroll view append more items. A shared busy flag keeps list
 * requests from overlapping. Scroll position drives the status bar colour, the host tab mode and a
 * delayed exposure report for visible list rows.
 */
package app.home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment
import app.bootstrap.ViewHolderProvider
import com.netease.yunxin.kit.common.utils.StringUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xf.mall.MainActivity
import com.xf.mall.module.home.bean.BannerBean
import com.xf.mall.module.home.bean.NoteIdBean
import com.xf.mall.module.home.bean.RecommendContentBean
import com.xf.meta.business_base.databinding.FragmentSquareBinding
import app.depth.DepthHelper
import json.GsonProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.Logger
import app.network2.ApiResult
import app.network2.NetworkModule
import recommend.BannerAdapter
import recommend.RecommendAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.xf.meta.business_base.R
import app.resource.ResourceUtil
import storage.KeyValueStore
import app.upload.UploadUtil
import app.user.UserSession
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

class SquareFragment : BaseFragment() {
    private lateinit var binding: FragmentSquareBinding
    /**
     * Stays null until the first banner response with content, so that response builds and
     * configures the pager and later ones only refresh its data.
     */
    var bannerAdapter: BannerAdapter? = null
    /**
     * Login state seen at the last resume, compared with the session in onResume to detect a login
     * or logout since then.
     */
    var loggedIn = false
    lateinit var window: Window
    /**
     * Latest vertical offset of the nested scroll view; a value above 200 selects the white status
     * bar colour.
     */
    var scrollY = 0
    var homeFragment: HomeFragment? = null
    /**
     * Set after the first successful initial load or refresh writes the list to the key-value
     * store, so the cache is written at most once per fragment instance.
     */
    var cacheSaved = false
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null
    var banners = ArrayList<BannerBean>()
    /**
     * Either "common" or "goTop"; passed to the host activity so its tab can offer a refresh or a
     * jump back to the top.
     */
    var mode: String = "common"
    /**
     * Background scope for network and cache work; the SupervisorJob keeps one failing request
     * from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Busy flag for loadHomeData, so only one list request runs at a time.
     */
    val loading = AtomicBoolean(false)

    /**
     * Handles a tab action from the host: "common" starts an animated refresh, which fires the
     * refresh listener and so reloads banners and then the list; "goTop" scrolls back to the top.
     */
    fun onModeCEvent(mode: String) {
        if ("common" == mode) {
            binding.refreshLayout.autoRefresh()
        } else if ("goTop" == mode) {
            binding.squareNestedScroll.smoothScrollTo(0, 0)
        }
    }

    /**
     * Asks the adapter to check exposure for each row between the first and last visible
     * positions; it does nothing before an adapter is attached.
     */
    fun reportExposure() {
        Logger.log("曝光 ", "Square exposureItem:")
        if (binding.rvCommend.adapter != null) {
            val adapter = (binding.rvCommend.adapter as RecommendAdapter)
            val layoutManager: LinearLayoutManager = binding.rvCommend.layoutManager as LinearLayoutManager
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            // 遍历可见项并检查曝光
            for (i in firstVisiblePosition..lastVisiblePosition) {
                adapter.checkExposure(i)
            }
        }
    }

    /**
     * Fetches one note by id and, if the response carries a noteId, adds it to the list on the
     * main thread; a business failure is only logged.
     */
    fun loadNote(noteId: String) {
        scope.launch {
            val result = NetworkModule.apiService.getNoteDetail(NoteIdBean(noteId, false, ""))
            if (result is ApiResult.Success) {
                result.response?.let {
                    if (it.noteId != null) {
                        withContext(Dispatchers.Main) {
                            val adapter = binding.rvCommend.adapter
                            if (adapter is RecommendAdapter) {
                                adapter.addItem(it)
                            }
                        }
                    }
                }
            } else if (result is ApiResult.Failure.BusinessFailure) {
                Logger.log("getNote ", "BusinessFailure:${result.message}--${result.code}")
            }
        }
    }

    /**
     * Loads recommendations, with flag 0 for the first load, 1 for appending more and 2 for a
     * refresh that replaces the list. If a request is already in flight, the pending footer or
     * header animation is finished and the call returns at once.
     */
    private fun loadHomeData(flag: Int) {
        if (!loading.compareAndSet(false, true)) {
            if (flag == 1) binding.refreshLayout.finishLoadMore()
            if (flag == 2) binding.refreshLayout.finishRefresh()
            return
        }
        scope.launch {
            try {
                Log.d("TEST-API", "#getHomeData# flag: $flag")
                val result = NetworkModule.apiService.getRecommend()
                if (result is ApiResult.Success) {
                    val data = result.response
                    // A null or empty response leaves the list unchanged; only the finally block
                    // runs.
                    if (data != null && data.isNotEmpty()) {
                        val items = data as ArrayList<RecommendContentBean>
                        when (flag) {
                            0 -> {
                                // The first successful load also stores the list as JSON, so a
                                // later view creation can show it at once through loadCachedData.
                                if (!cacheSaved) {
                                    val json = GsonProvider.gson.toJson(items)
                                    KeyValueStore.putString("SquareData", json)
                                    Logger.log("SharePreference SquareData 0", "putGlobalString:$json")
                                    cacheSaved = true
                                }
                                withContext(Dispatchers.Main) {
                                    val adapter = binding.rvCommend.adapter
                                    if (adapter is RecommendAdapter) {
                                        adapter.setItems(items)
                                    }
                                }
                            }

                            1 -> {
                                withContext(Dispatchers.Main) {
                                    binding.refreshLayout.finishLoadMore()
                                    val adapter = binding.rvCommend.adapter
                                    if (adapter is RecommendAdapter) {
                                        // True when the last row is already visible, for example
                                        // last visible 9 with 10 items; a layout manager of
                                        // another type gives false.
                                        val canScroll = (binding.rvCommend.layoutManager as? LinearLayoutManager)?.let {
                                            val last = it.findLastVisibleItemPosition()
                                            val total = it.itemCount
                                            last >= total - 1
                                        } ?: false
                                        adapter.appendItems(items, canScroll)
                                    }
                                }
                            }
                            2 -> {
                                if (!cacheSaved) {
                                    val json = GsonProvider.gson.toJson(items)
                                    KeyValueStore.putString("SquareData", json)
                                    cacheSaved = true
                                }
                                withContext(Dispatchers.Main) {
                                    binding.refreshLayout.finishRefresh()
                                    val adapter = binding.rvCommend.adapter
                                    if (adapter is RecommendAdapter) {
                                        adapter.setItems(items)
                                    }
                                }
                            }
                        }
                    }
                }
            } finally {
                withContext(Dispatchers.Main) {
                    if (flag == 1) binding.refreshLayout.finishLoadMore()
                    if (flag == 2) binding.refreshLayout.finishRefresh()
                }
                loading.set(false)
            }
        }
    }

    /**
     * Picks the status bar and tab colour from the saved scroll offset: above 200 is white, 200 or
     * less is the light grey.
     */
    fun updateStatusBar() {
        if (scrollY > 200) {
            window.statusBarColor = Color.parseColor("#FFFFFF")
            homeFragment?.setTabColor("#FFFFFF")
        } else {
            window.statusBarColor = Color.parseColor("#F8F8F8")
            homeFragment?.setTabColor("#F8F8F8")
        }
    }

    /**
     * When the host activity implements ViewHolderProvider, its shared view pool is kept for the
     * list; it is dropped again in onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ViewHolderProvider) {
            recycledViewPool = context.getViewHolder()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSquareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        recycledViewPool = null
    }

    /**
     * Reapplies status bar and tab mode when the screen returns, then reloads if the login state
     * changed while away, or loads a single note when the home screen flagged a pending source
     * tag.
     */
    override fun onResume() {
        super.onResume()
        if (MainActivity.isStatusBarEnabled) {
            updateStatusBar()
        }
        if (activity is MainActivity) {
            (activity as MainActivity).updateTabMode(mode)
        }

        // A login or logout both reload banners with a nonzero argument, which then refreshes the
        // list as well.
        if (!loggedIn && UserSession.isLoggedIn()) {
            loggedIn = true
            HomeFragment.loginChecked = false
            loadBanners(1)
        } else if (loggedIn && !UserSession.isLoggedIn()) {
            loggedIn = false
            HomeFragment.loginChecked = false
            loadBanners(1)
        } else if (HomeFragment.loginChecked && !StringUtils.isEmpty(HomeFragment.sourceTag)) {
            HomeFragment.loginChecked = false
            loadNote(HomeFragment.sourceTag)
        }

        // Exposure is only rechecked on resume once the home screen records that its dialog was
        // shown.
        if (HomeFragment.dialogShown) {
            reportExposure()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        window = requireActivity().window
        val parentFragment = this.parentFragment
        if (parentFragment is HomeFragment) {
            homeFragment = parentFragment
        }
        recycledViewPool?.let {
            binding.rvCommend.setRecycledViewPool(it)
        }
        // List tuning: the shared pool, a cache of 20 off-screen views and prefetching 3 items are
        // set before the adapter is attached.
        DepthHelper.applyTo(binding.rvCommend, 1)
        binding.rvCommend.setItemViewCacheSize(20)
        (binding.rvCommend.layoutManager as? LinearLayoutManager)?.setInitialPrefetchItemCount(3)
        setupListeners()
        val adapter = RecommendAdapter(requireContext(), requireActivity(), "main")
        // Stable ids must be enabled before the adapter is set on the RecyclerView, which rejects
        // the change once observers are registered.
        adapter.setHasStableIds(true)
        binding.rvCommend.adapter = adapter
        // Cleared so that a recreated view builds a new banner adapter for its new pager instead
        // of reusing one bound to the old view.
        bannerAdapter = null
        loadBanners(0)

        // With cached JSON the stored list is shown first and refreshed a second later; with none,
        // the first network load (flag 0) fills the list.
        val data = KeyValueStore.getString("SquareData", "")
        if (StringUtils.isEmpty(data)) {
            loadHomeData(0)
        } else {
            loadCachedData()
        }
    }

    fun setupListeners() {
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadBanners(1) // 下拉刷新
            }
        })
        // Load-more is skipped while a refresh is running, since the refresh will replace the list
        // anyway.
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            if (!refreshLayout.isRefreshing) {
                loadHomeData(1) // 上拉加载
            }
        }
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))


        // Tracks scrolling to switch colours and tab mode, to preload more items near the bottom,
        // and to report exposure once scrolling pauses.
        binding.squareNestedScroll.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {

            //曝光上报
            private val handler = Handler(Looper.getMainLooper())
            // Holds the last scheduled exposure report so each scroll event can cancel it; the
            // report therefore runs only 2 seconds after scrolling stops.
            private var pendingExposure: Runnable? = null

            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                val child = v.getChildAt(v.childCount - 1)
                if (child != null) {
                    this@SquareFragment.scrollY = scrollY
                    Logger.log("setOnScrollChangeListener ", "scrollY:$scrollY" + "oldScrollY-" + oldScrollY)
                    if (scrollY > oldScrollY) {

                        // Leaving the very top switches the tab to "goTop"; reaching offset 0
                        // again below switches it back to "common".
                        if (oldScrollY == 0) {
                            if (activity is MainActivity) {
                                mode = "goTop"
                                (activity as MainActivity).updateTabMode(mode)
                            }
                        }

                        val totalHeight = v.getChildAt(0).measuredHeight
                        val screenHeight = v.measuredHeight

                        if (scrollY > 200) {
                            window.statusBarColor = Color.parseColor("#FFFFFF")
                            homeFragment?.setTabColor("#FFFFFF")
                        }

                        // 检查是否接近底部
                        if (totalHeight - (scrollY + screenHeight) < screenHeight) {
                            Logger.log("加载更多 预加载", "totalHeight：$totalHeight" + "-scrollY:" + scrollY + "-screenHeight:" + screenHeight)
                            loadHomeData(1)
                        }
                    } else if (oldScrollY > scrollY) {
                        // Below 201 matches the 200 threshold used when scrolling down, so both
                        // directions switch colour at the same offset.
                        if (scrollY < 201) {
                            window.statusBarColor = Color.parseColor("#F8F8F8")
                            homeFragment?.setTabColor("#F8F8F8")
                        }
                        if (scrollY == 0) {
                            if (activity is MainActivity) {
                                mode = "common"
                                (activity as MainActivity).updateTabMode(mode)
                            }
                        }
                    }
                }

                pendingExposure?.let { handler.removeCallbacks(it) }
                pendingExposure = Runnable {
                    reportExposure()
                }
                handler.postDelayed(pendingExposure!!, 2000L) // 2秒后执行
            }
        })

        // 首屏曝光检测
        binding.rvCommend.post {
            // Posted so the first check runs after the list has laid out its first rows.
            reportExposure()
        }
    }

    /**
     * Fetches banners and shows the banner area only when the list is non-empty; an empty list or
     * business failure hides it. A nonzero argument also refreshes the recommendation list
     * afterwards.
     */
    private fun loadBanners(i: Int) {
        scope.launch {
            val result = NetworkModule.apiService.getBanners()
            if (result is ApiResult.Success) {
                val response = result.response
                if (response != null && response.banners != null && response.banners!!.size > 0) {
                    withContext(Dispatchers.Main) {
                        binding.rlBanners.visibility = View.VISIBLE
                        // A blank or zero participant count hides the label; a count above 999,
                        // such as 1200, is shown as "999+".
                        if (!StringUtils.isEmpty(response.participantCount) && response.participantCount?.toInt()!! != 0) {
                            binding.tvParticipantCount.visibility = View.VISIBLE
                            if (response.participantCount?.toInt()!! > 999) {
                                binding.tvParticipantCount.text = "999+讨论中"
                            } else {
                                binding.tvParticipantCount.text = response.participantCount + " 讨论"
                            }
                        } else {
                            binding.tvParticipantCount.visibility = View.GONE
                        }
                        // The page callback indexes into this field, so it has to hold the same
                        // list the pager shows, including after refreshData.
                        banners = response.banners as ArrayList<BannerBean>
                        // The first call that returns banners for this view creates the banner
                        // adapter and configures the pager. Later calls reuse bannerAdapter.
                        if (bannerAdapter == null) {
                            val adapter = BannerAdapter(0, requireContext())
                            binding.bannerPager.setAdapter(adapter)
                            bannerAdapter = adapter
                            binding.bannerPager
                                .setIndicatorSliderColor(ResourceUtil.getColor2(R.color.banner_indicator_normal), ResourceUtil.getColor2(R.color.banner_indicator_checked))
                                .setAutoPlay(true)
                                .setCanLoop(false)
                                .setIndicatorSliderWidth(7, 7)
                                .setIndicatorSliderGap(8)
                                .setIndicatorMargin(0, 0, 0, 5)
                                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                                    override fun onPageSelected(position: Int) {
                                        super.onPageSelected(position)
                                        // Each page shown reports an exposure for its vote plugin
                                        // as "pk" or, failing that, for its feature topic as
                                        // "topic"; banners with neither are only logged.
                                        val plugin = banners[position].votePlugin
                                        if (plugin != null) {
                                            UploadUtil.uploadBanner(requireContext(), position, banners[position].votePlugin?.pluginId.toString(), "pk", "exposure")
                                        } else if (banners[position].featureTopic != null) {
                                            UploadUtil.uploadBanner(requireContext(), position, banners[position].featureTopic?.id.toString(), "topic", "exposure")
                                        }
                                        Logger.log("OnPageChangeCallback ", "position:$position")
                                    }
                                }).create(
                                    banners
                                )
                        } else {
                            binding.bannerPager.refreshData(banners)
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        binding.rlBanners.visibility = View.GONE
                    }
                }
            } else if (result is ApiResult.Failure.BusinessFailure) {
                withContext(Dispatchers.Main) {
                    binding.rlBanners.visibility = View.GONE
                }
            }
            // On a reload, the list refresh (flag 2) runs whatever the banner request returns.
            if (i != 0) {
                withContext(Dispatchers.Main) {
                    loadHomeData(2)
                }
            }
        }
    }

    /**
     * Reads the stored JSON on the background scope, shows it in the list on the main thread, and
     * after 1000 ms starts a refresh (flag 2) to replace it with fresh data.
     */
    fun loadCachedData() {
        scope.launch {
            val json = KeyValueStore.getString("SquareData", "")
            Logger.log("SharePreference SquareData", "getGlobalString:$json")
            val data = GsonProvider.gson.fromJson(json, Array<RecommendContentBean>::class.java)
            val myDataList = ArrayList(data.toList())
            withContext(Dispatchers.Main) {
                val adapter = binding.rvCommend.adapter
                if (adapter is RecommendAdapter) {
                    adapter.setItems(myDataList)
                }
                binding.rvCommend.postDelayed({
                    loadHomeData(2)
                }, 1000)
            }
        }
    }
}
