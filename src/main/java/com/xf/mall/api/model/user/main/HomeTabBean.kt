/*
 * Home tab entry with an item id, title and url, all nullable.
 */
package com.xf.mall.api.model.user.main

import androidx.annotation.Keep

@Keep
data class HomeTabBean(
    var itemId: String? = null,
    var title: String? = null,
    var url: String? = null
)
