// Compile stand-in for the IM SDK's online-state event helper (the SDK is not served; the local IM server has no event
// subscriptions): an online-state event and its values.
package com.netease.nimlib.sdk.event.model;

public class NimOnlineStateEvent {
    public enum OnlineStateEventValue {
        Login(1),
        Logout(2),
        Disconnect(3);

        private final int value;

        OnlineStateEventValue(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    public static boolean isOnlineStateEvent(Event event) {
        return event != null && event.getEventType() == NimEventType.ONLINE_STATE.getValue();
    }
}
