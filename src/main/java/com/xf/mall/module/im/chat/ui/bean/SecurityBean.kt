/*
 * Holds temporary storage access credentials, bucket names, endpoint, expiry and CDN domain as
 * mutable nullable fields. Every field defaults to null except yidunCheck, which defaults to true.
 */
package com.xf.mall.module.im.chat.ui.bean

import androidx.annotation.Keep

@Keep
data class SecurityBean(
    var accessKeyId: String? = null,
    var accessKeySecret: String? = null,
    var basePath: String? = null,
    var applicationOssConfigId: Int? = null,
    var bucket: String? = null,
    var endpoint: String? = null,
    var expiresAt: String? = null,
    var origBucket: String? = null,
    var securityToken: String? = null,
    var temporaryBucket: String? = null,
    var cdnDomain: String? = null,
    var yidunCheck: Boolean? = true

    ) {
}
