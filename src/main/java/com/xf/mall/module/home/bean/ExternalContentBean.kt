/*
 * Holds one external content item: author and user identity, ids, source, title, publish time,
 * picture file ids and MediaBean videos.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

/**
 * Every property is nullable and defaults to null.
 */
@Keep
data class ExternalContentBean(
    var authorName: String? = null,
    var authorPic: String? = null,
    var avatar: String? = null,
    var categoryId: Int? = null,
    var contentId: String? = null,
    var contentSource: String? = null,
    var docUrl: String? = null,
    var nickName: String? = null,
    var noteId: String? = null,
    var picFileIds: List<String>? = null,
    var publishDate: Long? = null,
    var title: String? = null,
    var userId: String? = null,
    var videos: List<MediaBean>? = null
)
