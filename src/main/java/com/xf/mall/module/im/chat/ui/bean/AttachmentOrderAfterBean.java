/*
 * Holds an attachment whose payload is an OrderAfterBean, together with a sender ID and a numeric
 * type.
 */
package com.xf.mall.module.im.chat.ui.bean;

import androidx.annotation.Keep;

@Keep
public class AttachmentOrderAfterBean {
    OrderAfterBean data;
    /**
     * type is a boxed Integer that starts as null, so unboxing it before it is set throws.
     */
    Integer type;
    String _sender_id;

    public OrderAfterBean getData() {
        return data;
    }

    public Integer getType() {
        return type;
    }

    public String get_sender_id() {
        return _sender_id;
    }

    public void setData(OrderAfterBean data) {
        this.data = data;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void set_sender_id(String _sender_id) {
        this._sender_id = _sender_id;
    }
}
