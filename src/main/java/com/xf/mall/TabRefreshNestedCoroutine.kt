/*
 * Passes a tab selection refresh to Router2.callAfterLogin with the tab's login flag, with no
 * result check first.
 */
package com.xf.mall

import com.netease.yanxuan.BindingAdapter
import router.Router2

public class TabRefreshNestedCoroutine(
    private val activity: MainActivity,
    private val tab: MainActivity.HomeTab,
    private val holder: BindingAdapter.BindingViewHolder
) {
    public fun run() {
        Router2.callAfterLogin(
            activity,
            tab.isNeedLogin,
            BindingRefreshRunnableAlt(activity, tab, holder)
        )
    }
}
