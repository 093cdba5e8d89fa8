/*
 * Carries a nullable list of page id strings, null unless set.
 */
package com.xf.mall.module

import androidx.annotation.Keep

@Keep
data class SaveLogBean(
    var pageIds: List<String>? = null
)
