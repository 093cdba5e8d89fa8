// Compile stand-in for the IM SDK's logged-in client entry (not served).
package com.netease.nimlib.sdk.v2.auth.model;

public interface V2NIMLoginClient {
}
