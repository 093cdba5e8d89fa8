// Compile stand-in for the IM SDK's published event (the SDK is not served; the local IM server has no event subscriptions).
package com.netease.nimlib.sdk.event.model;

/**
 * There is no constructor or setter here, so the getters only ever give 0 or null.
 */
public class Event {
    private int eventType;
    private int eventValue;
    private String publisherAccount;

    public int getEventType() { return eventType; }

    public int getEventValue() { return eventValue; }

    public String getPublisherAccount() { return publisherAccount; }
}
