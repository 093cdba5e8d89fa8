/*
 * Groups a cover image string with an optional feature topic and vote plugin.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep

data class BannerBean(
    var coverImage: String? = null,
    var featureTopic: FeatureTopicBean? = null,
    var votePlugin: NoteVotePluginBean? = null
)
