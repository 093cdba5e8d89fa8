// Stand-in for mmin18's RealtimeBlurView (not on Maven Central): a plain view in the face-check
// layout; the blur itself is only looks, so it draws nothing.
package com.github.mmin18.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class RealtimeBlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
