/*
 * Builds its children in code instead of from a layout file. A left LinearLayout holds the back
 * and close icons, a title is centred over the whole bar, a right text sits at the end, and a
 * one-pixel line runs along the bottom. Callers configure the bar only through the setters, each
 * of which forwards to one of those children.
 */
package com.xf.mall.view.title;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title bar of the action-bar screens and the web pages: back and close buttons on the left, a
 * centred title, a right text and a separator line at the bottom.
 */
public class NavigationBar extends FrameLayout {
    private final ImageView backView;
    private final ImageView closeView;
    private final TextView titleView;
    private final TextView rightView;
    private final View sepLine;

    public NavigationBar(Context context) {
        this(context, null);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 44 dp in pixels, used for the icon squares, the left group's height and the bar's
        // minimum height. At density 3.0 this is 132 px, and the cast drops any fraction.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        LinearLayout left = new LinearLayout(context);
        backView = new ImageView(context);
        closeView = new ImageView(context);
        // Close starts hidden; setCloseButtonClick only attaches a listener and does not change
        // visibility.
        closeView.setVisibility(GONE);
        // The LinearLayout's default horizontal orientation puts close to the right of back.
        left.addView(backView, new LinearLayout.LayoutParams(size, size));
        left.addView(closeView, new LinearLayout.LayoutParams(size, size));
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine();
        // Centred in the whole bar rather than between the side views, so its position does not
        // depend on their widths. Single line keeps it to one row.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightView = new TextView(context);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        sepLine = new View(context);
        sepLine.setBackgroundColor(Color.LTGRAY);
        sepLine.setVisibility(GONE);
        // A height of 1 is in pixels, not dp, so the line is one pixel thick at every density.
        // Added last, it draws above the other children.
        addView(sepLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        // Sets only a floor: the bar can still grow taller when its parent gives it more height.
        setMinimumHeight(size);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setRightTextColor(int color) {
        rightView.setTextColor(color);
    }

    public void setLeftBackImage(int resId) {
        backView.setImageResource(resId);
    }

    public void setLeftBackViewVisible(boolean visible) {
        // GONE frees the space in the LinearLayout, so a visible close icon moves to the very
        // start.
        backView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBackButtonClick(OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public void setCloseButtonClick(OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }

    /**
     * Sets the background of the bar itself; none of the children gets a background here.
     */
    public void setNavigationBarBackground(Drawable background) {
        setBackground(background);
    }

    /**
     * Starts hidden; only this setter shows the bottom line.
     */
    public void setSepLineVisiable(boolean visible) {
        sepLine.setVisibility(visible ? VISIBLE : GONE);
    }
}
