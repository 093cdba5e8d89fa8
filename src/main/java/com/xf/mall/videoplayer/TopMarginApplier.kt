/*
 * Layout-params updater that sets a view's top margin to the default status bar height.
 */
package com.xf.mall.videoplayer

import android.view.ViewGroup
import utils.ScreenUtils

object TopMarginApplier : (ViewGroup.MarginLayoutParams) -> Unit {
    override fun invoke(layoutParams: ViewGroup.MarginLayoutParams) {
        layoutParams.topMargin = ScreenUtils.getDefaultStatusBarHeight()
    }
}
