// Replacement of the chat kit's message container view (the kit is not served): a plain FrameLayout.
package com.netease.yunxin.kit.common.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class LongClickableFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
