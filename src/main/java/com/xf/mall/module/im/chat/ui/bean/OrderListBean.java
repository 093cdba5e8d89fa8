/*
 * Holds an order list card: a title, a link, click settings and a list of ContentListBean entries,
 * each with its own styling.
 */
package com.xf.mall.module.im.chat.ui.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class OrderListBean {
    String linkUrl;
    String clickAction;
    /**
     * Plain boolean that starts false; only the get-prefixed getter reads it.
     */
    boolean clickDisable;
    String clickName;
    /**
     * Null until set; setContentList stores the given reference without copying, so later changes
     * to the caller's list show through. An empty or null list is not guarded here, so check
     * before iterating.
     */
    List<ContentListBean> contentList;
    String title;

    public String getClickAction() {
        return clickAction;
    }

    public boolean getClickDisable() {
        return clickDisable;
    }

    public String getClickName() {
        return clickName;
    }

    public List<ContentListBean> getContentList() {
        return contentList;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return title;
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

    public void setContentList(List<ContentListBean> contentList) {
        this.contentList = contentList;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
