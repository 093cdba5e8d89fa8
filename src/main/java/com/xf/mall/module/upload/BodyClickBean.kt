/*
 * Carries one click event on a note: author, note, content type, position, exposure length,
 * behaviour type, platform and master user, all nullable.
 */
package com.xf.mall.module.upload

import androidx.annotation.Keep

@Keep
data class BodyClickBean(
    var author_uid: String? = "",
    var author_nickname: String? = "",
    var note_id: String? = "",
    var note_title: String? = "",
    var note_cat: String? = "",
    var content_type: Int? = null,
    var exposureLength:Long?=null,
    var posisiton_n:Int?=null,
    var bhv_type: String? = "",
    var platform: String? = null,
    var master_uid: String? = null,
    var master_nickname: String? = ""
)
