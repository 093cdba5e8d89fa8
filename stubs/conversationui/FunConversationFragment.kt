// Replacement of the chat kit's conversation list page (the kit is not served): the conversations of the account
// logged in on the IM replacement (ImServer/ImClient), newest first; a tap opens the P2P chat
// (FunChatP2PActivity's route with "accid") or the team chat (kit route imkit://chat/teamChat.fun.page with
// "chat_account_id"). refresh() reloads the list; so does each change of the IM login while the page shows.
package conversationui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.netease.nimlib.sdk.local.ImServer
import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.xf.mall.module.im.chat.ui.FunChatP2PActivity
import com.xf.meta.business_base.databinding.FunConversationFragmentBinding
import com.xiaojinzi.component.impl.Router
import conversation.ConversationKit
import android.net.Uri

class FunConversationFragment : Fragment() {

    private var binding: FunConversationFragmentBinding? = null

    private val loginListener = object : V2NIMLoginListener {
        override fun onLoginStatus(status: V2NIMLoginStatus) = refresh()

        override fun onLoginFailed(error: V2NIMError) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FunConversationFragmentBinding.inflate(inflater, container, false)
        val config = ConversationKit.config
        b.tvTitle.visibility = if (config.showTitleBar) View.VISIBLE else View.GONE
        val top = if (config.showToolbar) View.VISIBLE else View.GONE
        b.vTopBg.visibility = top
        b.rvTop.visibility = top
        b.conversationView.setItemClickListener { open(it) }
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImServer.get().client.addLoginListener(loginListener)
        refresh()
    }

    override fun onDestroyView() {
        ImServer.get().client.removeLoginListener(loginListener)
        binding = null
        super.onDestroyView()
    }

    fun refresh() {
        if (binding == null) return
        ImServer.get().client.getConversationList(0, 100, { result ->
            val b = binding ?: return@getConversationList
            b.tvConnectTip.visibility = View.GONE
            b.conversationView.setData(result.conversationList)
            val empty = result.conversationList.isEmpty()
            b.emptyView.visibility = if (empty) View.VISIBLE else View.GONE
            b.conversationView.visibility = if (empty) View.GONE else View.VISIBLE
        }, { error ->
            val b = binding ?: return@getConversationList
            b.tvConnectTip.text = error.desc
            b.tvConnectTip.visibility = View.VISIBLE
        })
    }

    private fun open(conversation: V2NIMConversation) {
        val context = context ?: return
        val target = V2NIMConversationIdUtil.conversationTargetId(conversation.conversationId)
        if (conversation.type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
            XKitRouter.withKey("imkit://chat/teamChat.fun.page")
                .withParam("chat_account_id", target)
                .withContext(context)
                .navigate()
        } else {
            val url = Uri.parse(FunChatP2PActivity.getRoutePath()).buildUpon()
                .appendQueryParameter("accid", target).build().toString()
            Router.with(context).url(url).forward()
        }
    }
}
