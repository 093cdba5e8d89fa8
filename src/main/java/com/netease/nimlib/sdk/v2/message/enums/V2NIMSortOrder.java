/*
 * Maps a sort order on a chosen field to code 0 for descending or 1 for ascending, and maps codes
 * back to constants.
 */
package com.netease.nimlib.sdk.v2.message.enums;

import androidx.annotation.NonNull;

/**
 * 排序规则
 */
public enum V2NIMSortOrder {

    /**
     * 按照指定字段从大到小排序
     */
    V2NIM_SORT_ORDER_DESC(0),

    /**
     * 按照指定字段从小到大排序
     */
    V2NIM_SORT_ORDER_ASC(1);

    private final int value;

    V2NIMSortOrder(int value) {
        this.value = value;
    }

    @NonNull
    public static V2NIMSortOrder typeOfValue(int value) {
        for (V2NIMSortOrder order : V2NIMSortOrder.values()) {
            if (order.value == value) {
                return order;
            }
        }
        // Codes other than 0 and 1 default to DESC instead of returning null.
        return V2NIM_SORT_ORDER_DESC;
    }

    public int getValue() {
        return value;
    }
}
