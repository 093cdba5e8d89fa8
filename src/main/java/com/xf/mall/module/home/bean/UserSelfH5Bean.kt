/*
 * Holds a single nullable Boolean flag, which is null unless assigned.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class UserSelfH5Bean(
    var useSelfH5Page: Boolean? = null,
)
