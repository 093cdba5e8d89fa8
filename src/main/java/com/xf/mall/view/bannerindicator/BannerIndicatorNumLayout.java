/*
 * Shows the banner position as styled text, a current number together with the total, built from
 * string resources. setPageInfo must run first: it stores the total, builds the spannable text,
 * sets size and colour spans and then hands the current index to updateCurrentNumber.
 * updateCurrentNumber later swaps only the leading current number inside that text and puts the
 * result on the TextView. currentNumberLength is the state both share: it records how many leading
 * characters the current number occupies, so each swap replaces exactly those.
 */
package com.xf.mall.view.bannerindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.buildinfo.ResourceIds;
import app.resource.ResourceUtil;

public class BannerIndicatorNumLayout extends LinearLayout {


    public TextView numberTextView;
    public SpannableStringBuilder text;
    /**
     * These size and colour fields hold resource ids read from attributes; they become pixel sizes
     * and colours only when setPageInfo sets the spans.
     */
    public int normalTextSize;
    public int normalColorRes;

    public int highlightTextSize;

    public int highlightColorRes;


    public int totalCount;

    /**
     * Length of the current number at the start of text, e.g. 1 for page 9 and 2 for page 10.
     */
    private int currentNumberLength;

    public BannerIndicatorNumLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(ResourceIds.Layout2.layout_banner_indicator_num, this, true);
        numberTextView = (TextView) findViewById(ResourceIds.Id.tv_number);
        TypedArray typeArray = getContext().obtainStyledAttributes(attrs, ResourceIds.Styleable.BannerIndicatorNumLayout);
        try {
             normalColorRes = typeArray.getResourceId(ResourceIds.Styleable.BannerIndicatorNumLayout_normalColor, ResourceIds.DimenIds.text_default);
             normalTextSize = typeArray.getResourceId(ResourceIds.Styleable.BannerIndicatorNumLayout_normalTextSize, ResourceIds.SizeIds.text_size_normal);

             highlightColorRes = typeArray.getResourceId(ResourceIds.Styleable.BannerIndicatorNumLayout_highlightColor, ResourceIds.DimenIds.text_default);;
             highlightTextSize = typeArray.getResourceId(ResourceIds.Styleable.BannerIndicatorNumLayout_highlightTextSize, ResourceIds.SizeIds.text_size_highlight);

        } finally {
            typeArray.recycle();
        }
    }
    public void updateCurrentNumber(int current) {
        // Indexes are 0-based and shown plus one; an index at or beyond the total is ignored,
        // which covers every call made before setPageInfo has set a total.
        if(current>=totalCount){
            return;
        }

        // The shown current number, starting at character 0, is replaced; the spans cover single characters 0, 1 and 2, so the
        // styling holds only while the formatted current number is one character long.
        CharSequence number = ResourceUtil.getFormattedString(ResourceIds.StringIds.banner_current_number,current+1);
        // The replacement relies on the page-number string beginning with the current-number
        // string, so the first currentNumberLength characters are the current number.
        text.replace(0,currentNumberLength, number);
        currentNumberLength = number.length();

        numberTextView.setText(text);

    }
    public void setPageInfo(int total,int current) {
        // Rejects negative values and a current index not below the total, leaving the previous
        // text and total in place.
        if(total<0||current<0||total<=current){
            return;
        }

        totalCount = total;


        text=new SpannableStringBuilder(ResourceUtil.getFormattedString(ResourceIds.StringIds.banner_page_number,current+1,total));
        // Measured from the current-number string alone, because the full string's length does not
        // show where the current number ends.
        currentNumberLength = ResourceUtil.getFormattedString(ResourceIds.StringIds.banner_current_number,current+1).length();

        text.setSpan(new AbsoluteSizeSpan(ResourceUtil.getDimensionPixelSize2(normalTextSize)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new AbsoluteSizeSpan(ResourceUtil.getDimensionPixelSize2(highlightTextSize)), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new AbsoluteSizeSpan(ResourceUtil.getDimensionPixelSize2(normalTextSize)), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(ResourceUtil.getColor2(normalColorRes)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(ResourceUtil.getColor2(highlightColorRes)), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(ResourceUtil.getColor2(normalColorRes)), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The text already holds this number; the call puts the text on the TextView, which
        // setPageInfo does not do itself.
        updateCurrentNumber(current%total);

        invalidate();
    }

}
