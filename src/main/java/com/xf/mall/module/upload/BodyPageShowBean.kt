/*
 * Mutable data holder of three nullable strings, each defaulting to empty.
 */
package com.xf.mall.module.upload

import androidx.annotation.Keep

@Keep
data class BodyPageShowBean(
    var platform: String? = "",
    var master_uid: String?="",
    var master_nickname: String?="",
)
