/*
 * Nullable record describing one file, with its storage and access fields plus a list of
 * FileHandledBean processing entries; every field defaults to null.
 */
package com.xf.mall.module.register.bean

import androidx.annotation.Keep

@Keep
data class FileItemBean(
    var businessId: String? = null,
    var contentType: String? = null,
    var fileAcl: String? = null,
    var fileKey: String? = null,
    var fileHandledParams: List<FileHandledBean>? = null,
    var fileName: String? = null,
    var fileUrl: String? = null,
    var size: String? = null,
    var uploadId: String? = null
)
