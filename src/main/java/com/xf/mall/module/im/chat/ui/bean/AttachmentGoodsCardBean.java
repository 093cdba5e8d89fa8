/*
 * Holds a goods card attachment: a type string, a sender ID and a GoodsCardDataBean payload,
 * exposed by getters and setters. Every field is null until set, and @Keep stops code shrinking
 * from removing or renaming the class.
 */
package com.xf.mall.module.im.chat.ui.bean;

import androidx.annotation.Keep;

@Keep
public class AttachmentGoodsCardBean {
    GoodsCardDataBean data;
    String type;
    String _sender_id;

    public GoodsCardDataBean getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public String get_sender_id() {
        return _sender_id;
    }

    public void setData(GoodsCardDataBean data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void set_sender_id(String _sender_id) {
        this._sender_id = _sender_id;
    }
}
