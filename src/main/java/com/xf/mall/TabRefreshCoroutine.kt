/*
 * When a result is present, passes the tab selection refresh to Router2.callAfterLogin with the
 * tab's login flag; a null result does nothing.
 */
package com.xf.mall

import app.network2.ApiResult
import com.netease.yanxuan.BindingAdapter
import router.Router2

class TabRefreshCoroutine(
    private val result: ApiResult<Any>?,
    private val activity: MainActivity,
    private val tab: MainActivity.HomeTab,
    private val holder: BindingAdapter.BindingViewHolder
) {
    fun run() {
        result?.let {
            Router2.callAfterLogin(activity, tab.isNeedLogin, BindingRefreshRunnable(activity, tab, holder))
        }
    }
}
