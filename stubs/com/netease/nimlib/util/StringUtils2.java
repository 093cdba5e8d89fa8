// Compile stand-in for the IM SDK's string helper (the SDK is not served): a random client id.
package com.netease.nimlib.util;

import java.util.UUID;

public final class StringUtils2 {
    private StringUtils2() {
    }

    public static String generateClientId() { return UUID.randomUUID().toString().replace("-", ""); }
}
