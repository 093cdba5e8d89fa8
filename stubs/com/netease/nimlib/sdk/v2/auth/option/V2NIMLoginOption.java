// Replacement of the IM SDK's login option (the SDK is not served); the local server needs none of its settings.
package com.netease.nimlib.sdk.v2.auth.option;

import com.netease.nimlib.sdk.v2.auth.V2NIMLoginExtensionProvider;
import com.netease.nimlib.sdk.v2.auth.V2NIMTokenProvider;

public class V2NIMLoginOption {
    private V2NIMTokenProvider tokenProvider;
    private V2NIMLoginExtensionProvider loginExtensionProvider;

    /**
     * Without setters, both getters always give null, unlike the SDK's option, which lets callers
     * set them.
     */
    public V2NIMTokenProvider getTokenProvider() { return tokenProvider; }

    public V2NIMLoginExtensionProvider getLoginExtensionProvider() { return loginExtensionProvider; }
}
