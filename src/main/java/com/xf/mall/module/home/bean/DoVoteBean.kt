/*
 * Carries the note, option and plugin identifiers for a vote, each defaulting to null.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class DoVoteBean(
    var noteId: String? = null,
    var optionId: String? = null,
    var pluginId: String? = null,
)
