/*
 * Holds a selected range as two raw offsets plus the selected text. Each clamp method returns one
 * offset limited to the range 0 through the length of a TextView or CharSequence, and returns 0
 * when that argument is null.
 */
package ui.textselect;

import android.widget.TextView;

/**
 * 当前数据选择区域信息的类
 * 其实就是start和end两个属性,代表的文本中的起始和结束位置
 */

public class SelectionState {
    public int start;
    public int end;
    public String text;

    // Start offset, constrained within the text buffer
    public int clampStart(TextView textView) {
        if (textView == null) {
            return 0;
        }

        // Example: with start 12 and a 10-character text this returns 10, and with start -3 it
        // returns 0. The field itself is left unchanged.
        return (start > textView.length()) ? textView.length() : Math.max(0, start);
    }


    public int clampStart(CharSequence charSequence) {
        if (charSequence == null) {
            return 0;
        }

        return (start > charSequence.length()) ? charSequence.length() : Math.max(0, start);
    }

    // End offset, constrained within the text buffer
    public int clampEnd(TextView textView) {
        if (textView == null) {
            return 0;
        }
        return (end > textView.length()) ? textView.length() : Math.max(0, end);
    }

    public int clampEnd(CharSequence charSequence) {
        if (charSequence == null) {
            return 0;
        }
        return (end > charSequence.length()) ? charSequence.length() : Math.max(0, end);
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setEnd(int end) {
        this.end = end;
    }

}
