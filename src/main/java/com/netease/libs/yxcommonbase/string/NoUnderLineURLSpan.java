/*
 * A link span that keeps URLSpan's click handling and default link styling but draws the text
 * without an underline.
 */
package com.netease.libs.yxcommonbase.string;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class NoUnderLineURLSpan extends URLSpan {

    public NoUnderLineURLSpan(String url) {
        super(url);
    }


    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }

}
