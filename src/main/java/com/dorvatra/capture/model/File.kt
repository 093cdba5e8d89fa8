/*
 * Holds metadata for one stored file, with processing settings nested as FileHandledParam entries;
 * every field is mutable, nullable and defaults to null, so records can be filled in piecewise.
 */
package com.dorvatra.capture.model

import androidx.annotation.Keep

@Keep
data class File(
    /**
     * 业务id
     */
    var businessId: String? = null,
    /**
     * 文件格式
     */
    var contentType: String? = null,
    /**
     * 文件权限
     */
    var fileAcl: String? = null,
    /**
     * 异步处理参数
     */
    var fileHandledParams: List<FileHandledParam>? = null,
    /**
     * 文件Key
     */
    var fileKey: String? = null,
    /**
     * 文件名
     */
    var fileName: String? = null,
    /**
     * 文件路径
     */
    var fileUrl: String? = null,
    /**
     * 文件大小
     */
    var size: Long? = null,
    /**
     * 文件上传ID
     */
    var uploadId: String? = null
)
