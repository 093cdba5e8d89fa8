// Replacement of the chat kit's avatar view (the kit is not served): shows a contact's or team's picture.
package com.netease.yunxin.kit.common.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import conversation.ConversationKit

class ContactAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var avatarUrl: String? = null
        private set

    fun setData(url: String?) {
        avatarUrl = url
        ConversationKit.config.imageLoader?.load(url, this)
    }
}
