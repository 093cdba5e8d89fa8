/*
 * Gives Java callers static access to the router's top activity; they must handle null.
 */
package app.util

import android.app.Activity
import com.xiaojinzi.component.Component

object AppUtils {
    /** The activity on top (last resumed and not finishing), as the router keeps it; null before any. */
    @JvmStatic
    fun getTopActivity(): Activity? = Component.topActivity()
}
