/*
 * onCreate finishes at once without an "accid" extra. Otherwise it shows the raw account id as the
 * title, asks the user service for that account, and swaps in the user's name when it arrives. The
 * chat view is bound to the P2P conversation id built from the account without waiting for that
 * lookup. The name is also kept in the static chatTitle.
 */
package com.xf.mall.module.im.chat.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.user.V2NIMUserService
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.xf.mall.module.im.chat.ui.`fun`.view.FunChatView
import com.xf.meta.business_base.R
import com.xiaojinzi.component.anno.RouterAnno

/** P2P chat with the account in "accid" (route xfsparkapp://p2pChat?accid=). */
@RouterAnno(host = "p2pChat", desc = "单聊页面")
class FunChatP2PActivity : AppCompatActivity() {

    /**
     * chatTitle is process-wide. Opening another chat overwrites it only when that chat's name
     * lookup succeeds; until then it still holds the previous peer's name.
     */
    companion object {
        /** The title of the open P2P chat (the peer's name), used as the push title of what is sent from it. */
        @JvmStatic
        var chatTitle: String = ""

        @JvmStatic
        fun getRoutePath(): String = "xfsparkapp://p2pChat"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fun_chat_fragment)
        val accountId = intent.getStringExtra("accid")
        if (accountId.isNullOrEmpty()) {
            finish()
            return
        }
        val chatView = findViewById<FunChatView>(R.id.chatView)!!
        chatView.setTitle(accountId)
        // An empty result or an error (the empty failure callback) leaves the account id as the
        // title and chatTitle unchanged.
        NIMClient.getService(V2NIMUserService::class.java).getUserList(listOf(accountId), { users ->
            users.firstOrNull()?.name?.let {
                chatTitle = it
                chatView.setTitle(it)
            }
        }, { })
        // History and live messages start loading here, independently of the name lookup above.
        chatView.bind(V2NIMConversationIdUtil.conversationId(accountId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P))
    }
}
