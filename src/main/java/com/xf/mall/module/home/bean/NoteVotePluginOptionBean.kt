/*
 * Describes one vote option: its id and name, whether it is voted, its voter count and its voters.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class NoteVotePluginOptionBean(
    var isVoted: Boolean? = null,
    var optionId: String? = null,
    var optionName: String? = null,
    var voterCount: Int? = null,
    var voters: List<VotePluginOptionVoterBean>? = null
)
