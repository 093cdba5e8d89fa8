// Compile stand-in for the IM SDK's internal custom attachment holding a string (the SDK is not served).
package com.netease.nimlib.v2.message.attachment.impl;

public class StringCustomAttachment {
    final String raw;

    public StringCustomAttachment(String raw) { this.raw = raw; }
}
