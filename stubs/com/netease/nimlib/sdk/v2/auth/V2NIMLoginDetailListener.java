// Compile stand-in for the IM SDK's V2NIMLoginDetailListener (not served).
package com.netease.nimlib.sdk.v2.auth;

public interface V2NIMLoginDetailListener {
}
