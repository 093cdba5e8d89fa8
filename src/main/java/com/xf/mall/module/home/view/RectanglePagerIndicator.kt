/*
 * Draws a row of rounded bars, one per banner page, with the current page's bar wider and in its
 * own colour; fewer than two pages draws nothing.
 */
package com.xf.mall.module.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator
import app.resource.dp

class RectanglePagerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {
    private val rect = RectF() //绘制矩形需要使用此类
    private val selectedWidth = dp(10) //矩形的初始宽度,选中时
    private val normalWidth = dp(5) //矩形的初始宽度,非选中时
    private val spacing = dp(4) //点的间距
    private val cornerRadius = dp(2.5) //矩形4个角的半径
    private val height = dp(3) //矩形的初始高度

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = config.indicatorSize
        if (size <= 1) {
            //数量小于2，不绘制内容
            return
        }
        var left = 0f
        // Bars are laid left to right, each starting after the previous bar's width plus spacing;
        // for three pages with the second selected the lefts are 0, 9 and 23 in dp units.
        for (i in 0 until size) {
            var color = "#C4C4C4"
            if (i == config.currentPosition) {
                color = "#E60012"
            }
            mPaint.color = Color.parseColor(color)
            val width =
                if (config.currentPosition == i) selectedWidth else normalWidth
            rect.set(
                left,
                0f,
                (left + width),
                height.toFloat()
            )
            left = left + width.toFloat() + spacing
            // 绘制矩形
            canvas?.drawRoundRect(
                rect, cornerRadius.toFloat(),  ////设置矩形圆角的半径
                cornerRadius.toFloat(), mPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = config.indicatorSize
        if (size <= 1) {
            //数量小于2，不绘制内容
            return
        }
        val space: Int = config.indicatorSpace
        // Width allows one selected bar, size − 1 normal bars and size − 1 gaps of
        // config.indicatorSpace; for three pages that is 2 × indicatorSpace + dp(5) × 2 + dp(10).
        setMeasuredDimension(space * (size - 1) + normalWidth * (size - 1) + selectedWidth, height)
    }
}
