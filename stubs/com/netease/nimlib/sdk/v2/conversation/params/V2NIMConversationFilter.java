// Replacement of the IM SDK's V2NIMConversationFilter (the SDK is not served): named by V2NIMConversationService's
// signatures; no line of the app reads its members.
package com.netease.nimlib.sdk.v2.conversation.params;

public class V2NIMConversationFilter {
}
