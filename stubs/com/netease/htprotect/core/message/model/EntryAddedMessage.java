// Replacement of the protection SDK's registry message (the SDK is not served): a key and its value.
package com.netease.htprotect.core.message.model;

public class EntryAddedMessage {
    private final String key;
    private final String value;

    public EntryAddedMessage(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() { return key; }
    public String getValue() { return value; }
}
