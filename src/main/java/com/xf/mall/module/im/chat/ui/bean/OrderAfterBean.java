/*
 * Holds the data of the order card carried by AttachmentOrderAfterBean: a title and content text,
 * each with a font size and send and receive colors. It also holds a general link, separate click
 * links for the send and receive cases, and settings for a button. Unlike OrderListBean, the
 * styling sits directly on this object rather than in a list of ContentListBean entries. All
 * texts, sizes and colors are Strings that nothing here parses. The two booleans are read only
 * through get-prefixed getters.
 */
package com.xf.mall.module.im.chat.ui.bean;

import androidx.annotation.Keep;

@Keep
public class OrderAfterBean {
    /**
     * showButton is the only field given an initial value: true. A new or partly filled object
     * reports true until setShowButton(false) is called.
     */
    boolean showButton = true;
    String linkUrl;
    /**
     * Two click links, one for the receive case and one for the send case, sit beside the general
     * linkUrl. Choosing among the three is left to the caller.
     */
    String cardReceiveClickLinkUrl;
    String cardSendClickLinkUrl;
    String clickAction;
    /**
     * clickDisable starts false, so without a value the button reads as enabled.
     */
    boolean clickDisable;
    String clickName;
    String content;
    /**
     * Font sizes and colors are Strings that are null when unset, never numeric zeros.
     */
    String contentFontSize;
    String contentReceiveColor;
    String contentSendColor;
    String title;
    String titleFontSize;
    String titleReceiveColor;
    String titleSendColor;

    public String getCardReceiveClickLinkUrl() {
        return cardReceiveClickLinkUrl;
    }

    public String getCardSendClickLinkUrl() {
        return cardSendClickLinkUrl;
    }

    public String getClickAction() {
        return clickAction;
    }

    public boolean getClickDisable() {
        return clickDisable;
    }

    public String getClickName() {
        return clickName;
    }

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

    public String getLinkUrl() {
        return linkUrl;
    }

    public boolean getShowButton() {
        return showButton;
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

    public void setCardReceiveClickLinkUrl(String cardReceiveClickLinkUrl) {
        this.cardReceiveClickLinkUrl = cardReceiveClickLinkUrl;
    }

    public void setCardSendClickLinkUrl(String cardSendClickLinkUrl) {
        this.cardSendClickLinkUrl = cardSendClickLinkUrl;
    }

    public void setClickAction(String clickAction) {
        this.clickAction = clickAction;
    }

    public void setClickDisable(boolean clickDisable) {
        this.clickDisable = clickDisable;
    }

    public void setClickName(String clickName) {
        this.clickName = clickName;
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

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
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
