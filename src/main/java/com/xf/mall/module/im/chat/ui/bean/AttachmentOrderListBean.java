/*
 * Holds an attachment whose payload is an OrderListBean, with a sender ID and a numeric type.
 */
package com.xf.mall.module.im.chat.ui.bean;

import androidx.annotation.Keep;

@Keep
public class AttachmentOrderListBean {
    OrderListBean data;
    /**
     * Boxed Integer: null until set, so check it before treating it as an int.
     */
    Integer type;
    String _sender_id;

    public OrderListBean getData() {
        return data;
    }

    public Integer getType() {
        return type;
    }

    public String get_sender_id() {
        return _sender_id;
    }

    public void setData(OrderListBean data) {
        this.data = data;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void set_sender_id(String _sender_id) {
        this._sender_id = _sender_id;
    }
}
