/*
 * Login request carrying the code, device and phone; authed starts false and type starts as LOGIN.
 */
package com.xf.mall.api.model.user.login

import androidx.annotation.Keep

@Keep
data class LoginRequest(
    var code: String? = null,  //验证码
    var device: String? = null, //设备ID
    var phone: String? = null,  //手机号
    var authed: Boolean? = false,
    var type: String = "LOGIN" //默认值LOGIN
)
