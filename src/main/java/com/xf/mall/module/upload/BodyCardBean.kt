/*
 * Holds three user and chat id strings, each defaulting to an empty string.
 */
package com.xf.mall.module.upload

import androidx.annotation.Keep

@Keep
data class BodyCardBean(
    var click_user_id: String? = "",
    var chart_user_id: String? = "",
    var chat_id: String? = "",
)
