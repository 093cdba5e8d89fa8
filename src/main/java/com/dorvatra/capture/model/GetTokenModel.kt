/*
 * Carries temporary access credentials together with storage location settings such as endpoint,
 * bucket and CDN domain as one immutable value.
 */
package com.dorvatra.capture.model

import androidx.annotation.Keep

/**
 * Required strings default to empty, and the optional fields default to null.
 */
@Keep
data class GetTokenModel(
    val accessKeyId: String = "",
    val accessKeySecret: String = "",
    val applicationOssConfigId: Int? = null,
    val basePath: String? = null,
    val bucket: String? = null,
    val cdnDomain: String? = null,
    val endpoint: String = "",
    val expiresAt: String? = null,
    val securityToken: String = "",
    val specList: List<Any>? = null,
    val temporaryBucket: String? = null,
    val yidunCheck: Boolean? = null
)
