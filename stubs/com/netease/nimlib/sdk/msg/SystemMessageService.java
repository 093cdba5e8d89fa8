// Compile stand-in for the IM SDK's (V1) system message service (the SDK is not served): the local IM server keeps no
// system messages, so its calls fail.
package com.netease.nimlib.sdk.msg;

public interface SystemMessageService {
    /**
     * Always throws, unlike the SDK, where this clears the stored system messages.
     */
    default void clearSystemMessages() { throw new UnsupportedOperationException("not provided by the local IM server"); }
}
