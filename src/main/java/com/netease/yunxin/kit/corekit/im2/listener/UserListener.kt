/*
 * Empty implementations of the V2NIMUserListener callbacks for block list and profile changes, so
 * subclasses override only the ones they use.
 */
package com.netease.yunxin.kit.corekit.im2.listener

import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener

open class UserListener : V2NIMUserListener {
    override fun onBlockListAdded(user: V2NIMUser?) {

    }

    override fun onBlockListRemoved(accountId: String?) {

    }

    override fun onUserProfileChanged(users: MutableList<V2NIMUser>?) {

    }
}
