// Replacement of the chat kit's emoji picker (the kit and its emoji pictures are not served): a plain container.
package com.xf.mall.module.im.chat.ui.view.emoji

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class EmojiPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
