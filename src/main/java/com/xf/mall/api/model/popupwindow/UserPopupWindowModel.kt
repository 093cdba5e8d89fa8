/*
 * Holds a mutable list of popup entries that is empty by default and never null.
 */
package com.xf.mall.api.model.popupwindow

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class UserPopupWindowModel(
    var list: MutableList<PopupWindowInfo> = ArrayList()
)
