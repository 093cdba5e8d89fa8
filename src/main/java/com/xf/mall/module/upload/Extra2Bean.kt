/*
 * Mutable data holder where scene and timestamp default to null while every string property
 * defaults to empty.
 */
package com.xf.mall.module.upload

import androidx.annotation.Keep

@Keep
data class Extra2Bean(
    var scene: Int?=null,
    var ad_channel: String? = "",
    var gbid: String?="",
    var timestamp:Long?=null,
    var openId: String?="",
    var uid: String? = "",
    var appPlat: String? = "",
)
