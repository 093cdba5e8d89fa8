/*
 * Save request whose nullable var fields can each be set after construction.
 */
package com.dorvatra.capture.model

import androidx.annotation.Keep

@Keep
data class SaveFileRequest(
    var applicationCode: String? = null,
    var createdBy: String? = null,
    var createdId: String? = null,
    var fileList: List<File>? = null,
    var sceneCode: String? = null
)
