// Compile stand-in for the chat kit's friend request count listener (the kit is not served).
package com.netease.yunxin.kit.corekit.im2.listener

interface FriendApplicationCountListener {
    fun onFriendApplicationCountChanged(count: Int)
}
