/*
 * Holds user profile fields, each nullable and defaulting to null so partial data still builds a
 * record; @Keep stops code shrinking from removing the class.
 */
package com.xf.mall.api.model.user

import androidx.annotation.Keep

@Keep
data class UserInfo(
    var avatar: String? = null,
    var country: String? = null,
    var didStatus: Int? = null,
    var userId: String? = null,
    var nickname: String? = null,
    var province: String? = null,
    var gbid: String? = null,
    var realStatus: Int? = null,
    var adult: Int? = null,
    var isKnownBirthday: Boolean? = null,
    var phone: String? = null,
    var did: String? = null
)
