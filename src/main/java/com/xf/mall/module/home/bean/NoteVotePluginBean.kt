/*
 * Groups a note's vote plugin id and name, its total voter count and its option list.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class NoteVotePluginBean(
    var noteId: String? = null,
    var pluginId: String? = null,
    var pluginName: String? = null,
    var voterCount: Int? = null,
    var options: List<NoteVotePluginOptionBean>? = null
)
