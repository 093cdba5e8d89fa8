/*
 * Wraps one nullable avatar string, which defaults to null.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class NoteQuotationUserBean(
    var avatar: String? = null
)
