// Replacement of the chat kit's conversation-list settings (the kit is not served): what the conversation list
// page (conversationui.FunConversationFragment) shows and the loader it takes avatars with.
package conversation

import loader.ActivityProvider

class ConversationConfig {
    var showToolbar: Boolean = true
    var showTitleBar: Boolean = true
    var imageLoader: ActivityProvider? = null
}
