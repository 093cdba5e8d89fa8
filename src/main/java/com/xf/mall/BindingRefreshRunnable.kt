package com.xf.mall

import app.window.WindowUtils as WindowHelper
import com.netease.yanxuan.BindingAdapter

/**
 * Marks the given tab as the selected one, refreshes the tab list
 * and then updates the activity through WindowHelper.
 */
class BindingRefreshRunnable(
    private val activity: MainActivity,
    private val tab: MainActivity.HomeTab,
    private val holder: BindingAdapter.BindingViewHolder
) : () -> Unit {

    override fun invoke() {
        refreshAdapters()
    }

    private fun refreshAdapters() {
        // Update tab selection state
        val tabs = MainActivity.getTabs(activity)
        // Only the tab equal to tab ends up selected. If none is equal, every tab is cleared.
        tabs.forEach { t ->
            t.isSelected = (t == tab)
            holder.bindingAdapter?.notifyDataSetChanged()
        }

        // Runs after all selection flags are set, so WindowHelper sees the final state.
        WindowHelper.update(activity)
    }
}
