/*
 * A plain mutable holder with all-nullable fields and a no-argument constructor, so a JSON parser
 * can fill it by field name; @Keep stops shrinking from renaming those fields.
 */
package com.xf.mall.push.bean

import androidx.annotation.Keep

/**
 * The in-app banner part of a push payload: who sent it, what the banner shows, its button (controlType
 * "button" with the text controlMsg, or "none") and whether it is a system push only (showOnlyPush != 0).
 */
@Keep
class AlveVexConfigBean {
    var senderId: String? = null
    var controlLink: String? = null
    var showOnlyPush: Int? = null
    var controlType: String? = null
    var controlMsg: String? = null
    var senderNickName: String? = null
    var senderAvatar: String? = null
    var action: String? = null
    var content: String? = null
}
