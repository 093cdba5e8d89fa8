// Replacement of the chat kit's size helper (the kit is not served): dp to pixels on the system's density.
package com.netease.yunxin.kit.common.utils;

import android.content.res.Resources;

public class SizeUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
