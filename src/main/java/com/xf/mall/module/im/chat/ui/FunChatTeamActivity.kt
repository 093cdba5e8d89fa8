package com.xf.mall.module.im.chat.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.netease.yunxin.kit.chatkit.repo.TeamRepo
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.xf.mall.module.im.chat.ui.`fun`.view.FunChatView
import com.xf.meta.business_base.R
import com.xiaojinzi.component.anno.RouterAnno

/** Team chat with the team in "chat_account_id" (kit route imkit://chat/teamChat.fun.page, or xfsparkapp://teamChat?chat_account_id=). */
@RouterAnno(host = "teamChat", desc = "群聊页面")
class FunChatTeamActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fun_chat_fragment)
        val teamId = intent.getStringExtra("chat_account_id")
        if (teamId.isNullOrEmpty()) {
            finish()
            return
        }
        val chatView = findViewById<FunChatView>(R.id.chatView)!!
        chatView.setTitle(teamId)
        TeamRepo.getTeamInfo(teamId, object : FetchCallback<V2NIMTeam> {
            override fun onSuccess(data: V2NIMTeam?) {
                chatView.setTitle(data?.name ?: teamId)
            }

            override fun onError(code: Int, msg: String?) {}
        })
        chatView.bind(V2NIMConversationIdUtil.conversationId(teamId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM))
    }
}
