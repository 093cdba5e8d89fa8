/*
 * Wraps an optional list of popup entries that is null by default.
 */
package com.xf.mall.api.model.popupwindow

import androidx.annotation.Keep

@Keep
data class PopupWindowRequest(
    var infos: List<PopupWindowInfo>? = null
)
