/*
 * Draws a pill-shaped bar split at a fraction of its width. The left part runs from the rounded
 * left end to the split and the right part from the split to the rounded right end, with a slanted
 * gap between them and a centred label in each. setData stores the labels, the fraction and a
 * click callback, then requests a redraw. onDraw rebuilds both paths and records their bounding
 * boxes, which onTouchEvent tests to report 0 for a press on the left and 1 for the right, so
 * touch results follow the last completed draw.
 */
package com.xf.mall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import callbacks.IntCallback;

public class PkModelBigView extends View {

    public Paint leftPaint;
    public Paint rightPaint;
    public Paint leftTextPaint;
    public Paint rightTextPaint;
    public Path leftPath;
    public Path rightPath;
    public String leftText = "";
    public String rightText = "";
    /**
     * The fraction is not clamped: 1.5 puts the split past the right edge, and exactly 0 makes
     * onDraw draw nothing.
     */
    public float progress = 0; // Progress from 0 to 1
    /**
     * Bounding boxes of the two paths, written only by onDraw and read by onTouchEvent; until a
     * draw with non-zero progress they are empty, so presses fall through to super.
     */
    public RectF leftRect;
    public RectF rightRect;
    public IntCallback listener = null;

    public PkModelBigView(Context context) {
        super(context);
        initPaints();
    }

    public PkModelBigView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public PkModelBigView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * 设置数据并触发重绘
     *
     * @param left                  左侧文本
     * @param right                 右侧文本
     * @param progress              进度 (0.0 - 1.0)
     * @param onCollectClickListener 点击事件回调 0左 1右
     */
    public void setData(String left, String right, float progress, IntCallback onCollectClickListener) {
        this.leftText = left;
        this.rightText = right;
        this.progress = progress;
        this.listener = onCollectClickListener;
        invalidate(); // 触发重绘
    }

    /**
     * Every constructor calls this, so paints, paths and rectangles exist before any draw or
     * touch; onDraw reuses the same path and rectangle objects on each frame.
     */
    public final void initPaints() {
        // Left background paint
        leftPaint = new Paint();
        leftPaint.setColor(Color.parseColor("#FFDADB"));
        leftPaint.setStyle(Paint.Style.FILL);
        leftPaint.setAntiAlias(true);

        // Right background paint
        rightPaint = new Paint();
        rightPaint.setColor(Color.parseColor("#CFDFFF"));
        rightPaint.setStyle(Paint.Style.FILL);
        rightPaint.setAntiAlias(true);

        // Left text paint
        leftTextPaint = new Paint();
        leftTextPaint.setColor(Color.parseColor("#FE454D"));
        leftTextPaint.setTextSize(50);
        leftTextPaint.setTextAlign(Paint.Align.CENTER);
        leftTextPaint.setAntiAlias(true);

        // Right text paint
        rightTextPaint = new Paint();
        rightTextPaint.setColor(Color.parseColor("#0E60EE"));
        rightTextPaint.setTextSize(50);
        rightTextPaint.setTextAlign(Paint.Align.CENTER);
        rightTextPaint.setAntiAlias(true);

        // Initialize paths
        leftPath = new Path();
        rightPath = new Path();

        // Initialize RectF
        leftRect = new RectF();
        rightRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The exact comparison returns before the paths and touch boxes are rebuilt, so they keep
        // their bounds from the last non-zero draw.
        if(progress == 0f) {
            return;
        }
        float boundary = width * progress;
        float slope = 8f; // Slope for parallel lines
        // Integer division happens before widening: a height of 61 gives a radius of 30.
        float radius = getHeight() / 2;

        // Define boundary for left region
        float leftBoundary = boundary - slope*3.75f;

        // Draw left parallelogram
        leftPath.reset();
        leftPath.moveTo(radius, height); // Bottom-left corner
        leftPath.lineTo(leftBoundary - slope, height); // Bottom-right corner
        leftPath.lineTo(boundary - slope, 0); // Top-right corner
        leftPath.lineTo(radius, 0); // Top-left corner
        leftPath.close();
        // Rounded left end
        RectF leftArcRect = new RectF(0, 0, radius * 2, radius * 2);
        // A full circle of the bar's height is added over the straight left end, so the filled
        // shape gets a semicircular cap.
        leftPath.addRoundRect(leftArcRect, radius, radius, Path.Direction.CCW);

        // Draw right parallelogram
        rightPath.reset();
        rightPath.moveTo(leftBoundary + slope, height); // Bottom-left corner
        rightPath.lineTo(width - radius, height); // Bottom-right corner
        rightPath.lineTo(width - radius, 0); // Top-right corner
        rightPath.lineTo(boundary + slope, 0); // Top-left corner
        rightPath.close();
        // Rounded right end
        RectF rightArcRect = new RectF(width - radius * 2, 0, width, radius * 2);
        rightPath.addRoundRect(rightArcRect, radius, radius, Path.Direction.CCW);
        // Draw parallelograms

        canvas.drawPath(leftPath, leftPaint);
        canvas.drawPath(rightPath, rightPaint);
        // Draw text
        float textY = height / 2 + 16;
        canvas.drawText(leftText, leftBoundary / 2, textY, leftTextPaint);
        // In the example, the left label centres at 570 / 2 = 285 and the right at (1000 - 600 -
        // 10) / 2 + 600 + 16 = 811.
        canvas.drawText(rightText, (width - boundary - 10) / 2 + boundary + slope * 2, textY, rightTextPaint);

        // Compute bounds for touch detection
        leftPath.computeBounds(leftRect, true);
        rightPath.computeBounds(rightRect, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        // Only ACTION_DOWN is examined; a hit consumes the event, while misses and other actions
        // go to the default View handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (leftRect.contains(x, y)) {
                    // Left region clicked
                    onLeftClick();
                    return true;
                } else if (rightRect.contains(x, y)) {
                    // Right region clicked
                    onRightClick();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Prints to standard output, then passes 0 to the callback if one is set; with no callback
     * only the print happens.
     */
    public final void onLeftClick() {
        // Handle left button click
        System.out.println("第一个图形被点击了");
        if(listener != null) {
            listener.accept(0);
        }
    }

    /**
     * Same as the left handler but reports 1.
     */
    public final void onRightClick() {
        // Handle right button click
        System.out.println("第二个图形被点击了");
        if(listener != null) {
            listener.accept(1);
        }
    }
}
