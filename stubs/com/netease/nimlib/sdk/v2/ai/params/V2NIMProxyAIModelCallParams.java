// Compile stand-in for the IM SDK's AI model call parameters (the SDK is not served; nothing reads them).
package com.netease.nimlib.sdk.v2.ai.params;

public class V2NIMProxyAIModelCallParams {
}
