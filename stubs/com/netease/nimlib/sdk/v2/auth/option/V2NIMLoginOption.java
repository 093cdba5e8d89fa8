// Replacement of the IM SDK's login option (the SDK is not served); the local server needs none of its settings.
package com.netease.nimlib.sdk.v2.auth.option;

public class V2NIMLoginOption {
}
