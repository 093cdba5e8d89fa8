// Replacement of the chat kit's friend cache (the kit is not served): the logged-in account's friends by account,
// in list order, and its block list once fetched.
package com.netease.yunxin.kit.chatkit.cache

import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend

object FriendUserCache {
    @Volatile
    var currentAccount: String? = null

    private val friends = LinkedHashMap<String, UserWithFriend>()
    private val blockAccounts = mutableSetOf<String>()
    private var blockListInit = false

    @Synchronized
    fun clearCache() {
        friends.clear()
        blockAccounts.clear()
        blockListInit = false
    }

    @Synchronized
    fun isEmpty() = friends.isEmpty()

    @Synchronized
    fun initFriendCacheWithList(list: List<UserWithFriend>) {
        friends.clear()
        list.forEach { friends[it.account] = it }
    }

    @Synchronized
    fun getFriendListNotInBlocklist() = friends.values.filter { !blockAccounts.contains(it.account) }

    @Synchronized
    fun getFriendByAccount(account: String): UserWithFriend? = friends[account]

    @Synchronized
    fun isFriend(account: String) = friends.containsKey(account)

    @Synchronized
    fun addFriend(friend: UserWithFriend) { friends[friend.account] = friend }

    @Synchronized
    fun removeFriend(account: String) { friends.remove(account) }

    @Synchronized
    fun isBlockListInit() = blockListInit

    @Synchronized
    fun initBlockAccountSet(accounts: List<String?>) {
        blockAccounts.clear()
        accounts.filterNotNull().forEach { blockAccounts.add(it) }
        blockListInit = true
    }

    @Synchronized
    fun isBlockAccount(account: String) = blockAccounts.contains(account)

    @Synchronized
    fun addBlockAccount(account: String) { blockAccounts.add(account) }

    @Synchronized
    fun removeBlockAccount(account: String) { blockAccounts.remove(account) }
}
