// Compile stand-in for the IM SDK's login extension provider (not served).
package com.netease.nimlib.sdk.v2.auth;

public interface V2NIMLoginExtensionProvider {
    String getLoginExtension(String accountId);
}
