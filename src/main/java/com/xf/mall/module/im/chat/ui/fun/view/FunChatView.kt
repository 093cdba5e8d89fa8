/*
 * The layout is built in code: a title, a message list that takes the remaining height, and an
 * input row with a send button. bind stores the conversation id and replaces the list with the
 * stored history. The listener, registered only while attached, appends sent and received messages
 * of that same conversation and skips duplicates by client id. Sender names are fetched lazily
 * into a cache, and the whole list is redrawn when they arrive. Custom message types with a kit
 * bubble get that view holder; everything else is a plain "name: text" TextView.
 */
package com.xf.mall.module.im.chat.ui.`fun`.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.message.V2NIMClearHistoryNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.netease.nimlib.sdk.v2.message.V2NIMMessageDeletedNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener
import com.netease.nimlib.sdk.v2.message.V2NIMMessagePinNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessageQuickCommentNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRevokeNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceipt
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption
import com.netease.nimlib.sdk.v2.user.V2NIMUserService
import attachment.ForwardAttachment
import chatkit.ChatUIKit
import com.xf.mall.module.im.chat.ui.`fun`.view.message.viewholder.ChatForwardMessageViewHolder
import com.xf.mall.module.im.chat.ui.`fun`.view.message.viewholder.ChatGoodsMessageViewHolder
import com.xf.mall.module.im.chat.ui.`fun`.view.message.viewholder.ChatOrderAfterViewHolder
import com.xf.mall.module.im.chat.ui.`fun`.view.message.viewholder.ChatOrderListViewHolder
import com.xf.mall.module.im.chat.ui.`fun`.view.message.viewholder.FunChatBaseMessageViewHolder
import com.xf.meta.business_base.databinding.ChatBaseMessageViewHolderBinding
import log.Logger

/**
 * The chat view of a conversation: title, the messages (oldest first), a text input and a send button.
 * bind() loads the history; sent and received messages of the conversation are added while attached.
 */
class FunChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val titleView = TextView(context)
    val messageListView = RecyclerView(context)
    val inputView = EditText(context)
    val sendButton = Button(context)

    /**
     * The adapter, bind and add all share this one list; the adapter reads it directly by
     * position.
     */
    private val messages = ArrayList<V2NIMMessage>()
    /**
     * Maps account id to display name. A sender missing here is shown by account id until its
     * lookup returns.
     */
    private val names = HashMap<String, String>()
    /**
     * Null until bind; before that, add drops every message and sendText does nothing.
     */
    private var conversationId: String? = null
    private val adapter = MessageAdapter()

    /**
     * Only the receive and send callbacks act; revokes, deletions and history clears leave the
     * shown list unchanged.
     */
    private val listener = object : V2NIMMessageListener {
        override fun onReceiveMessages(messages: List<V2NIMMessage>) = messages.forEach { add(it) }
        // A sent message is added when the SDK reports it here, not from the send success
        // callback.
        override fun onSendMessage(message: V2NIMMessage) = add(message)
        override fun onReceiveP2PMessageReadReceipts(readReceipts: List<V2NIMP2PMessageReadReceipt>) {}
        override fun onReceiveTeamMessageReadReceipts(readReceipts: List<V2NIMTeamMessageReadReceipt>) {}
        override fun onMessageRevokeNotifications(revokeNotifications: List<V2NIMMessageRevokeNotification>) {}
        override fun onMessagePinNotification(pinNotification: V2NIMMessagePinNotification) {}
        override fun onMessageQuickCommentNotification(quickCommentNotification: V2NIMMessageQuickCommentNotification) {}
        override fun onMessageDeletedNotifications(messageDeletedNotifications: List<V2NIMMessageDeletedNotification>) {}
        override fun onClearHistoryNotifications(clearHistoryNotifications: List<V2NIMClearHistoryNotification>) {}
    }

    init {
        orientation = VERTICAL
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        messageListView.layoutManager = LinearLayoutManager(context)
        messageListView.adapter = adapter
        // Height 0 with weight 1 makes the list fill the space between the title and the input
        // row.
        addView(messageListView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        val inputRow = LinearLayout(context)
        inputRow.addView(inputView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        sendButton.text = "发送"
        inputRow.addView(sendButton)
        addView(inputRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        sendButton.setOnClickListener { sendText() }
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    /** Shows the last 100 messages of the conversation ("self|type|target"). */
    fun bind(conversationId: String) {
        this.conversationId = conversationId
        val option = V2NIMMessageListOption.V2NIMMessageListOptionBuilder.builder(conversationId).withLimit(100).build()
        NIMClient.getService(V2NIMMessageService::class.java).getMessageList(option, { list ->
            messages.clear()
            // Reversed so the oldest message comes first and add can append new ones at the end.
            messages.addAll(list.reversed())
            loadNames(messages.map { it.senderId })
            adapter.notifyDataSetChanged()
        }, { error -> Logger.log(TAG, "history error ${error.code} ${error.desc}") })
    }

    fun messageCount(): Int = messages.size

    private fun sendText() {
        val text = inputView.text.toString()
        val conv = conversationId ?: return
        // Blank input is ignored and left in the field.
        if (text.isBlank()) return
        // On success the input is cleared; the row itself arrives through onSendMessage.
        NIMClient.getService(V2NIMMessageService::class.java).sendMessage(
            V2NIMMessageCreator.createTextMessage(text), conv, null,
            { inputView.setText("") },
            { error -> Logger.log(TAG, "send error ${error.code} ${error.desc}") },
            null
        )
    }

    private fun add(message: V2NIMMessage) {
        // Messages of other conversations, and ones already in the list with the same
        // messageClientId, are ignored. The check scans the whole list each time.
        if (message.conversationId != conversationId || messages.any { it.messageClientId == message.messageClientId }) return
        messages.add(message)
        loadNames(listOf(message.senderId))
        adapter.notifyItemInserted(messages.size - 1)
        // Scrolls to the newest message after each insert.
        messageListView.scrollToPosition(messages.size - 1)
    }

    private fun loadNames(ids: List<String>) {
        // For example, ids [a, b, a] with b already cached fetch only [a].
        val unknown = ids.distinct().filter { it !in names }
        if (unknown.isEmpty()) return
        NIMClient.getService(V2NIMUserService::class.java).getUserList(unknown, { users ->
            users.forEach { names[it.accountId] = it.name ?: it.accountId }
            adapter.notifyDataSetChanged()
        }, { })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Live messages are received only while attached; detaching stops updates, but a later
        // bind still reloads history.
        NIMClient.getService(V2NIMMessageService::class.java).addMessageListener(listener)
    }

    override fun onDetachedFromWindow() {
        NIMClient.getService(V2NIMMessageService::class.java).removeMessageListener(listener)
        super.onDetachedFromWindow()
    }

    /**
     * A message row: a kit bubble for a custom message whose type has one (forward record: 101, goods card: 1,
     * after-sale order: 2, order list: 3), else
     * "name: text", or a label for a message without text.
     */
    private inner class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Order matters: a forward attachment wins first. A custom type of 1 to 3 is used as the
         * view type itself, so type 2 gets the after-sale holder, while type 5 or a normal text
         * message gets 0, the plain row.
         */
        override fun getItemViewType(position: Int): Int = when {
            ChatUIKit.messageInfo(messages[position]).messageData.attachment is ForwardAttachment -> TYPE_FORWARD
            ChatUIKit.customType(messages[position]) in TYPE_GOODS..TYPE_ORDER_LIST -> ChatUIKit.customType(messages[position])
            else -> 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // A lambda, so the binding is inflated only when a kit holder is actually created.
            val binding = { ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false) }
            return when (viewType) {
                TYPE_FORWARD -> ChatForwardMessageViewHolder(binding(), viewType)
                TYPE_GOODS -> ChatGoodsMessageViewHolder(binding(), viewType)
                TYPE_ORDER_AFTER -> ChatOrderAfterViewHolder(binding(), viewType)
                TYPE_ORDER_LIST -> ChatOrderListViewHolder(binding(), viewType)
                else -> object : RecyclerView.ViewHolder(TextView(parent.context)) {}
            }
        }

        override fun getItemCount() = messages.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val m = messages[position]
            if (holder is FunChatBaseMessageViewHolder) {
                // The kit holder also receives the previous message's info, or null for the first
                // row.
                holder.bindData(ChatUIKit.messageInfo(m), if (position > 0) ChatUIKit.messageInfo(messages[position - 1]) else null)
                return
            }
            // Text messages show their text; messages without text get a bracketed label by type.
            val body = when (m.messageType) {
                V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT -> m.text
                V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE -> "[图片]"
                V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM -> m.text ?: "[自定义信息]"
                else -> m.text ?: "[未定义消息]"
            }
            (holder.itemView as TextView).text = "${names[m.senderId] ?: m.senderId}: $body"
        }
    }

    companion object {
        const val TAG = "FunChatView"
        /**
         * 101 lies outside the 1 to 3 range, so it never collides with a custom type passed
         * straight through as a view type.
         */
        const val TYPE_FORWARD = 101
        const val TYPE_GOODS = 1
        const val TYPE_ORDER_AFTER = 2
        const val TYPE_ORDER_LIST = 3
    }
}
