/*
 * Pairs a note id with a free-text report reason and a numeric report type.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class NoteReportBean(
    var noteId: String? = null,
    var reportReason: String? = null,
    var reportType: Int? = null
)
