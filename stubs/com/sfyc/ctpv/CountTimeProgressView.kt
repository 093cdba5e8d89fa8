// Stand-in for the CountTimeProgressView widget (not on Maven Central): a plain view in the
// face-check layout; the screen counts down itself.
package com.sfyc.ctpv

import android.content.Context
import android.util.AttributeSet
import android.view.View

class CountTimeProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
