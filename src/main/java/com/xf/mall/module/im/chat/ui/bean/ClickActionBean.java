/*
 * Holds an intent string with a getter and setter, and a type field that starts at 1 and has no
 * accessor.
 */
package com.xf.mall.module.im.chat.ui.bean;

import androidx.annotation.Keep;

@Keep
public class ClickActionBean {
    Integer type = 1;
    String  intent;

    public String getIntent() {
        return intent;
    }

    public void setIntent(String intent) {
        this.intent = intent;
    }
}
