// Replacement of the chat kit's AI translation bar (the kit is not served): a plain container.
package com.xf.mall.module.im.chat.ui.view.ai

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class AiTranslateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
