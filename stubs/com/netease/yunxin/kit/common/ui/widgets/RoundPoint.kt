// Replacement of the chat kit's read-progress dot (the kit is not served): a plain view.
package com.netease.yunxin.kit.common.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class RoundPoint @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
