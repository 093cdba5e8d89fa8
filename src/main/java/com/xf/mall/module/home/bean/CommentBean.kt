/*
 * Holds one comment record as a mutable data class, with every property nullable and defaulting to
 * null, so a record that lacks any field still constructs and leaves that field null.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

@Keep
data class CommentBean(

    var avatar: String? = null,
    var commentContent: String? = null,
    var commentId: String? = null,
    var commentObjectId: String? = null,
    var commentObjectType: Int? = null,
    var expertLabels: List<String>? = null,
    var isLiked : Boolean? = null,
    var isTop : Boolean? = null,
    var level : Int? = null,
    var likedCount : Int? = null,
    var location : String? = null,
    var nickName : String? = null,
    var noteId :String? = null,
    var parentCommentId : String? = null,
    var parentCommentUserId : String? = null,
    var parentCommentUserNickName : String? = null,
    var parentUserVoteOptionId : String? = null,
    var publishDate : Long? = null,
    var status : Int? = null,
    var topCommentId : String? = null,
    var userId : String? = null,
    var userTag : Int? = null,
    var userVoteOptionId : String? = null,
)
