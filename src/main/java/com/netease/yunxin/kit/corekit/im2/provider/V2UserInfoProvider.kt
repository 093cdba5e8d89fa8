/*
 * Routes user-profile and block-list operations either to an optional delegate set at runtime or
 * to the IM SDK user service. Results come back through FetchCallback or, in the suspend variants,
 * as ResultInfo. Lookups, cloud fetches and profile updates read userDelegate at call time, so
 * setUserDelegate and removeUserDelegate switch later calls between the delegate and the SDK.
 * Block-list operations and listener registration go to the SDK only. The suspend functions use
 * suspendCoroutine and resume from whichever callback fires. Failures become a ResultInfo with a
 * null value, false and an ErrorMsg instead of an exception.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams
import com.netease.nimlib.sdk.v2.user.V2NIMUserService
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.extend.V2IUserInfoDelegate
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object V2UserInfoProvider {

    private const val TAG = "UserInfoProvider"

    private val userService = NIMClient.getService(V2NIMUserService::class.java)

    /**
     * When non-null, this replaces the SDK for getUserInfo, getUserListFromCloud, getUserList and
     * both updateSelfUserProfile overloads.
     */
    private var userDelegate: V2IUserInfoDelegate? = null

    @JvmStatic
    fun addUserListener(listener: V2NIMUserListener) {
        userService.addUserListener(listener)
    }

    @JvmStatic
    fun getUserInfo(accountIds: List<String>, callback: FetchCallback<List<V2NIMUser>>?) {
        // Copied to a local so that the null check and the call use the same reference, even if
        // the delegate is changed in between.
        val dataSource = userDelegate
        if (dataSource != null) {
            dataSource.getUserInfo(accountIds, callback)
        } else {
            userService.getUserList(accountIds, { data ->
                callback?.onSuccess(data)
            }) { error -> callback?.onError(error.code, error.desc) }
        }
    }

    /**
     * 从网络获取用户信息
     */
    @JvmStatic
    fun getUserListFromCloud(accountIds: List<String>, callback: FetchCallback<List<V2NIMUser>>?) {
        val dataSource = userDelegate
        if (dataSource != null) {
            // Maps to the delegate's fetchUserInfo rather than its getUserInfo, so a delegate can
            // tell a cloud refresh apart from an ordinary lookup.
            dataSource.fetchUserInfo(accountIds, callback)
        } else {
            userService.getUserListFromCloud(accountIds, { data ->
                callback?.onSuccess(data)
            }) { error -> callback?.onError(error.code, error.desc) }
        }
    }

    @JvmStatic
    fun removeUserListener(listener: V2NIMUserListener) {
        userService.removeUserListener(listener)
    }

    @JvmStatic
    fun setUserDelegate(delegate: V2IUserInfoDelegate) {
        userDelegate = delegate
    }

    @JvmStatic
    fun removeUserDelegate() {
        userDelegate = null
    }

    /**
     * 加入黑名单
     */
    fun addUserToBlockList(accountId: String, callback: FetchCallback<Void>?) {
        userService.addUserToBlockList(accountId, { data ->
            callback?.onSuccess(data)
        }
        ) { error -> callback?.onError(error.code, error.desc) }
    }

    /**
     * 获取黑名单列表
     */
    suspend fun getBlockList(): ResultInfo<List<String>?> = suspendCoroutine {
        // On success the list is wrapped as ResultInfo(data). On failure it resumes with a null
        // value, false and the SDK code and description, so callers check the result instead of
        // catching.
        userService.getBlockList({ data ->
            it.resume(ResultInfo(data))
        }
        ) { error ->
            it.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
        }
    }

    /**
     * 获取用户信息
     */
    suspend fun getUserList(accountIds: List<String>): ResultInfo<List<V2NIMUser>?> = suspendCoroutine {
        val dataSource = userDelegate
        if (dataSource != null) {
            dataSource.getUserInfo(accountIds, object : FetchCallback<List<V2NIMUser>>{
                override fun onSuccess(data: List<V2NIMUser>?) {
                    it.resume(ResultInfo(data))
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    // A null message from the delegate is replaced with an empty string.
                    it.resume(ResultInfo(null, false, ErrorMsg(errorCode, errorMsg ?: "")))
                }

            })
        } else {
            userService.getUserList(accountIds, { data ->
                it.resume(ResultInfo(data))
            }) { error -> it.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))  }
        }
    }


    /**
     * 从黑名单列表移除
     */
    fun removeUserFromBlockList(accountId: String, callback: FetchCallback<Void>?) {
        userService.removeUserFromBlockList(accountId, { data ->
            callback?.onSuccess(data)
        }
        ) { error -> callback?.onError(error.code, error.desc)  }
    }

    suspend fun updateSelfUserProfile(updateParams: V2NIMUserUpdateParams): ResultInfo<Void?> =
        suspendCoroutine { continuation ->
        val delegate = userDelegate
        if (delegate != null) {
            delegate.updateUserInfo(updateParams, object : FetchCallback<Void> {
                override fun onSuccess(data: Void?) {
                    // Success always yields ResultInfo(null) and discards the delegate's data,
                    // whereas the SDK branch below passes its data through.
                    continuation.resume(ResultInfo(null))
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    continuation.resume(
                        ResultInfo(
                            null,
                            false,
                            ErrorMsg(
                                errorCode,
                                errorMsg ?: ""
                            )
                        )
                    )
                }
            })
        } else {
            userService.updateSelfUserProfile(updateParams, { data ->
                continuation.resume(ResultInfo(data))
            }) { error ->
                continuation.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
            }
        }
    }

    /**
     * 获取黑名单列表
     */
    @JvmStatic
    fun getBlockList(callback: FetchCallback<List<String?>?>?) {
        // Callback form of the suspend getBlockList, static for Java callers. A null callback
        // ignores the result.
        userService.getBlockList({ data ->
            callback?.onSuccess(data)
        }
        ) { error -> callback?.onError(error.code, error.desc) }
    }

    /**
     * 更新当前用户自己的名片
     */
    @JvmStatic
    fun updateSelfUserProfile(
        updateParams: V2NIMUserUpdateParams,
        callback: FetchCallback<Void>?
    ) {
        val delegate = userDelegate
        if (delegate != null) {
            // The delegate receives the caller's callback directly, so the delegate alone decides
            // how success and errors are reported.
            delegate.updateUserInfo(updateParams, callback)
        } else {
            userService.updateSelfUserProfile(updateParams, { data ->
                callback?.onSuccess(data)
            }) { error -> callback?.onError(error.code, error.desc) }
        }
    }

    /**
     * Fetches the logged-in account's own user info from the server again (after it changed).
     */
    @JvmStatic
    fun syncLoginUser() {
        // Does nothing when no account is logged in.
        val account = IMKitClient.account() ?: return
        // The null callback means the fetched data is not returned here. Going through
        // getUserListFromCloud still lets a delegate's fetchUserInfo handle the request.
        getUserListFromCloud(listOf(account), null)
    }
}
