// Replacement of the kit's friend request row (the kit is not served): the request, its parties and whether it
// is still unread.
package com.netease.yunxin.kit.corekit.im2.model

import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus

class FriendAddApplicationInfo(
    val operatorAccountId: String,
    val applicantAccountId: String,
    val recipientAccountId: String?,
    val postscript: String?,
    val status: V2NIMFriendAddApplicationStatus?,
    val timestamp: Long,
    val application: V2NIMFriendAddApplication,
    var isUnread: Boolean,
) {
    var operatorUserInfo: V2UserInfo? = null
    var applicantUserInfo: V2UserInfo? = null
}
