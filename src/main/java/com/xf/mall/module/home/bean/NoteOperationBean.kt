/*
 * Holds a note id and a numeric operation type, both nullable.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class NoteOperationBean(
    var noteId: String? = null,
    var operationType: Int? = null
)
