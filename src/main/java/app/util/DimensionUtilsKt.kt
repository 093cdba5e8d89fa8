/*
 * Converts between dp, sp and pixels through TypedValue.applyDimension, using the system Resources
 * display metrics, so no Context is needed. Int results are truncated toward zero by toInt.
 */
package app.util

import android.content.res.Resources
import android.util.TypedValue

fun dpToPxFloat(dp: Float): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        Resources.getSystem().displayMetrics
    )

fun dpToPx(dp: Int): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * With the PX unit the metrics are not applied, so 7 returns 7.
 */
fun pxValue(px: Int): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX,
        px.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

fun spToPxFloat(sp: Float): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp,
        Resources.getSystem().displayMetrics
    )

fun spToPx(sp: Int): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * Divides by density and truncates, so 3 px at density 2.0 gives 1.
 */
fun pxToDp(px: Int): Int =
    (px / Resources.getSystem().displayMetrics.density).toInt()
