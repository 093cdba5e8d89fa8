/*
 * Parses a color string and returns 0, which is fully transparent, after logging any rejected
 * format.
 */
package app.ext

import android.graphics.Color
import log.Logger

private const val TAG = "ColorEx"
fun String.parseColorOrZero() = try {
    Color.parseColor(this)
} catch (e: Exception) {
    Logger.d(TAG, e)
    0
}
