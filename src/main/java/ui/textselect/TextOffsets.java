/*
 * Maps touch coordinates to character offsets in a TextView's Layout, and adds view hit testing
 * and a screen width helper. hitTestOffset picks a line from y and keeps the handle's current line
 * when the touch drifts less than half a line into a neighbour. It then resolves x to an offset
 * and nudges it across line wraps using isLineStart. All methods are static and keep no state.
 */
package ui.textselect;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class TextOffsets {

    // Whether the offset is the first offset of a line, i.e. the previous offset lies on the line above.
    public static boolean isLineStart(Layout layout, int offset) {
        // Offset 0 always gives false. On a wrapped line, the line of the first character is one
        // greater than the line of the character before it.
        if (offset > 0 && layout.getLineForOffset(offset) == layout.getLineForOffset(offset - 1) + 1) {
            return true;
        }
        return false;
    }

    // int x = 触摸的X点, y = 触摸的Y点
    // startOffset = 句柄当前所在的偏移量
    // 返回距离触摸偏移量点最近的文本的偏移量, 没有找到则返回-1
    public static int hitTestOffset(TextView textView, int x, int y, int startOffset) {
        Layout layout = textView.getLayout();
        // -1 means no layout has been produced yet, so no offset can be resolved.
        if (layout == null) return -1;

        //计算触摸点在布局上的行号
        int line = layout.getLineForVertical(y);

        //如果是一行的开头 , 且触摸点在当前字符的大半个字符的右边距离
        if (isLineStart(layout, startOffset)) {
            final int leadingX = (int) layout.getPrimaryHorizontal(startOffset - 1);
            final int trailingX = (int) layout.getLineRight(line);

            //如果 X触摸的话线条距离比 一个字符宽度的一半还要多 , 那么偏移量就减1 , 也就是说能否选中前一个字符取决于 X距离的字符位置过了一半
            // trailingX - (trailingX - leadingX) / 2 , 实质就是lineRight - 一个字符宽度的一半
            if (x > trailingX - (trailingX - leadingX) / 2)
                startOffset -= 1;
        }

        final int offsetLine = layout.getLineForOffset(startOffset);
        final int lineTop = layout.getLineTop(offsetLine);
        final int lineBottom = layout.getLineBottom(offsetLine);
        // Example: lineTop 0 and lineBottom 40 give 20. A touch at y 55 on the next line is 15
        // below the bottom, which is under 20, so the handle's own line is kept.
        final int halfLineHeight = (lineBottom - lineTop) / 2;

        // 如果触摸点所在的行与当前偏移量所在的行相邻, 且y方向距离 < 一行高度的一半 , 也就是说手指的点尽管超过了当前行，但是大体还是在当前行的文字上
        // 那么也认为是当前行
        if ((line == offsetLine + 1 && y - lineBottom < halfLineHeight)
                || (line == offsetLine - 1 && lineTop - y < halfLineHeight))
            line = offsetLine;

        //按照响应触摸的X点的水平距离,找到最近的字符偏移量
        int offset = layout.getOffsetForHorizontal(line, x);

        // When offset is the last character before a wrap, a touch past the midpoint between it
        // and the line's right edge moves to the next offset, the start of the following line.
        if (offset < textView.getText().length() - 1) {
            if (isLineStart(layout, offset + 1)) {
                final int leadingX = (int) layout.getPrimaryHorizontal(offset);
                final int trailingX = (int) layout.getLineRight(line);

                if (x > trailingX - (trailingX - leadingX) / 2)
                    offset += 1;
            }
        }
        // Clamp so the result never exceeds the text length.
        if (offset > textView.getText().length()) offset = textView.getText().length();
        return offset;
    }

    //水平方向向偏左方向 , 寻找偏移量
    public static int hitTestOffsetLeft(TextView textView, int x, int y) {
        //获取文本布局
        Layout layout = textView.getLayout();
        if (layout != null) {
            //同getOffsetForHorizontal, 只是结果偏左: 如果该偏移量的横坐标在x的右边, 那么取它左边的偏移量
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            if ((int) layout.getPrimaryHorizontal(offset) > x)
                offset = layout.getOffsetToLeftOf(offset);
            return offset;
        }

        return -1;
    }


    public static boolean isTouchInside(View myView, MotionEvent event) {
        int[] location = {0, 0};
        myView.getLocationInWindow(location);        //获取在当前窗口内的坐标

        //view左上角的坐标
        int left = location[0];
        int top = location[1];

        //view右下角的坐标
        int right = left + myView.getWidth();
        int bottom = top + myView.getHeight();

        //触摸点事件的坐标
        final float eventX = event.getX();      //取得触摸点相当于当前view的坐标
        final float eventY = event.getY();

        //判断触摸点是否在view范围内
        Rect rect = new Rect(left, top, right, bottom);
        // Bounds come from the view's window location and size; the event point is truncated to
        // int before the containment test.
        return rect.contains((int) eventX, (int) eventY);
    }


    public static int getScreenWidth(Context context) {

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int mScreenWidth = dm.widthPixels;
        return mScreenWidth;
    }
}
