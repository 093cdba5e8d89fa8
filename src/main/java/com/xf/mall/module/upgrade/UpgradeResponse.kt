/*
 * Holds an app upgrade check result; when unset, the flags are false and the text fields are null.
 */
package com.xf.mall.module.upgrade

import androidx.annotation.Keep

@Keep
data class UpgradeResponse(
    var hasNewVersion: Boolean? = false, // 是否有更新
    var versionName: String? = null, // 版本号
    var description: String? = null, // 版本更新内容
    var forceUpdate: Boolean? = false, // 是否强制升级
    var fileUrl: String? = null, // apk下载地址
)
