/*
 * ListView whose measured height grows with its rows, instead of being limited to what its parent
 * offers.
 */
package com.xf.mall.module.im.chat.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 包裹内容的ListView，使得ListView高度随项数变化，不滚动
 */

public class WrapContentListView extends ListView {
    public WrapContentListView(Context context) {
        super(context);
    }

    public WrapContentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        // Replaces the parent's height spec with a large AT_MOST bound, so ListView measures every
        // row and takes their total height. The width spec passes through unchanged.
        int expandSpec = MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
