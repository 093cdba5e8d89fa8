// Replacement of the kit's contact model (the kit is not served): an account, its friend entry if a friend, and
// its user info once known.
package com.netease.yunxin.kit.corekit.im2.model

import com.netease.nimlib.sdk.v2.friend.V2NIMFriend
import com.netease.nimlib.sdk.v2.user.V2NIMUser

class UserWithFriend(val account: String, var friend: V2NIMFriend?) {
    var userInfo: V2NIMUser? = null
}
