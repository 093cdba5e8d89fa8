/*
 * Binds one MainActivity.HomeTab to its ViewTabItemBinding and drives tab switching. Each bind
 * sets label, icon, badge and mute marker, then shows or removes the tab's fragment in
 * R.id.fcc_main according to isSelected. The click handler logs analytics and handles reselection.
 * Otherwise it marks only the clicked tab selected and calls notifyDataSetChanged, so the next
 * bind pass swaps fragments.
 */
package com.xf.mall

import android.view.View
import app.config3.AnalyticsAgent as ConfigLogger
import app.network2.ApiResult
import app.network2.NetworkModule
import app.upload.UploadUtil
import app.user.UserSession
import app.view.setVisibleOrGone
import app.window.WindowUtils as WindowHelper
import com.google.gson.JsonObject
import com.netease.yanxuan.BindingAdapter
import com.xf.meta.business_base.R
import com.xf.meta.business_base.databinding.ViewTabItemBinding
import app.jsbridge.JsEventBroadcaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.Logger
import org.json.JSONException
import org.json.JSONObject
import router.Router2
import tracking.ClickTracker

class TabItemBinder(private val activity: MainActivity) :
    (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Both casts throw ClassCastException unless the adapter routes only HomeTab models with
        // ViewTabItemBinding layouts here.
        val tab = holder.model as MainActivity.HomeTab
        val binding = holder.binding
        binding as ViewTabItemBinding

        binding.tvName.setText(tab.name)
        binding.tvName.isSelected = tab.isSelected

        val icon = binding.run {
            // Large tabs draw into vLargeIcon instead of vIcon, and only the chosen view gets the
            // drawable and selected state.
            if (tab.isLarge) vLargeIcon else vIcon
        }
        icon.background = tab.stateListDrawable
        binding.tvUnread.setText(tab.badge)
        // A null or empty badge hides the unread view.
        binding.tvUnread.setVisibleOrGone(!tab.badge.isNullOrEmpty())

        binding.vUnreadMute.setVisibleOrGone(tab.showBadgeMuteIcon)

        // The tag comes from name and indexValue, so repeated binds of the same tab find the same
        // fragment.
        val tag = tab.name + tab.indexValue

        // The publish tab never owns a fragment, and clicking it navigates away instead.
        if ("publish" != tab.tabId) {
            icon.isSelected = tab.isSelected
            if (tab.isSelected) {
                tab.selectedName?.let { binding.tvName.text = it }
                // The selected tab reuses the fragment found by tag, or creates one and adds it to
                // R.id.fcc_main before showing it.
                val trans = activity.supportFragmentManager.beginTransaction()
                val fragment = activity.supportFragmentManager.findFragmentByTag(tag)
                    ?: tab.createFragment().also {
                        trans.add(R.id.fcc_main, it, tag)
                    }
                trans.show(fragment)
                trans.commit()
            } else {
                // Unselected tabs drop their fragment entirely rather than hiding it, so
                // reselecting builds a fresh one through createFragment. It commits only when a
                // fragment exists.
                val trans = activity.supportFragmentManager.beginTransaction()
                val fragment = activity.supportFragmentManager.findFragmentByTag(tag)
                if (fragment != null) {
                    trans.remove(fragment)
                    trans.commit()
                }
            }
        }
        // Every click is tracked and logged with its tabId before any branching.
        holder.binding.root.setOnClickListener {
            ClickTracker.trackViewClick(it)
            val obj = JSONObject()
            try {
                obj.put("clickItem", tab.tabId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            ConfigLogger.logEvent("event", obj)
            // Reselecting a tab does not switch. For im and publish it stops here. For home it
            // applies the mode to homeFragment, and for other tabs it broadcasts onTabBarClick
            // with currentMode to the JS bridge.
            if (tab.isSelected) {
                if ("im" == tab.tabId || "publish" == tab.tabId) {
                    return@setOnClickListener
                } else {
                    Logger.d("MainActivityLogger", "---mode:${tab.mode}")
                    if ("home" == tab.tabId) {
                        activity.homeFragment?.applyMode(tab.mode)
                    }else{
                        JsEventBroadcaster.dispatchEvent(
                            "onTabBarClick", JsonObject().apply {
                                addProperty("currentMode", tab.mode)
                            }
                        )
                    }
                    return@setOnClickListener
                }
            }
            UploadUtil.uploadTabBar(activity, tab.tabId)
            // Cleared on every real switch and set true again only by the home tab's callback
            // below.
            MainActivity.canCheckVersion = false

            if ("publish" == tab.tabId) {
                WindowHelper.refresh(activity)
                Router2.navigate(activity, tab.url, tab.isNeed)

            } else if ("im" == tab.tabId && UserSession.isLoggedIn()) {
                // For logged-in im, user info is fetched first, and the switch proceeds on the
                // main thread only for a Success result.
                activity.scope.launch {
                    val result = NetworkModule.apiService.fetchUserInfo()
                    withContext(Dispatchers.Main) {
                        if (result is ApiResult.Success<*>) {
                            // The callback selects just this tab, rebinds all items so the
                            // fragments swap, then refreshes the window.
                            Router2.callAfterLogin(activity, tab.isNeed) {
                                activity.getTabs()
                                    .forEach { it.isSelected = (it == tab) }
                                holder.bindingAdapter?.notifyDataSetChanged()
                                WindowHelper.refresh(activity)
                            }
                        }
                    }
                }

            } else if ("mine" == tab.tabId && UserSession.isLoggedIn()) {
                activity.scope.launch {
                    // Unlike im, mine proceeds on any non-null result, failures included.
                    if (NetworkModule.apiService.fetchUserInfo() != null) {
                        withContext(Dispatchers.Main) {
                            Router2.callAfterLogin(activity, tab.isNeed) {
                                activity.getTabs()
                                    .forEach { it.isSelected = (it == tab) }
                                holder.bindingAdapter?.notifyDataSetChanged()
                                WindowHelper.refresh(activity)
                            }
                        }
                    }
                }
            } else {
                // Logged-out im and mine land here too, leaving the login gating to callAfterLogin
                // with isNeed.
                Router2.callAfterLogin(activity, tab.isNeed) {
                    activity.getTabs()
                        .forEach {
                            it.isSelected = (it == tab)
                            holder.bindingAdapter?.notifyDataSetChanged()
                        }
                    WindowHelper.refresh(activity)
                    if ("home" == tab.tabId) {
                        // The first home callback after startup only clears isStartup; later ones
                        // call refreshPages.
                        if (activity.isStartup) {
                            activity.isStartup = false
                        } else {
                            activity.homeFragment?.refreshPages()
                        }
                        MainActivity.canCheckVersion = true
                    }

                }
            }
            // A status of "black" adds the light status-bar flag for dark icons, while other tabs
            // get a stable fullscreen layout.
            if (tab.status == "black") {
                activity.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                activity.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or  // 沉浸式状态栏
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN  // 内容延伸到状态栏下方
            }
            // Set synchronously on each switching click, before the coroutine branches for im and
            // mine finish.
            activity.selectedIndex = tab.indexValue
        }
    }
}
