/*
 * Forces indeterminate mode after the superclass has read the XML attributes, so the view always
 * spins and progress values set on it are ignored.
 */
package com.xf.mall.view.progressdialog

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The spinning loading indicator of the loading and refresh layouts. */
class ArcProgressbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ProgressBar(context, attrs) {
    init {
        isIndeterminate = true
    }
}
