/*
 * Draws a rounded badge reading current/total, such as 3/10, for a banner with two or more pages.
 * onMeasure sizes the badge from the text and stores the width in a field that onDraw then uses,
 * so the drawn box matches the last measurement; with fewer than two pages both methods return
 * early and nothing is drawn.
 */
package com.xf.mall.module.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator
import app.resource.dp

class NumPagerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {
    private val rect = RectF() //绘制矩形需要使用此类
    private var cornerRadius = dp(4) //矩形4个角的半径
    /**
     * Starting width only; onMeasure overwrites it with the text width plus padding on both sides.
     */
    private var width = dp(29) //矩形的初始宽度
    private var height = dp(18) //矩形的初始高度
    private val horizontalPadding =  dp(5)

    init {
        mPaint.textSize = dp(12).toFloat() //设置文本大小
        mPaint.textAlign = Paint.Align.CENTER
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = config.indicatorSize
        if (size <= 1) {
            //数量小于2，不绘制内容
            return
        }

        //绘制背景
        rect.set(
            0f,
            0f,
            width.toFloat(),
            height.toFloat()
        )
        mPaint.color = Color.parseColor("#9912161c")
        canvas?.drawRoundRect(
            rect, cornerRadius.toFloat(),  ////设置矩形圆角的半径
            cornerRadius.toFloat(), mPaint
        )

        //绘制指示器文本
        val text = (config.currentPosition + 1).toString() + "/" + size
        mPaint.color = Color.WHITE

        //把文本绘制到矩形中心
        val y: Float = (height - mPaint.descent() - mPaint.ascent()) / 2
        canvas?.drawText(
            text,
            width / 2f,  //x就是矩形的一半宽度位置
            y, //得到文本的绘制y轴
            mPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = config.indicatorSize
        if (size <= 1) {
            // 数量小于2，不绘制内容
            return
        }
        //根据数量确定一个合理的宽度
        val text = (config.currentPosition + 1).toString() + "/" + size
        // For 3/10 this is the measured width of those four characters plus 2 × dp(5); the height
        // stays dp(18).
        width = (horizontalPadding * 2 + mPaint.measureText(text)).toInt()
        setMeasuredDimension(width, height)
    }
}
