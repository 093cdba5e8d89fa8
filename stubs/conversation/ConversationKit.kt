// Replacement of the chat kit's conversation-list entry (the kit is not served): holds the settings the
// conversation list pages are built with.
package conversation

object ConversationKit {
    var config: ConversationConfig = ConversationConfig()
        private set

    fun setup(config: ConversationConfig) {
        this.config = config
    }
}
