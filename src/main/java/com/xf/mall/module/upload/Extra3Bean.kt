/*
 * Ten nullable strings, all empty by default; @Keep stops code shrinking from removing or renaming
 * the class or its properties.
 */
package com.xf.mall.module.upload

import androidx.annotation.Keep

@Keep
data class Extra3Bean(
    var device_id: String? = "",
    var native_device_id: String? = "",
    var network: String? = "",
    var version: String? = "",
    var wx_version: String? = "",
    var system: String? = "",
    var model: String? = "",
    var platform: String? = "",
    var user_agent: String? = "",
    var terminal_type: String? = "",
)
