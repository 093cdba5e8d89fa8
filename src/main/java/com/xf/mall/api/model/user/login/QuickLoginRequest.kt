/*
 * Quick login request holding two tokens and a device; authed starts false.
 */
package com.xf.mall.api.model.user.login

import androidx.annotation.Keep

@Keep
data class QuickLoginRequest(
    var accessToken: String? = null,
    var device: String? = null,
    var token: String? = null,
    var authed: Boolean? = false
)
