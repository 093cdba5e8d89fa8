/*
 * Describes one asynchronous processing task for a file, tied to it by fileKey; every field may be
 * null.
 */
package com.dorvatra.capture.model

import androidx.annotation.Keep

@Keep
data class FileHandledParam(
    /**
     * 任务类型
     */
    var asyncTaskType: String? = null,
    /**
     * 文件key
     */
    var fileKey: String? = null,
    /**
     * 处理参数
     */
    var handledParam: String? = null,
    /**
     * 处理后缀
     */
    var handledSuffix: String? = null

)
