// Compile stand-in for the IM SDK's built-in event types (the SDK is not served; the local IM server has no event subscriptions).
package com.netease.nimlib.sdk.event.model;

public enum NimEventType {
    ONLINE_STATE(1);

    private final int value;

    NimEventType(int value) { this.value = value; }

    public int getValue() { return value; }
}
