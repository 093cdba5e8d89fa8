/*
 * Holds one recommended content item: author details, note text, pictures and videos, engagement
 * counts, comments, an attached product, topic, groups, vote plugin and referenced content. Every
 * property is a nullable var that defaults to null, so an instance can be built with no arguments
 * and filled one field at a time. Any value never set stays null, so readers must handle null for
 * every field.
 */
package com.xf.mall.module.home.bean

import androidx.annotation.Keep

/**
 * Keeps this class and its members from being removed or renamed by code shrinking, so property
 * names stay as declared at runtime.
 */
@Keep
data class RecommendContentBean(
    var id: Long? = null,
    var authorName: String? = null,
    var authorPic: String? = null,
    var availableOfferRewardAmount: Int? = null,
    var avatar: String? = null,
    var commentCount: Int? = null,
    var comments: List<CommentListBean>? = null,
    var cpsKey: String? = null,
    var docUrl: String? = null,
    var expertLabels: List<String>? = null,
    var featureTopic: FeatureTopicBean? = null,
    var forwardReferenceType: Int? = null,
    var groups: List<GroupSimpleBean>? = null,
    var isHotCommentNote: Boolean? = null,
    var isLiked: Boolean? = null,
    var isOwner: Boolean? = null,
    var likedCount: Int? = null,
    var nickName: String? = null,
    var noteContent: String? = null,
    var noteId: String? = null,
    var noteTitle: String? = null,
    var noteType: Int? = null,
    var offerRewardAmount: Int? = null,
    var picFileIds: List<String>? = null,
    var product: ProductBean? = null,
    var productId: String? = null,
    var promotionUserId: String? = null,
    var publishDate: Long? = null,
    var quotationUsers: List<NoteQuotationUserBean>? = null,
    var readPvCount: Int? = null,
    var recommendSource: Int? = null,
    var referenceContent: ReferenceContentBean? = null,
    var userId: String? = null,
    var videos: List<MediaBean>? = null,
    var votePlugin: NoteVotePluginBean? = null,
    var contentSource: String? = null
)
