package com.xf.mall.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Container of a horizontally scrolling list placed inside a pager. */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
