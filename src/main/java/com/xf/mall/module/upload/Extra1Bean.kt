/*
 * Mutable data class of two nullable strings, both empty by default.
 */
package com.xf.mall.module.upload

import androidx.annotation.Keep

@Keep
data class Extra1Bean(
    var previous_page: String? = "",
    var previous_page_params: String? = "",
)
