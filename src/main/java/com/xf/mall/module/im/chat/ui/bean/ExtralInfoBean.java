/*
 * Carries three string IDs, for a product, a note and a quotation, reached from a goods card
 * through GoodsCardDataBean.extralInfo. Each is null until set, and none is checked here.
 */
package com.xf.mall.module.im.chat.ui.bean;

import androidx.annotation.Keep;

@Keep
public class ExtralInfoBean {
    String productId;
    String noteId;
    String quotationId;

    public String getNoteId() {
        return noteId;
    }

    public String getProductId() {
        return productId;
    }

    public String getQuotationId() {
        return quotationId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuotationId(String quotationId) {
        this.quotationId = quotationId;
    }
}
