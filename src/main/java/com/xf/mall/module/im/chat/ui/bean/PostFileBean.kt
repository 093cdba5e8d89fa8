/*
 * Groups a scene code, an application code, creator fields and a list of FileItemBean entries into
 * one object.
 */
package com.xf.mall.module.im.chat.ui.bean

import androidx.annotation.Keep
import com.xf.mall.module.register.bean.FileItemBean

@Keep
data class PostFileBean(
    var sceneCode: String? = null,
    var applicationCode: String? = null,
    var createdBy: String? = null,
    var createdId: String? = null,
    var fileList: List<FileItemBean>? = null
)
