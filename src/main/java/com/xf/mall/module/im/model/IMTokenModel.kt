package com.xf.mall.module.im.model

import androidx.annotation.Keep

/** The stored IM token and the time (ms) it stops being valid. */
@Keep
data class IMTokenModel(val token: String, val expireTime: Long)
