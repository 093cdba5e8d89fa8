/*
 * Receives contact list changes as UserWithFriend lists, and friend-add applications and
 * rejections as FriendAddApplicationInfo.
 */
package com.netease.yunxin.kit.corekit.im2.listener

import com.netease.yunxin.kit.corekit.im2.model.FriendAddApplicationInfo
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend

interface ContactListener {

    fun onContactChange(type: ContactChangeType, users: List<UserWithFriend>)

    fun onFriendAddApplication(info: FriendAddApplicationInfo)

    fun onFriendAddRejected(info: FriendAddApplicationInfo)
}
