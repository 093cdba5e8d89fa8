/*
 * Request data for asking a verification code for a phone number.
 */
package com.xf.mall.api.model.user.login

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class GetVerifyCodeRequest(
    var captcha: String? = null,  //验证码唯一标识
    var phone: String? = null,   //手机号
    var type: String = "LOGIN" //验证码类型LOGIN:登录
)
