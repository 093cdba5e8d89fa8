// Replacement of the chat kit's conversation list view (the kit's conversation UI is not served): one row per
// conversation (avatar, name, last-message preview by conversation.ConversationPreview, time); a tap hands the conversation to the click listener.
package com.xf.mall.module.im.conversation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation
import com.xf.meta.business_base.databinding.FunConversationViewHolderBinding
import conversation.ConversationPreview
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ConversationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val conversations = ArrayList<V2NIMConversation>()
    private val preview = ConversationPreview()
    private var itemClickListener: ((V2NIMConversation) -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = ConversationAdapter()
    }

    fun setData(list: List<V2NIMConversation>) {
        conversations.clear()
        conversations.addAll(list)
        adapter?.notifyDataSetChanged()
    }

    fun getData(): List<V2NIMConversation> = conversations

    fun setItemClickListener(listener: (V2NIMConversation) -> Unit) {
        itemClickListener = listener
    }

    private class Holder(val binding: FunConversationViewHolderBinding) : ViewHolder(binding.root)

    private inner class ConversationAdapter : Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(FunConversationViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = conversations.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val conversation = conversations[position]
            val b = holder.binding
            b.nameTv.text = conversation.name
            b.avatarView.setData(conversation.avatar)
            b.messageTv.text = preview.getPreviewText(context, conversation)
            b.timeTv.text = if (conversation.updateTime > 0) {
                SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(conversation.updateTime))
            } else ""
            // Every row hides the unread count, the mention mark and the mute icon, whatever the
            // conversation's state, unlike the kit's list, which shows them from the conversation.
            b.unreadTv.visibility = View.GONE
            b.aitTv.visibility = View.GONE
            b.muteIv.visibility = View.GONE
            b.rootLayout.setOnClickListener { itemClickListener?.invoke(conversation) }
        }
    }
}
