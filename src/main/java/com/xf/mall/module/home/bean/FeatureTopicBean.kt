/*
 * Holds a topic's id, name, and nullable publish and read counts.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class FeatureTopicBean(
    var id: String? = null,
    var name: String? = null,
    var publishCount: Int? = null,
    var readCount: Int? = null
)
