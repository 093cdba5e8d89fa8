// Compile stand-in for the IM SDK's dynamic token provider (not served).
package com.netease.nimlib.sdk.v2.auth;

public interface V2NIMTokenProvider {
    String getToken(String accountId);
}
