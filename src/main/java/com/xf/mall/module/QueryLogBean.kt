/*
 * Holds a nullable page id, empty by default, and a nullable viewed flag.
 */
package com.xf.mall.module

import androidx.annotation.Keep

@Keep
data class QueryLogBean(
    var pageId: String? = "",
    var viewed: Boolean? = null
)
