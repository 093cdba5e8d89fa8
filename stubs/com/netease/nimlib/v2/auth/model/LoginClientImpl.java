// Compile stand-in for the IM SDK's internal logged-in client entry (not served).
package com.netease.nimlib.v2.auth.model;

import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient;

public class LoginClientImpl implements V2NIMLoginClient {
}
