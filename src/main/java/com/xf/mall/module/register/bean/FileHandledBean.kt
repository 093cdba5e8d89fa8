/*
 * Nullable record of one file-processing entry: task type, file key, parameter and suffix.
 */
package com.xf.mall.module.register.bean

import androidx.annotation.Keep

@Keep
data class FileHandledBean(
    var asyncTaskType: String? = null,
    var fileKey: String? = null,
    var handledParam: String? = null,
    var handledSuffix: String? = null,
)
