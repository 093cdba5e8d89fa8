// Compile stand-in for the IM SDK's event subscription request (the SDK is not served; the local IM server has no event subscriptions).
package com.netease.nimlib.sdk.event.model;

import java.util.List;

public class EventSubscribeRequest {
    private List<String> publishers;
    private int eventType;
    private long expiry;
    private boolean syncCurrentValue;

    public void setPublishers(List<String> publishers) { this.publishers = publishers; }

    public void setEventType(int eventType) { this.eventType = eventType; }

    public void setExpiry(long expiry) { this.expiry = expiry; }

    public void setSyncCurrentValue(boolean syncCurrentValue) { this.syncCurrentValue = syncCurrentValue; }
}
