/*
 * Holds a nullable name, numeric type and maximum size, each defaulting to null.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class SwitchInfoBean(
    var name: String? = null,
    var type: Double? = null,
    var maxSize: Double? = null,
)
