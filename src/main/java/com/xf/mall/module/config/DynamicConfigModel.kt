/*
 * Holds four nullable strings: a config key, its value, description and name.
 */
package com.xf.mall.module.config

import androidx.annotation.Keep

@Keep
data class DynamicConfigModel(
    var configKey: String? = null,
    var configValue: String? = null,
    var description: String? = null,
    var name: String? = null,
)
