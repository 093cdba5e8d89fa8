/*
 * Contract for fetching and updating V2NIMUser records by account id, with results delivered
 * through optional FetchCallbacks.
 */
package com.netease.yunxin.kit.corekit.im2.extend

import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams

interface V2IUserInfoDelegate {

    fun getUserInfo(accountIds: List<String>,callback:FetchCallback<List<V2NIMUser>>?)

    fun updateUserInfo(params: V2NIMUserUpdateParams,callback: FetchCallback<out Void?>?)

    fun fetchUserInfo(accountIds: List<String>, callback: FetchCallback<List<V2NIMUser>>?)
}
