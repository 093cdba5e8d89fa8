package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.SystemMessageService
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendListener
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddMode
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendDeletionType
import com.netease.nimlib.sdk.v2.friend.option.V2NIMFriendAddApplicationQueryOption
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendAddParams
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendDeleteParams
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendSetParams
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.chatkit.cache.FriendUserCache
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.extend.InterceptorFetchCallback
import com.netease.yunxin.kit.corekit.im2.listener.ContactChangeType
import com.netease.yunxin.kit.corekit.im2.listener.ContactListener
import com.netease.yunxin.kit.corekit.im2.listener.FriendApplicationCountListener
import com.netease.yunxin.kit.corekit.im2.model.FriendAddApplicationInfo
import com.netease.yunxin.kit.corekit.im2.model.FriendAddApplicationResult
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend
import com.netease.yunxin.kit.corekit.im2.model.V2UserInfo
import com.netease.yunxin.kit.corekit.im2.provider.V2FriendProvider
import com.netease.yunxin.kit.corekit.im2.provider.V2UserInfoProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ContactRepo {

  private const val LIB_TAG = "ContactKit"

  private const val TAG = "ContactRepo"

  internal val contactObserverSet = mutableSetOf<ContactListener>()

  internal val unreadCountObserverSet = mutableSetOf<FriendApplicationCountListener>()

  /**
   * Add a contact listener.
   *
   * The contact listener is used to listen for changes in the contact list.
   *
   * @param listener The contact listener.
   */
  @JvmStatic
  fun addContactListener(listener: ContactListener) {
    ALog.d(LIB_TAG, TAG, "registerFriendObserver")
    // SDK listeners are registered only when the first contact listener arrives, and removed when
    // the last one leaves. Both sides key on the set being empty, so add and remove must stay
    // paired.
    if (contactObserverSet.isEmpty()) {
      V2FriendProvider.addFriendListener(friendListener)
      V2UserInfoProvider.addUserListener(userListener)
    }
    contactObserverSet.add(listener)
  }

  /**
   * Remove a contact listener.
   * @param listener The contact listener.
   */
  @JvmStatic
  fun removeContactListener(listener: ContactListener?) {
    ALog.d(LIB_TAG, TAG, "unregisterFriendObserver")
    listener ?: return
    contactObserverSet.remove(listener)
    if (contactObserverSet.isEmpty()) {
      V2FriendProvider.removeFriendListener(friendListener)
      V2UserInfoProvider.removeUserListener(userListener)
    }
  }

  /**
   * Add a friend application count listener.
   *
   * The friend application count listener is used to listen for changes in the friend application count.
   *
   * @param listener The friend application count listener.
   */
  @JvmStatic
  fun addFriendApplicationCountListener(listener: FriendApplicationCountListener) {
    ALog.d(LIB_TAG, TAG, "addFriendApplicationCountListener")
    unreadCountObserverSet.add(listener)
  }

  /**
   * Remove a friend application count listener.
   *
   * @param listener The friend application count listener.
   */
  @JvmStatic
  fun removeFriendApplicationCountListener(listener: FriendApplicationCountListener) {
    ALog.d(LIB_TAG, TAG, "removeFriendApplicationCountListener")
    unreadCountObserverSet.remove(listener)
  }

  /**
   * Get the friend list.
   *
   * @param clearCache Whether to clear the cache. If true, the cache will be cleared before fetching.
   * @param callback The callback to return the friend list.
   */
  @JvmStatic
  @JvmOverloads
  fun getContactList(clearCache: Boolean = false, callback: FetchCallback<List<UserWithFriend>>?) {
    ALog.d(LIB_TAG, TAG, "getContactList clearCache:$clearCache")
    CoroutineScope(Dispatchers.IO).launch {
      // The cache is dropped when the logged-in account differs from the one it was filled for, so
      // one account's friends are never served to another.
      if (clearCache || FriendUserCache.currentAccount != IMKitClient.account()) {
        // login happened or clear cache, clear cache
        FriendUserCache.clearCache()
        FriendUserCache.currentAccount = IMKitClient.account()
      }
      // A filled cache is answered without a server round trip, and entries in the local block set
      // are filtered out.
      if (!FriendUserCache.isEmpty()) {
        val friendList = FriendUserCache.getFriendListNotInBlocklist()
        withContext(Dispatchers.Main) { callback?.onSuccess(friendList) }
        return@launch
      }
      val friendListResult = V2FriendProvider.getFriendList()
      if (!friendListResult.success) {
        withContext(Dispatchers.Main) {
          callback?.onError(friendListResult.code, friendListResult.msg)
        }
        return@launch
      }
      val friendList =
          (friendListResult.value?.map { UserWithFriend(it.accountId, it) } ?: emptyList())
      // Only friends whose userInfo is null are looked up.
      val noUserInfoFriendList = friendList.filter { it.userInfo == null }
      if (noUserInfoFriendList.isNotEmpty()) {
        // if some of the users have no user info, fetch it from cloud in slices of 150
        val users = mutableListOf<V2NIMUser>()
        // Profiles are requested in slices of 150 accounts, so 320 friends without profiles take
        // three requests (150, 150 and 20). A slice whose result is null or empty is skipped, and
        // those friends keep a null userInfo.
        noUserInfoFriendList.map { it.account }.chunked(150).forEach { slice ->
          val listResult = V2UserInfoProvider.getUserList(slice)
          listResult.value?.takeIf { it.isNotEmpty() }?.let { users.addAll(it) }
        }
        // Profiles are matched back to friends by account id.
        users.forEach { user ->
          val userWithFriend = friendList.firstOrNull { it.account == user.accountId }
          userWithFriend?.userInfo = user
        }
      }
      // An empty friend list leaves the cache empty, so the next call fetches from the server
      // again.
      if (friendList.isNotEmpty()) {
        FriendUserCache.initFriendCacheWithList(friendList)
      }
      // The block list is fetched once per cache lifetime. If the fetch yields no value the set
      // stays uninitialised and is tried again on the next call.
      if (!FriendUserCache.isBlockListInit()) {
        val blockListResult = V2UserInfoProvider.getBlockList()
        blockListResult.value?.let { FriendUserCache.initBlockAccountSet(it) }
      }
      val friendInfoUserWithoutBlock =
          friendList.filter { !FriendUserCache.isBlockAccount(it.account) }
      withContext(Dispatchers.Main) { callback?.onSuccess(friendInfoUserWithoutBlock) }
    }
  }

  /**
   * Get the block list.
   *
   * @param callback The callback to return the block list.
   */
  @JvmStatic
  fun getBlockList(callback: FetchCallback<List<UserWithFriend>>?) {
    ALog.d(LIB_TAG, TAG, "getBlockList")
    CoroutineScope(Dispatchers.IO).launch {
      val blockListResult = V2UserInfoProvider.getBlockList()
      if (!blockListResult.success) {
        withContext(Dispatchers.Main) {
          callback?.onError(blockListResult.code, blockListResult.msg)
        }
        return@launch
      }
      val blockInfoList =
          blockListResult.value?.takeIf { it.isNotEmpty() }?.let { getFriendInfoListCoroutine(it) }
              ?: emptyList()
      withContext(Dispatchers.Main) { callback?.onSuccess(blockInfoList) }
    }
  }

  /**
   * Get the user info with friend info.
   *
   * @param accountId The user account.
   * @param userCache Whether to use the user cache. If true, the cached info is returned when available.
   * @param callback The callback to return the friend info.
   */
  @JvmStatic
  @JvmOverloads
  fun getFriendUserInfo(
      accountId: String,
      userCache: Boolean = false,
      callback: FetchCallback<UserWithFriend>
  ) {
    ALog.d(LIB_TAG, TAG, "getFriend$accountId userCache:$userCache")
    val cacheFriend = FriendUserCache.getFriendByAccount(accountId)
    // A cached hit calls back synchronously on the caller's thread. A miss calls back later on
    // Main.
    if (userCache && cacheFriend != null) {
      callback.onSuccess(cacheFriend)
    } else {
      CoroutineScope(Dispatchers.IO).launch {
        val friendListResult = V2FriendProvider.getFriendByIds(listOf(accountId))
        var friendInfo: UserWithFriend?
        val friends = friendListResult.value
        val firstFriend = friends?.firstOrNull()
        // This path runs when the account is not a friend or the friend has no profile. The
        // profile is fetched on its own, and the result is not put in the cache.
        if (friends.isNullOrEmpty() || firstFriend?.userProfile == null) {
          val userListResult = V2UserInfoProvider.getUserList(listOf(accountId))
          friendInfo = UserWithFriend(accountId, friendListResult.value?.firstOrNull())
          friendInfo.userInfo = userListResult.value?.firstOrNull()
        } else {
          friendInfo = UserWithFriend(accountId, firstFriend)
          // Only friends with a profile are written to the cache.
          FriendUserCache.addFriend(friendInfo)
        }
        withContext(Dispatchers.Main) { callback.onSuccess(friendInfo) }
      }
    }
  }

  /**
   * Get the user info list with friend info.
   *
   * @param accountIds The list of user account.
   * @param callback The callback to return the friend info list.
   */
  @JvmStatic
  fun getFriendInfoList(
      accountIds: List<String>,
      callback: FetchCallback<List<UserWithFriend>>?
  ) {
    ALog.d(LIB_TAG, TAG, "getFriendInfoList${accountIds.size}")
    // Accounts already cached as friends are not requested. Only the rest go to the user provider.
    val noCacheAccountList = accountIds.filter { !FriendUserCache.isFriend(it) }
    var userWithFriendInfoMap: Map<String, UserWithFriend>? = null
    if (noCacheAccountList.isNotEmpty()) {
      fun success(list: List<V2NIMUser>) {
        userWithFriendInfoMap =
            list
                .map { userInfo -> UserWithFriend(userInfo.accountId, null).also { userWithFriend -> userWithFriend.userInfo = userInfo } }
                .associateBy { it.account }
        val result =
            accountIds.map {
              // Lookup order is cache, then fetched profiles, then a placeholder with no info. The
              // result keeps the order and length of accountIds, duplicates included.
              FriendUserCache.getFriendByAccount(it) ?: userWithFriendInfoMap?.get(it) ?: UserWithFriend(it, null)
            }
        callback?.onSuccess(result)
      }
      V2UserInfoProvider.getUserInfo(
          noCacheAccountList,
          object : FetchCallback<List<V2NIMUser>> {
            // On failure nothing is returned for the cached accounts either; the whole call
            // reports the error.
            override fun onError(errorCode: Int, errorMsg: String?) {
              callback?.onError(errorCode, errorMsg ?: "")
            }

            override fun onSuccess(param: List<V2NIMUser>?) {
              success(param ?: emptyList())
            }
          })
    } else {
      // all friend info can be found in cache
      val result =
          accountIds.map { FriendUserCache.getFriendByAccount(it) ?: UserWithFriend(it, null) }
      callback?.onSuccess(result)
    }
  }

  @JvmStatic
  fun clearNotification(){
    ALog.d(LIB_TAG, TAG, "clearNotification")
    NIMClient.getService(SystemMessageService::class.java).clearSystemMessages()
  }

  /**
   * Get the friend application notification list.
   *
   * @param offset The offset of the application record in the notification record list.
   * @param limit The limit of the application record.
   *
   */
  @JvmStatic
  fun getNotificationList(
      offset: Long,
      limit: Int,
      callback: FetchCallback<FriendAddApplicationResult>
  ) {
    ALog.d(LIB_TAG, TAG, "getNotificationList offset:$offset limit:$limit")
    CoroutineScope(Dispatchers.IO).launch {
      val optionBuilder =
          V2NIMFriendAddApplicationQueryOption.V2NIMFriendAddApplicationQueryOptionBuilder.builder()
              .withOffset(offset)
              .withLimit(limit)
      // offset and limit are passed through unchecked. nextOffset from the result is handed back
      // for the following page.
      val applicationListResult = V2FriendProvider.getAddApplicationList(optionBuilder.build())
      if (!applicationListResult.success) {
        withContext(Dispatchers.Main) {
          callback.onError(applicationListResult.code, applicationListResult.msg)
        }
        return@launch
      }
      val applicationAddInfoList =
          applicationListResult.value?.infos?.map { application ->
            FriendAddApplicationInfo(
                application.operatorAccountId,
                application.applicantAccountId,
                application.recipientAccountId,
                application.postscript,
                application.status,
                application.timestamp,
                application,
                !application.isRead)
          }?.toMutableList()
      // A null or empty page skips the unread-count and profile lookups, and the result carries
      // that null or empty list as is.
      if (applicationAddInfoList != null && applicationAddInfoList.isNotEmpty()) {
        val unreadCountResult = V2FriendProvider.getAddApplicationUnreadCount()
        unreadCountResult.value?.let { count ->
          if (count > 0) { // set unread count
            // The first `count` entries are flagged unread, capped at the list size. A count of 5
            // with 3 entries flags all 3.
            applicationAddInfoList.subList(0, count.coerceAtMost(applicationAddInfoList.size)).forEach {
                applicationInfo ->
              applicationInfo.isUnread = true
            }
          }
        }
        // Operator and applicant accounts go out in one request with no de-duplication or slicing.
        // Each page therefore asks for twice the number of entries on it.
        val accountList =
            applicationAddInfoList.map { it.operatorAccountId } +
                applicationAddInfoList.map { it.applicantAccountId }
        val userListResult = V2UserInfoProvider.getUserList(accountList)
        applicationAddInfoList.forEach { applicationInfo ->
          val operatorInfo =
              userListResult.value?.find { it.accountId == applicationInfo.operatorAccountId }
          val applicantInfo =
              userListResult.value?.find { it.accountId == applicationInfo.applicantAccountId }
          // An account missing from the lookup still gets a V2UserInfo holding only its id, so the
          // field is never left null after this loop.
          applicationInfo.operatorUserInfo =
              operatorInfo?.let {
                V2UserInfo(it.accountId, it)
              } ?: V2UserInfo(applicationInfo.operatorAccountId, null)
          applicationInfo.applicantUserInfo =
              applicantInfo?.let { V2UserInfo(it.accountId, it) }
                  ?: V2UserInfo(applicationInfo.applicantAccountId, null)
        }
      }
      withContext(Dispatchers.Main) {
        callback.onSuccess(
            FriendAddApplicationResult(
                applicationAddInfoList, applicationListResult.value?.nextOffset))
      }
    }
  }

  /**
   * Get the unread application count.
   *
   * @param callback The callback to return the unread application count.
   */
  @JvmStatic
  fun getUnreadApplicationCount(callback: FetchCallback<Int>?) {
    ALog.d(LIB_TAG, TAG, "getUnreadApplicationCount")
    V2FriendProvider.getAddApplicationUnreadCount(callback)
  }

  /**
   * Add a friend.
   *
   * @param accountId The user account.
   * @param addMode The add mode.
   * @param callback The callback to return the result.
   * @param postscript The postscript of the friend request.
   */
  @JvmStatic
  fun addFriend(
      accountId: String,
      addMode: V2NIMFriendAddMode? = V2NIMFriendAddMode.V2NIM_FRIEND_MODE_TYPE_APPLY,
      postscript: String? = null,
      callback: FetchCallback<Void>?
  ) {
    ALog.d(LIB_TAG, TAG, "addFriend$accountId mode:$addMode postscript:$postscript")
    // addMode is passed to the builder as given, null included.
    val friendAddParamsBuilder = V2NIMFriendAddParams.V2NIMFriendAddParamsBuilder.builder(addMode)
    postscript?.let { friendAddParamsBuilder.withPostscript(it) }
    V2FriendProvider.addFriend(accountId, friendAddParamsBuilder.build(), callback)
  }

  /**
   * Accept the add application.
   *
   * @param application The application to be accepted.
   * @param agree Whether to agree the application.
   * @param rejectReason The reject reason. It only works when the agree is false.
   * @param callback The callback to return the result.
   */
  @JvmStatic
  @JvmOverloads
  fun acceptAddFriend(
      application: V2NIMFriendAddApplication,
      agree: Boolean,
      rejectReason: String? = null,
      callback: FetchCallback<Void>?
  ) {
    ALog.d(
        LIB_TAG, TAG, "acceptAddFriend${application.operatorAccountId} agree:$agree")
    if (agree) {
      V2FriendProvider.acceptAddApplication(application, callback)
    } else {
      V2FriendProvider.rejectAddApplication(application, rejectReason, callback)
    }
  }

  /**
   * Delete a friend.
   *
   * @param account The user account.
   * @param deleteAlias Whether to delete the alias.
   * @param callback The callback to return the result.
   */
  @JvmStatic
  fun deleteFriend(account: String, deleteAlias: Boolean = true, callback: FetchCallback<Void>?) {
    ALog.d(LIB_TAG, TAG, "deleteFriend$account deleteAlias:$deleteAlias")
    val friendDeleteParams =
        V2NIMFriendDeleteParams.V2NIMFriendDeleteParamsBuilder.builder().withDeleteAlias(deleteAlias).build()
    V2FriendProvider.deleteFriend(account, friendDeleteParams, callback)
  }

  /**
   * Check if the user is a friend.
   *
   * @param accountId The user account.
   */
  @JvmStatic
  fun isFriend(accountId: String): Boolean {
    ALog.d(LIB_TAG, TAG, "isFriend$accountId")
    return FriendUserCache.isFriend(accountId)
  }

  /**
   * Update the alias of a friend.
   *
   * @param account The user account.
   * @param alias The alias of the friend.
   * @param callback The callback to return the result.
   */
  @JvmStatic
  fun updateAlias(account: String, alias: String?, callback: FetchCallback<Void>?) {
    ALog.d(LIB_TAG, TAG, "updateAlias$account alias:$alias")
    // A null alias is sent as an empty string.
    val param = V2NIMFriendSetParams.V2NIMFriendSetParamsBuilder.builder().withAlias(alias ?: "").build()
    V2FriendProvider.setFriendInfo(account, param, callback)
  }

  /**
   * Add a user to the block list.
   *
   * @param accountId The user account.
   * @param callback The callback to return the result.
   */
  @JvmStatic
  fun addBlockList(accountId: String, callback: FetchCallback<Void>?) {
    ALog.d(LIB_TAG, TAG, "addBlockList$accountId")
    // The local block set is updated through the interceptor. This does not depend on
    // onBlockListAdded, which only fires while contact listeners are registered.
    val interceptor = InterceptorFetchCallback(callback) { FriendUserCache.addBlockAccount(accountId) }
    V2UserInfoProvider.addUserToBlockList(accountId, interceptor)
  }

  /**
   * Remove a user from the block list.
   *
   * @param accountId The user account.
   * @param callback The callback to return the result.
   */
  @JvmStatic
  fun removeBlockList(accountId: String, callback: FetchCallback<Void>?) {
    ALog.d(LIB_TAG, TAG, "removeBlockList$accountId")
    // Mirrors addBlockList: the local block set is changed through the interceptor rather than
    // waiting for onBlockListRemoved.
    val interceptor = InterceptorFetchCallback(callback) { FriendUserCache.removeBlockAccount(accountId) }
    V2UserInfoProvider.removeUserFromBlockList(accountId, interceptor)
  }

  /**
   * Check if the user is in the block list.
   *
   * @param accountId The user account.
   */
  @JvmStatic
  fun isBlockList(accountId: String): Boolean {
    ALog.d(LIB_TAG, TAG, "isBlockList$accountId")
    return FriendUserCache.isBlockAccount(accountId)
  }

  /**
   * Set all application as read.
   */
  @JvmStatic
  fun setAddApplicationRead(callback: FetchCallback<Void>?) {
    ALog.d(LIB_TAG, TAG, "setAddApplicationRead")
    val setAddApplicationReadInterceptor = InterceptorFetchCallback(callback) {
      // After marking applications read, the unread count is fetched again and pushed to the count
      // observers.
      CoroutineScope(Dispatchers.Main).launch { getApplicationUnreadCountAndNotify() }
    }
    V2FriendProvider.setAddApplicationRead(setAddApplicationReadInterceptor)
  }

  /**
   * Update the user info of self.
   *
   * @param updateParams The update parameters of the user info.
   * @param callback The callback to return the result.
   */
  @JvmStatic
  fun updateSelfUserProfile(updateParams: V2NIMUserUpdateParams, callback: FetchCallback<Void>?) {
    ALog.d(LIB_TAG, TAG, "updateSelfUserProfile")
    val interceptor = InterceptorFetchCallback(callback) {
      // Passing true clears and refills the friend cache after the profile update. The null
      // callback means nobody is told when the refill finishes.
      V2UserInfoProvider.syncLoginUser()
      CoroutineScope(Dispatchers.IO).launch {
        getContactList(true, null)
        getApplicationUnreadCountAndNotify()
      }
    }
    V2UserInfoProvider.updateSelfUserProfile(updateParams, interceptor)
  }

  /**
   * Get the user info list by accounts.
   *
   * @param accountIds The user account list.
   * @param callback The callback to return the user info list.
   */
  @JvmStatic
  fun getUserInfo(accountIds: List<String>, callback: FetchCallback<List<V2NIMUser>>?) {
    ALog.d(LIB_TAG, TAG, "getUserInfo${accountIds.size}")
    V2UserInfoProvider.getUserInfo(accountIds, callback)
  }

  /**
   * Get the user info list from cloud.
   *
   * @param accountIds The user account list.
   * @param callback The callback to return the user info list.
   */
  @JvmStatic
  fun getUserListFromCloud(accountIds: List<String>, callback: FetchCallback<List<V2NIMUser>>?) {
    ALog.d(LIB_TAG, TAG, "getUserListFromCloud${accountIds.size}")
    V2UserInfoProvider.getUserListFromCloud(accountIds, callback)
  }

  /**
   * Get the friend list.
   *
   * @param callback The callback to return the friend list.
   */
  @JvmStatic
  fun getFriendList(callback: FetchCallback<List<V2NIMFriend>>) {
    V2FriendProvider.getFriendList(callback)
  }

  /**
   * Suspending form of getFriendInfoList. It fetches uncached accounts in sequential slices of 150
   * and applies the same cache, fetched, placeholder order.
   */
  suspend fun getFriendInfoListCoroutine(accountIds: List<String>): List<UserWithFriend> {
    ALog.d(LIB_TAG, TAG, "getFriendInfoListCoroutine${accountIds.size}")
    val noCacheAccountList = accountIds.filter { !FriendUserCache.isFriend(it) }
    val userWithFriendInfoMap =
        if (noCacheAccountList.isNotEmpty()) {
          val userList = mutableListOf<V2NIMUser>()
          // 400 uncached accounts make three sequential requests (150, 150 and 100). Slices with
          // no result are skipped and fall back to placeholders.
          val chunkSize = 150
          noCacheAccountList.chunked(chunkSize).forEach { chunkList ->
            val userListResult = V2UserInfoProvider.getUserList(chunkList)
            userListResult.value
                ?.takeIf { it.isNotEmpty() }
                ?.let { currentList -> userList.addAll(currentList) }
          }
          userList
              .map { userInfo -> UserWithFriend(userInfo.accountId, null).also { userWithFriend -> userWithFriend.userInfo = userInfo } }
              .associateBy { it.account }
        } else {
          null
        }
    return accountIds.map {
      FriendUserCache.getFriendByAccount(it) ?: userWithFriendInfoMap?.get(it) ?: UserWithFriend(it, null)
    }
  }

  /**
   * When the count has no value or is negative, observers are not called. Otherwise they are
   * called on Main.
   */
  private suspend fun getApplicationUnreadCountAndNotify() {
    val unreadCountResult = V2FriendProvider.getAddApplicationUnreadCount()
    unreadCountResult.value ?: return
    if (unreadCountResult.value?.toInt()!! < 0) return
    withContext(Dispatchers.Main) {
      unreadCountObserverSet.forEach {
        it.onFriendApplicationCountChanged(unreadCountResult.value!!)
      }
    }
  }

  private val friendListener =
      object : V2NIMFriendListener {

        override fun onFriendAddApplication(application: V2NIMFriendAddApplication?) {
          ALog.d(LIB_TAG, TAG, "onFriendAddApplication${application?.operatorAccountId}}")
          // New applications refresh the count only while contact listeners exist. Rejections
          // below refresh regardless.
          if (contactObserverSet.isNotEmpty() && application?.operatorAccountId != null) {
            CoroutineScope(Dispatchers.IO).launch { getApplicationUnreadCountAndNotify() }
          }
        }

        override fun onFriendAddRejected(application: V2NIMFriendAddApplication?) {
          ALog.d(LIB_TAG, TAG, "onFriendAddRejected${application?.operatorAccountId}}")
          if (application?.operatorAccountId != null) {
            CoroutineScope(Dispatchers.IO).launch { getApplicationUnreadCountAndNotify() }
          }
        }

        override fun onFriendAdded(friendInfo: V2NIMFriend) {
          ALog.d(LIB_TAG, TAG, "onFriendAdded${friendInfo.accountId}}")
          // The profile is fetched before the entry is cached, so observers receive the friend
          // with userInfo already set when the lookup succeeds.
          CoroutineScope(Dispatchers.IO).launch {
            val userWithFriend = UserWithFriend(friendInfo.accountId, friendInfo)
            userWithFriend.userInfo =
                V2UserInfoProvider.getUserList(listOf(friendInfo.accountId)).value?.firstOrNull()
            FriendUserCache.addFriend(userWithFriend)
            // Observers are invoked on Main.
            withContext(Dispatchers.Main) {
              contactObserverSet.forEach {
                it.onContactChange(ContactChangeType.AddFriend, listOf(userWithFriend))
              }
            }
          }
        }

        // Unlike onFriendAdded, this does no thread switch. The cache removal and the observer
        // calls run on the thread that delivers the callback.
        override fun onFriendDeleted(accountId: String?, deletionType: V2NIMFriendDeletionType?) {
          ALog.d(LIB_TAG, TAG, "onFriendDeleted${accountId}}")
          FriendUserCache.removeFriend(accountId!!)
          contactObserverSet.forEach {
            it.onContactChange(
                ContactChangeType.DeleteFriend, listOf(UserWithFriend(accountId, null)))
          }
        }

        override fun onFriendInfoChanged(friend: V2NIMFriend?) {
          ALog.d(LIB_TAG, TAG, "onFriendInfoChanged${friend?.accountId}}")
          friend ?: return
          val accountId = friend.accountId
          // A known friend keeps its existing entry, and with it its userInfo, with only the
          // friend field replaced. An unknown one is added to the cache without user info.
          val friendInfo =
              FriendUserCache.getFriendByAccount(accountId)
                  ?.also { userWithFriend -> userWithFriend.friend = friend }
                  ?: UserWithFriend(friend.accountId ?: "", friend).also {
                    FriendUserCache.addFriend(it)
                  }
          contactObserverSet.forEach {
            it.onContactChange(ContactChangeType.Update, listOf(friendInfo))
          }
        }
      }

  private val userListener =
      object : V2NIMUserListener {

        override fun onBlockListAdded(user: V2NIMUser) {
          ALog.d(LIB_TAG, TAG, "onBlockListAdded${user.accountId}}")
          // The entry is looked up before the block set changes. Observers are notified even when
          // the account is not a friend, in which case they get a placeholder.
          val userWithFriend = FriendUserCache.getFriendByAccount(user.accountId)
          FriendUserCache.addBlockAccount(user.accountId)
          val userWithFriendInfo = userWithFriend ?: UserWithFriend(user.accountId, null)
          contactObserverSet.forEach {
            it.onContactChange(ContactChangeType.AddBlack, listOf(userWithFriendInfo))
          }
        }

        override fun onBlockListRemoved(accountId: String) {
          ALog.d(LIB_TAG, TAG, "onBlockListRemoved${accountId}}")
          // Same as onBlockListAdded: non-friends are reported with a placeholder entry.
          val userWithFriend = FriendUserCache.getFriendByAccount(accountId)
          FriendUserCache.removeBlockAccount(accountId)
          val userWithFriendInfo = userWithFriend ?: UserWithFriend(accountId, null)
          contactObserverSet.forEach {
            it.onContactChange(ContactChangeType.RemoveBlack, listOf(userWithFriendInfo))
          }
        }

        override fun onUserProfileChanged(list: MutableList<V2NIMUser>?) {
          ALog.d(LIB_TAG, TAG, "onUserProfileChanged${list?.size}}")
          list ?: return
          if (contactObserverSet.isNotEmpty()) {
            contactObserverSet.forEach {
              // The mapped list is rebuilt for every observer. Each time, the entry returned by
              // getFriendByAccount has its userInfo set to the new profile.
              it.onContactChange(
                  ContactChangeType.Update,
                  list.map { user ->
                    val userWithFriend = FriendUserCache.getFriendByAccount(user.accountId) ?: UserWithFriend(user.accountId, null)
                    userWithFriend.userInfo = user
                    userWithFriend
                  })
            }
          }
        }
      }
}
