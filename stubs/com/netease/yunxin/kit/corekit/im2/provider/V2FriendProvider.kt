// Compile stand-in for the chat kit's friend provider (the kit is not served): the local IM server keeps no friends
// or friend requests, so every call fails with "本地消息服务器暂不支持此功能" (not provided by the local IM server) and no friend event comes.
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.v2.friend.V2NIMFriend
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendListener
import com.netease.nimlib.sdk.v2.friend.option.V2NIMFriendAddApplicationQueryOption
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendAddParams
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendDeleteParams
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendSetParams
import com.netease.nimlib.sdk.v2.friend.result.V2NIMFriendAddApplicationResult
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo

object V2FriendProvider {
    private const val NOT_PROVIDED = "本地消息服务器暂不支持此功能"

    /**
     * Each suspend call here returns at once a ResultInfo with a null value, success false, code
     * -1 and this message, unlike the chat kit's provider, which asks the SDK's friend service.
     */
    private fun <T> failed() = ResultInfo<T>(null, false, ErrorMsg(-1, NOT_PROVIDED))

    private fun fail(callback: FetchCallback<*>?) = callback?.onError(-1, NOT_PROVIDED)

    fun addFriendListener(listener: V2NIMFriendListener) {}

    fun removeFriendListener(listener: V2NIMFriendListener) {}

    suspend fun getFriendList(): ResultInfo<List<V2NIMFriend>> = failed()

    fun getFriendList(callback: FetchCallback<List<V2NIMFriend>>?) = fail(callback)

    suspend fun getFriendByIds(accountIds: List<String>): ResultInfo<List<V2NIMFriend>> = failed()

    suspend fun getAddApplicationList(option: V2NIMFriendAddApplicationQueryOption): ResultInfo<V2NIMFriendAddApplicationResult> = failed()

    suspend fun getAddApplicationUnreadCount(): ResultInfo<Int> = failed()

    fun getAddApplicationUnreadCount(callback: FetchCallback<Int>?) = fail(callback)

    fun addFriend(accountId: String, params: V2NIMFriendAddParams, callback: FetchCallback<Void>?) = fail(callback)

    fun acceptAddApplication(application: V2NIMFriendAddApplication, callback: FetchCallback<Void>?) = fail(callback)

    fun rejectAddApplication(application: V2NIMFriendAddApplication, postscript: String?, callback: FetchCallback<Void>?) = fail(callback)

    fun deleteFriend(accountId: String, params: V2NIMFriendDeleteParams, callback: FetchCallback<Void>?) = fail(callback)

    fun setFriendInfo(accountId: String, params: V2NIMFriendSetParams, callback: FetchCallback<Void>?) = fail(callback)

    fun setAddApplicationRead(callback: FetchCallback<Void>?) = fail(callback)
}
