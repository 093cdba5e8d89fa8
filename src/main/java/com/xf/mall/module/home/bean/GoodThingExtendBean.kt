/*
 * Wraps an optional GoodThingNoteBean as the extra data of a GoodThingBean.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class GoodThingExtendBean(
    var note: GoodThingNoteBean? = null
)
