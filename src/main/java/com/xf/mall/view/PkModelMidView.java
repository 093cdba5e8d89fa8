/*
 * Draws the same split pill bar as the other variants but without touch handling. setData stores
 * two labels and a split fraction, then requests a redraw. onDraw builds a left part from the
 * rounded left end to the split and a right part from the split to the rounded right end, with a
 * slanted gap and a bold white label in each. Both labels share one paint, and all paints are set
 * once in initPaints.
 */
package com.xf.mall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class PkModelMidView extends View {

    public Paint leftPaint;
    public Paint rightPaint;
    public Paint textPaint;
    public Path leftPath;
    public Path rightPath;
    public String leftText = "";
    public String rightText = "";
    /**
     * Not clamped; exactly 0 skips drawing entirely.
     */
    public float progress = 0; // Progress from 0 to 1
    public RectF leftRect;
    public RectF rightRect;

    public PkModelMidView(Context context) {
        super(context);
        initPaints();
    }

    public PkModelMidView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public PkModelMidView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * 设置数据并触发重绘
     *
     * @param left     左侧文本
     * @param right    右侧文本
     * @param progress 进度 (0.0 - 1.0)
     */
    public void setData(String left, String right, float progress) {
        this.leftText = left;
        this.rightText = right;
        this.progress = progress;
        invalidate(); // 触发重绘
    }

    /**
     * Every constructor calls this, so onDraw always finds the paints and paths it reuses on each
     * frame.
     */
    public final void initPaints() {
        // Left background paint
        leftPaint = new Paint();
        leftPaint.setColor(Color.parseColor("#90FE454D"));
        leftPaint.setStyle(Paint.Style.FILL);
        leftPaint.setAntiAlias(true);

        // Right background paint
        rightPaint = new Paint();
        rightPaint.setColor(Color.parseColor("#900E60FF"));
        rightPaint.setStyle(Paint.Style.FILL);
        rightPaint.setAntiAlias(true);

        // Text paint
        textPaint = new Paint();
        Typeface boldTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(36);
        textPaint.setTypeface(boldTypeface);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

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
        // Exact float comparison; only 0 itself skips drawing.
        if(progress == 0f) {
            return;
        }
        float boundary = width * progress;
        float slope = 6f; // 平行四边形的倾斜程度
        // Integer division: a height of 61 gives a radius of 30.
        float radius = getHeight() / 2;

        // 设置边界并稍微内缩，为平行四边形创造一些缝隙
        float leftBoundary = boundary - 20f;

        // 绘制左侧平行四边形
        leftPath.reset();
        leftPath.moveTo(radius, height); // 左下角
        leftPath.lineTo(leftBoundary - slope, height); // 右下角
        leftPath.lineTo(boundary - slope, 0); // 右上角
        leftPath.lineTo(radius, 0); // 左上角
        leftPath.close();
        // Rounded left end
        RectF leftArcRect = new RectF(0, 0, radius * 2, radius * 2);
        // Adds a full circle of the bar's height over the straight end to form the semicircular
        // cap.
        leftPath.addRoundRect(leftArcRect, radius, radius, Path.Direction.CCW);

        // 绘制右侧平行四边形
        rightPath.reset();
        rightPath.moveTo(leftBoundary + slope, height); // 左下角
        rightPath.lineTo(width - radius, height); // 右下角
        rightPath.lineTo(width - radius, 0); // 右上角
        rightPath.lineTo(boundary + slope, 0); // 左上角
        rightPath.close();
        // Rounded right end
        RectF rightArcRect = new RectF(width - radius * 2, 0, width, radius * 2);
        rightPath.addRoundRect(rightArcRect, radius, radius, Path.Direction.CCW);
        // 绘制平行四边形
        canvas.drawPath(leftPath, leftPaint);
        canvas.drawPath(rightPath, rightPaint);

        // 绘制文字
        float textY = height / 2 + 12;
        // 左侧文字居中
        float leftTextX = leftBoundary / 2;
        canvas.drawText(leftText, leftTextX, textY, textPaint);

        // 右侧文字居中
        float rightTextX = (width - boundary - 10) / 2 + boundary + slope * 2;
        canvas.drawText(rightText, rightTextX, textY, textPaint);
    }
}
