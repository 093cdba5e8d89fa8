// Replacement of the chat kit's input bar container (the kit's chat UI is not served): a plain container.
package com.xf.mall.module.im.chat.ui.`fun`.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class MessageBottomLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
