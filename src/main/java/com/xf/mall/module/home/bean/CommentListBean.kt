/*
 * Pairs a comment's text with its author's nickname; both default to null.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class CommentListBean(
    var commentContent: String? = null,
    var nickName: String? = null
)
