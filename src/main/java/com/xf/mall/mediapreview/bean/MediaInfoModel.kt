/*
 * Url and thumbnail pair for one preview item; @Keep stops shrinking from renaming its members for
 * JSON mapping.
 */
package com.xf.mall.mediapreview.bean

import androidx.annotation.Keep

@Keep
class MediaInfoModel(var url: String?, var thumbUrl: String?)
