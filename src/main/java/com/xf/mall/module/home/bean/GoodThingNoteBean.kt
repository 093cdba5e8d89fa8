/*
 * Holds one nullable note id; @Keep shields it from code shrinking.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class GoodThingNoteBean(
    var noteId: String? = null
)
