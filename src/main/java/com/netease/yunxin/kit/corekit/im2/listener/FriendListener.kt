/*
 * Gives each overridden V2NIMFriendListener callback an empty body, so a subclass overrides only
 * the friend events it needs.
 */
package com.netease.yunxin.kit.corekit.im2.listener

import com.netease.nimlib.sdk.v2.friend.V2NIMFriend
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendListener
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendDeletionType

open class FriendListener : V2NIMFriendListener {
    override fun onFriendAddApplication(application: V2NIMFriendAddApplication?) {

    }

    override fun onFriendAddRejected(application: V2NIMFriendAddApplication?) {

    }

    override fun onFriendAdded(friend: V2NIMFriend?) {

    }

    /**
     * Called with the removed account id and the deletion type, and both may be null.
     */
    override fun onFriendDeleted(accountId: String?, type: V2NIMFriendDeletionType?) {

    }

    override fun onFriendInfoChanged(friend: V2NIMFriend?) {

    }
}
