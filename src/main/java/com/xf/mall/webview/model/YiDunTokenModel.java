/*
 * Holds a token, null until setToken is called, together with a fixed businessId string that has
 * no setter.
 */
package com.xf.mall.webview.model;

import androidx.annotation.Keep;

@Keep
public class YiDunTokenModel {
    public String token;
    public String businessId = "YOUR_YIDUN_BUSINESS_ID";

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
