/*
 * Holds a nullable id and name, both defaulting to null.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class TopicBean(
    var id: String? = null,
    var name: String? = null,
)
