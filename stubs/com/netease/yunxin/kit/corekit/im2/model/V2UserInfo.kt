// Replacement of the kit's user model (the kit is not served): an account and its user info when known.
package com.netease.yunxin.kit.corekit.im2.model

import com.netease.nimlib.sdk.v2.user.V2NIMUser

class V2UserInfo(val accountId: String, val user: V2NIMUser?)
