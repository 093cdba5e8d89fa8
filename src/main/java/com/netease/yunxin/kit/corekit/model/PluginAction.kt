/*
 * Holds one plugin menu entry: a fixed action key, a changeable title and icon, an optional click
 * callback and its bean.
 */
package com.netease.yunxin.kit.corekit.model

import android.view.View
import androidx.annotation.DrawableRes

class PluginAction<T> @JvmOverloads constructor(
    val action: String,
    var title: String,
    @DrawableRes var icon: Int,
    var actionClickListener: OnClickListener<T>? = null,
    var bean: T,
) {
    interface OnClickListener<T> {
        fun onClick(view: View?, bean: T?)
    }
}
