// Replacement of the chat kit's RoundFrameLayout widget (the kit is not served): a plain container.
package com.netease.yunxin.kit.common.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class RoundFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
