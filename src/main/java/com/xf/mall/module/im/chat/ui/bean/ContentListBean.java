/*
 * Describes one entry of a list card: a title and a content text, each with a font size and
 * separate send and receive colors. Every value, sizes and colors included, is kept as a String,
 * and nothing here parses or checks it. Callers convert each value and handle null themselves.
 * OrderListBean holds a list of these entries.
 */
package com.xf.mall.module.im.chat.ui.bean;

import androidx.annotation.Keep;

@Keep
public class ContentListBean {
    /**
     * Each text has two colors, a Send variant and a Receive variant. Choosing which one applies
     * is left to the caller.
     */
    String titleSendColor;
    String contentSendColor;
    String titleReceiveColor;
    String contentReceiveColor;
    String title;
    String content;
    /**
     * Font sizes are Strings, not numbers, so an unset size reads as null rather than 0.
     */
    String titleFontSize;
    String contentFontSize;

    public String getContent() {
        return content;
    }

    public String getContentFontSize() {
        return contentFontSize;
    }

    public String getContentReceiveColor() {
        return contentReceiveColor;
    }

    public String getContentSendColor() {
        return contentSendColor;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleFontSize() {
        return titleFontSize;
    }

    public String getTitleReceiveColor() {
        return titleReceiveColor;
    }

    public String getTitleSendColor() {
        return titleSendColor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentFontSize(String contentFontSize) {
        this.contentFontSize = contentFontSize;
    }

    public void setContentReceiveColor(String contentReceiveColor) {
        this.contentReceiveColor = contentReceiveColor;
    }

    public void setContentSendColor(String contentSendColor) {
        this.contentSendColor = contentSendColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleFontSize(String titleFontSize) {
        this.titleFontSize = titleFontSize;
    }

    public void setTitleReceiveColor(String titleReceiveColor) {
        this.titleReceiveColor = titleReceiveColor;
    }

    public void setTitleSendColor(String titleSendColor) {
        this.titleSendColor = titleSendColor;
    }
}
