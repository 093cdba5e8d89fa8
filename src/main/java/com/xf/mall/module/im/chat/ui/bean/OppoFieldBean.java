/*
 * Holds a click action URL and a public click_action_type that starts at 5; only the URL has a
 * getter and setter.
 */
package com.xf.mall.module.im.chat.ui.bean;

import androidx.annotation.Keep;

@Keep
public class OppoFieldBean {
    public int  click_action_type = 5;
    public String click_action_url;

    public String getClick_action_url() {
        return click_action_url;
    }

    public void setClick_action_url(String click_action_url) {
        this.click_action_url = click_action_url;
    }
}
