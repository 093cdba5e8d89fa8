/*
 * Draws an animated scan line: each draw pass paints a bitmap one step lower and schedules the
 * next redraw, so the line sweeps down the view and starts again from the top.
 */
package com.syvinix.lv.scankit.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.config4.R

class QRCodeLaserView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    companion object {
        // 扫描线刷新间隔(ms)
        const val FRAME_DELAY: Long = 10
    }

    // 扫描线Bitmap
    private lateinit var lineBitmap: Bitmap

    // 画笔
    private lateinit var framePaint: Paint

    // 扫描线的偏移量
    private var lineOffset: Int = -5

    // 每次扫描线移动的距离
    private val scanStep = 5

    init {
        initResources()
    }

    /**
     * The offset is clamped so the bitmap never draws past the bottom, and it is reset once it
     * reaches that limit; e.g. with view height 100 and bitmap height 12 the offsets run 0, 5, …,
     * 85, then 90 clamps to 88, and the next frame starts at 0.
     */
    fun drawScanLine(canvas: Canvas) {
        // 确保扫描线宽度适配View
        scaleLineToWidth()
        // 增加扫描线位置
        lineOffset += scanStep
        // 限制扫描线不超出View边界
        lineOffset = Math.min(lineOffset, measuredHeight - lineBitmap.height)
        // 绘制扫描线
        canvas.drawBitmap(lineBitmap, 0f, lineOffset.toFloat(), framePaint)
        // 动画重置
        if (lineOffset == measuredHeight - lineBitmap.height) {
            lineOffset = -scanStep  // 重置为-scanStep，使得下一帧从0开始
        }
        // 刷新视图,设置延迟
        postInvalidateDelayed(FRAME_DELAY)
    }



    fun initResources() {
        // 加载扫描线Bitmap
        lineBitmap = BitmapFactory.decodeResource(resources, R.mipmap.qrcode_red_scan_mask)
        // 初始化画笔
        framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
        }
    }

    /**
     * Only stretches and never shrinks; once the bitmap width matches, later calls do nothing
     * until the view grows wider.
     */
    fun scaleLineToWidth() {
        // 扫描线宽度不足时拉伸至View宽度
        if (lineBitmap.width < measuredWidth) {
            lineBitmap =
                Bitmap.createScaledBitmap(
                    lineBitmap, measuredWidth, lineBitmap.height,
                    false
                )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawScanLine(canvas)
    }

}
