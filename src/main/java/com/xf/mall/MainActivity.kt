/*
 * onCreate builds five fixed HomeTab objects from tabBeans, each with a factory for its fragment.
 * It shows them in a horizontal RecyclerView whose rows are bound by TabItemBinder. Background
 * work (IM token refresh, log saving, the version check) runs on one IO scope that is cancelled in
 * onDestroy, and anything touching the UI switches to Main first. The static canCheckVersion flag
 * ties the upgrade check and the circle dialog together: while either is pending, onResume does
 * not check again.
 */
package com.xf.mall

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.ViewHolderProvider
import app.buildinfo.BuildConfig
import app.home.HomeFragment
import app.network2.ApiResult
import app.network2.NetworkModule
import app.upgrade.UpgradeHelper
import app.user.UserSession
import com.netease.yanxuan.BindingAdapter
import com.netease.yanxuan.utils.setup
import com.xf.mall.api.model.user.main.HomeTabBean
import com.xf.mall.base.BaseActivity
import com.xf.meta.business_base.databinding.ActivityMainBinding
import com.xf.meta.business_base.R
import com.xf.meta.business_base.databinding.ViewTabItemBinding
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.anno.RouterAnno
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.KeyValueStore
import kotlin.jvm.internal.Ref

/**
 * Main screen (route `xfsparkapp://home`): the bottom tab bar (rvTab, bound by TabItemBinder), the
 * fragment container fccMain the tabs put their fragments in, and the circle invite dialog.
 */
@RouterAnno(host = "home", desc = "首页")
class MainActivity : BaseActivity(), ViewHolderProvider {

    /**
     * Companion state is static, so it is shared by every MainActivity instance and outlives a
     * recreated activity within the process.
     */
    companion object {
        /** Cleared while an upgrade or circle dialog is pending, set again when home is shown. */
        var canCheckVersion = true

        var isStatusBarEnabled = true

        @JvmStatic
        fun shouldRefreshStatusBar(): Boolean = isStatusBarEnabled

        /**
         * A static entry point for Java callers; it simply forwards to the instance's list.
         */
        @JvmStatic
        fun getTabs(activity: MainActivity): List<HomeTab> = activity.getTabs()
    }

    /** Route param `goLogin`. */
    var needLogin = false

    /** Route param `index`: the tab selected at start. */
    var selectedIndex = 0

    /** True until the first home navigation has run. */
    var isStartup = true

    /**
     * SupervisorJob keeps one failing child, such as a failed token refresh, from cancelling the
     * others. Work runs on IO by default, so UI code must move to Main the way checkNewVersion
     * does.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    lateinit var binding: ActivityMainBinding
    /**
     * Set in onCreate; updateTabMode before that would throw UninitializedPropertyAccessException.
     */
    private lateinit var tabAdapter: BindingAdapter
    private val tabs = ArrayList<HomeTab>()
    /**
     * A shared holder rather than a plain list: the wish, mine and fallback factories receive this
     * reference plus their index. The element is assigned before any createTab call.
     */
    private val tabBeans = Ref.ObjectRef<List<HomeTabBean>>()
    /**
     * Returned by getViewHolder, so other lists asking this activity for a pool share these
     * recycled views.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Null until the home tab's fragment has been added to the fragment manager.
     */
    val homeFragment: HomeFragment?
        get() = supportFragmentManager.fragments.firstOrNull { it is HomeFragment } as HomeFragment?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before needLogin and selectedIndex are read further down.
        Component.inject(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The list order fixes each tab's indexValue: home 0, wish 1, publish 2, im 3, mine 4.
        tabBeans.element = listOf(
            HomeTabBean("home", "首页"),
            HomeTabBean("wish", "心愿"),
            HomeTabBean("publish", "发布", app.web.WebUrls.getPublishUrl()),
            HomeTabBean("im", "消息"),
            HomeTabBean("mine", "我的")
        )
        tabBeans.element.forEachIndexed { index, bean -> tabs.add(createTab(bean, index)) }
        // The publish tab is never chosen as the start tab. For example, selectedIndex 2 (publish)
        // or 7 (no such tab) both fall back to tabs[0], which is home.
        val start = tabs.firstOrNull { it.indexValue == selectedIndex && it.tabId != "publish" } ?: tabs[0]
        start.isSelected = true

        binding.rvTab.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        tabAdapter = binding.rvTab.setup {
            addType<HomeTab, ViewTabItemBinding>(R.layout.view_tab_item)
            onBind(TabItemBinder(this@MainActivity))
        }
        // The adapter gets a copy of the list but the same HomeTab objects, so field changes show
        // after a notify, while positions must stay in step with tabs for updateTabMode.
        tabAdapter.models = ArrayList<Any?>(tabs)

        binding.btKnown.setOnClickListener { hideCircleDialog() }
        binding.btCloseKnown.setOnClickListener { hideCircleDialog() }

        // Opens login only when the route asked for it and nobody is logged in.
        if (needLogin && !UserSession.isLoggedIn()) {
            router.Router2.navigate(this, "xfsparkapp://login")
        }
        if (UserSession.isLoggedIn()) {
            // The token refresh finishes before saveLog starts, because both run in sequence
            // inside one coroutine.
            scope.launch {
                RefreshImTokenCoroutine().run()
                saveLog()
            }
        }
        popupwindow.PopupWindowTrigger.queryPopupWindow(this)
    }

