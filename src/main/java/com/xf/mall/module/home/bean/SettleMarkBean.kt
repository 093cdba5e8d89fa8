/*
 * Carries one nullable flag, goodThingOrderMark, for settlement data.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class SettleMarkBean(
    var goodThingOrderMark: Boolean? = null
)
