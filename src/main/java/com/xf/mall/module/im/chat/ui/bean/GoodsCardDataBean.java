/*
 * Holds the content of a goods card: product image, name, price and price prefix, plus delivery
 * type, mark and background image. It also holds pricing extras, a link, click settings, a flag
 * and a nested ExtralInfoBean. Numbers are kept as double, Integer or Long, and every other value
 * is a String stored unchanged. Getters and setters only read and write fields, with no checks or
 * conversion. Two fields have more than one accessor name, noted below.
 */
package com.xf.mall.module.im.chat.ui.bean;

import androidx.annotation.Keep;

@Keep
public class GoodsCardDataBean {
    String productImage;
    String productName;
    String productPricePrefix;
    /**
     * productPrice has no initializer, so it reads 0.0 until set, just like quotationPrice and
     * discounts.
     */
    double productPrice;
    String mark;
    String deliveryType;
    /**
     * Explicit zeros equal the double default, so an unset quotation price and an unset discount
     * both read as 0.0.
     */
    double quotationPrice = 0;
    double discounts = 0;
    /**
     * specialQuantity is boxed but starts at 0, so it is non-null unless null is passed to
     * setSpecialQuantity. specialPriceDeadline has no initializer and stays null, so unboxing it
     * before it is set throws.
     */
    Integer specialQuantity =0;
    Long specialPriceDeadline;
    String presentedBean;
    String backgroundImage;
    String linkUrl;
    String clickAction;
    /**
     * clickDisable is read by both getClickDisable and isClickDisable; the two always return the
     * same field.
     */
    boolean clickDisable;
    String clickName;
    /**
     * The field is named isXinYuan; its getter is isXinYuan() and its setter is setXinYuan(...),
     * which drops the is prefix.
     */
    boolean isXinYuan;
    ExtralInfoBean extralInfo;

    public String getBackgroundImage() {
        return backgroundImage;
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

    public String getDeliveryType() {
        return deliveryType;
    }

    public double getDiscounts() {
        return discounts;
    }

    public ExtralInfoBean getExtralInfo() {
        return extralInfo;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getMark() {
        return mark;
    }

    public String getPresentedBean() {
        return presentedBean;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public String getProductPricePrefix() {
        return productPricePrefix;
    }

    public double getQuotationPrice() {
        return quotationPrice;
    }

    public Long getSpecialPriceDeadline() {
        return specialPriceDeadline;
    }

    public Integer getSpecialQuantity() {
        return specialQuantity;
    }

    /**
     * Second getter for clickDisable, with the same result as getClickDisable.
     */
    public boolean isClickDisable() {
        return clickDisable;
    }

    public boolean isXinYuan() {
        return isXinYuan;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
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

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDiscounts(double discounts) {
        this.discounts = discounts;
    }

    public void setExtralInfo(ExtralInfoBean extralInfo) {
        this.extralInfo = extralInfo;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setPresentedBean(String presentedBean) {
        this.presentedBean = presentedBean;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductPricePrefix(String productPricePrefix) {
        this.productPricePrefix = productPricePrefix;
    }

    public void setQuotationPrice(double quotationPrice) {
        this.quotationPrice = quotationPrice;
    }

    public void setSpecialPriceDeadline(Long specialPriceDeadline) {
        this.specialPriceDeadline = specialPriceDeadline;
    }

    public void setSpecialQuantity(Integer specialQuantity) {
        this.specialQuantity = specialQuantity;
    }

    /**
     * Writes the isXinYuan field even though the setter name lacks the is prefix.
     */
    public void setXinYuan(boolean xinYuan) {
        isXinYuan = xinYuan;
    }
}
