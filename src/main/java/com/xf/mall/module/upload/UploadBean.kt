/*
 * Holds one upload record: event, body list, three extra values, and module, page and position
 * strings.
 */
package com.xf.mall.module.upload

import androidx.annotation.Keep

@Keep
data class UploadBean(
    var biz: String? = "",
    var event: String? = "",
    var bodyList: MutableList<String>? = null,
    var extra1: String? = null,
    var extra2: String? = null,
    var extra3: String? = null,
    var module: String? = "",
    var page: String? = "",
    var position: String? = "",
)
