/*
 * Converts dp to whole pixels using the system display density, rounding to the nearest integer.
 */
package app.util4

import android.content.res.Resources
import kotlin.math.roundToInt

fun Number.dp(): Int = (
    this.toFloat() * Resources.getSystem().displayMetrics.density
).roundToInt()
