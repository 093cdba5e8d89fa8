// Stand-in for Android-PickerView's WheelView (not on Maven Central): a plain view in the
// time-picker layout; the app only looks it up, calling none of its members.
package com.contrarywind.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