    override fun onResume() {
        super.onResume()
        popupwindow.PopupWindowTrigger.showPendingPopup(this)
        // Runs on every resume while the flag is set, so each return to this screen may query the
        // server again.
        if (canCheckVersion) checkNewVersion()
    }

    /** Asks the server for a newer version; one put off with "later" is not offered again unless forced. */
    private fun checkNewVersion() {
        scope.launch {
            val result = NetworkModule.apiService.checkNewVersion(BuildConfig.VERSION_NAME, UpgradeHelper.vendorOrUnknown)
            val data = (result as? ApiResult.Success)?.response ?: return@launch
            if (data.hasNewVersion != true) return@launch
            // A non-forced version is skipped when it equals the stored "VersionName". For
            // example, if 2.3.0 was stored after "later", an offer of 2.3.0 is dropped; a forced
            // update always continues.
            if (data.forceUpdate != true && KeyValueStore.getString("VersionName", null) == data.versionName) return@launch
            withContext(Dispatchers.Main) {
                // The flag is checked again on Main because another resume or the circle dialog
                // may have cleared it while the request ran. Clearing it before run() stops a
                // second dialog from starting.
                if (!canCheckVersion || isFinishing) return@withContext
                canCheckVersion = false
                // Missing name, URL or description are passed as empty strings.
                CheckNewVersionCoroutine(this@MainActivity, data.forceUpdate, data.versionName ?: "",
                    data.fileUrl ?: "", data.description ?: "").run()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a version check still in flight, so its withContext block never runs on a
        // destroyed screen.
        scope.cancel()
    }

    private fun createTab(bean: HomeTabBean, index: Int): HomeTab {
        // A null itemId becomes "", which falls through to the fallback factory.
        val id = bean.itemId ?: ""
        val factory: () -> Fragment = when (id) {
            "home" -> DefaultTabFragmentFactory
            "wish" -> PrimaryTabFragmentFactory(tabBeans, index)
            "im" -> FragmentSupplier
            "mine" -> SecondaryTabFragmentFactory(tabBeans, index)
            else -> FallbackTabFragmentFactory(tabBeans, index)
        }
        // publish gets the large style; publish, im and mine set isNeed (read back as
        // isNeedLogin); only home uses the "black" status.
        return HomeTab(
            name = bean.title ?: "",
            tabId = id,
            indexValue = index,
            url = bean.url,
            isLarge = id == "publish",
            isNeed = id == "publish" || id == "im" || id == "mine",
            status = if (id == "home") "black" else "white",
            factory = factory
        )
    }

    fun getTabs(): List<HomeTab> = tabs

    /** Called by the feeds and the JS bridge: "goTop" while scrolled down, "common" at the top. */
    fun updateTabMode(mode: String) {
        val home = tabs.firstOrNull { it.tabId == "home" } ?: return
        // Unchanged modes return early, so repeated scroll events do not redraw the tab.
        if (home.mode == mode) return
        home.mode = mode
        // For example, "goTop" relabels home as 回顶部 while selected; any other mode clears the
        // label back to the tab name.
        home.selectedName = if (mode == "goTop") "回顶部" else null
        tabAdapter.notifyItemChanged(tabs.indexOf(home))
    }

    fun showCircleUpgradeDialog(name: String) {
        binding.tvCircleContent.text = "你已加入“$name”圈子，快去看看吧"
        binding.rlDialog.visibility = View.VISIBLE
        // The listener is set anew on each call. Entering hides the dialog and switches the home
        // pager to page 1, and does nothing if the home fragment or its binding is absent.
        binding.tvEnterCircle.setOnClickListener {
            hideCircleDialog()
            homeFragment?.homeBinding?.homeMainPager?.currentItem = 1
        }
    }

    private fun hideCircleDialog() {
        binding.rlDialog.visibility = View.GONE
        // This re-enables the version check, which then runs on the next onResume rather than
        // immediately.
        canCheckVersion = true
    }

    override fun getViewHolder(): RecyclerView.RecycledViewPool = viewPool

    /** One bottom-bar tab; TabItemBinder binds it and switches its fragment. */
    class HomeTab(
        var name: String,
        var tabId: String,
        var indexValue: Int,
        var url: String? = null,
        var isLarge: Boolean = false,
        var isNeed: Boolean = false,
        var status: String = "white",
        private val factory: () -> Fragment
    ) {
        var selectedName: String? = null
        var isSelected = false
        var badge: String? = null
        var showBadgeMuteIcon = false
        /**
         * Starts as "common"; only updateTabMode changes it, and only for the home tab.
         */
        var mode = "common"
        val isNeedLogin: Boolean get() = isNeed
        /**
         * Each tab builds its own drawable. StateListDrawable uses the first state that matches,
         * and the empty state matches everything, so it must stay last.
         */
        val stateListDrawable: Drawable = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), ColorDrawable(Color.parseColor("#C48D48")))
            addState(intArrayOf(), ColorDrawable(Color.LTGRAY))
        }

        /**
         * Calls the factory every time, so each call yields a new fragment.
         */
        fun createFragment(): Fragment = factory()
    }
}
