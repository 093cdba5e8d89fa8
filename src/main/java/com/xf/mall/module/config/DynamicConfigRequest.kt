/*
 * Wraps one nullable config key string, which stays null when not set.
 */
package com.xf.mall.module.config

import androidx.annotation.Keep

@Keep
data class DynamicConfigRequest(
    var configKey: String? = null
)
