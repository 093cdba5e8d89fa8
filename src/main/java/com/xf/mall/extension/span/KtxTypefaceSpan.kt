/*
 * Text span that draws and measures with a given Typeface object instead of a family name, passing
 * an empty family to the parent. Both draw and measure updates go through applyTo. applyTo fakes
 * bold or italic when the paint's previous style had a trait the new typeface lacks.
 */
package com.xf.mall.extension.span

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Ktx TypefaceSpan，使用传入的 Typeface 绘制文本
 */
class KtxTypefaceSpan(newType: Typeface) : TypefaceSpan("") {
    @JvmField
    val typeface: Typeface

    override fun updateDrawState(ds: TextPaint) {
        applyTo(ds, this.typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTo(paint, this.typeface)
    }

    companion object {
        val CREATOR = object : Parcelable.Creator<KtxTypefaceSpan> {
            override fun createFromParcel(source: Parcel): KtxTypefaceSpan? {
                return null
            }

            override fun newArray(size: Int): Array<KtxTypefaceSpan?> {
                return arrayOfNulls(size)
            }

        }

        private fun applyTo(paint: Paint, tf: Typeface?) {
            // A null typeface leaves the paint unchanged.
            if (tf == null) return

            val old = paint.typeface
            val oldStyle = old?.style ?: 0

            // Style bits that were on before but are missing now. For example, old BOLD_ITALIC (3)
            // with new NORMAL (0) gives 3, so both fake bold and skew apply.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }

            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }

            paint.typeface = tf
        }
    }

    init {
        this.typeface = newType
    }
}
