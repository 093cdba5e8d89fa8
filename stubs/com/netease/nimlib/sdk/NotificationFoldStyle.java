// Compile stand-in for the IM SDK's notification fold style (the SDK is not served): a style kept as its int value.
package com.netease.nimlib.sdk;

public final class NotificationFoldStyle {
    private final int value;

    private NotificationFoldStyle(int value) {
        this.value = value;
    }

    public static NotificationFoldStyle value(int value) {
        return new NotificationFoldStyle(value);
    }

    public int getValue() {
        return value;
    }
}
