/*
 * Wraps one ClickActionBean in a public click_action field, which also has a getter and setter.
 * The field is null until set.
 */
package com.xf.mall.module.im.chat.ui.bean;

import androidx.annotation.Keep;

@Keep
public class HwFieldBean {
    public ClickActionBean click_action;

    public ClickActionBean getClick_action() {
        return click_action;
    }

    public void setClick_action(ClickActionBean click_action) {
        this.click_action = click_action;
    }
}
