/*
 * Holds a note id and a quotation id; pkShow defaults to false, not null.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class NoteIdBean(
    var noteId: String? = null,
    var pkShow: Boolean? = false,
    var quotationId: String? = null,
)
