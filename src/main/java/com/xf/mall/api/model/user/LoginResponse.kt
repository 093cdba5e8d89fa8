/*
 * Carries a login result whose fields all default to null; userId and isLogin reach the id through
 * the nested user.
 */
package com.xf.mall.api.model.user

import androidx.annotation.Keep

@Keep
data class LoginResponse(
    var encryptedPhone: String? = null,
    var token: String? = null,
    var user: UserInfo? = null
) {
    val userId: String
        get() = user?.userId ?: ""

    /**
     * 判断是否已登录
     * 登录状态可由 token 和 userId 共同推断：只有两者都存在时才视为已登录。
     */
    fun isLogin(): Boolean {
        if (token.isNullOrEmpty()) return false
        // A null user makes the safe call yield null, which counts as empty, so the result is
        // false.
        return !user?.userId.isNullOrEmpty()
    }
}
