/*
 * Notified with the V2UserInfo entries whose data changed.
 */
package com.netease.yunxin.kit.corekit.im2.listener

import com.netease.yunxin.kit.corekit.im2.model.V2UserInfo

interface V2UserListener {
    fun onUserChanged(users:List<V2UserInfo>)
}
