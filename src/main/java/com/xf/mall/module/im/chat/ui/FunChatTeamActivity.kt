/*
 * onCreate finishes without a "chat_account_id" extra. Otherwise it shows the team id as the title
 * and binds the chat view to the team conversation. loadTeam then fills the real name and stores
 * the team's server extension in groupId. A title tap opens the settings route with both the team
 * id and groupId. Between onResume and onPause, this screen is the manager's announcement
 * listener, so an announcement update triggers loadTeam again and refreshes the name and
 * extension.
 */
package com.xf.mall.module.im.chat.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ext.UriEx
import app.im.TeamAnnouncementListener
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.netease.yunxin.kit.chatkit.repo.TeamRepo
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.xf.mall.module.im.chat.ui.`fun`.page.ChatTeamSettingActivity
import com.xf.mall.module.im.chat.ui.`fun`.view.FunChatView
import com.xf.meta.business_base.R
import com.xiaojinzi.component.anno.RouterAnno
import im.push.AlveVexManager
import router.Router2

/**
 * Team chat with the team in "chat_account_id" (kit route imkit://chat/teamChat.fun.page, or xfsparkapp://teamChat?chat_account_id=).
 * A tap on the title opens the team settings; while shown, it reloads the team when its announcement changes.
 */
@RouterAnno(host = "teamChat", desc = "群聊页面")
class FunChatTeamActivity : AppCompatActivity(), TeamAnnouncementListener {

    /**
     * Assigned before loadTeam is first called; onCreate returns early without the extra, so
     * nothing reads it uninitialised.
     */
    private lateinit var teamId: String
    private lateinit var chatView: FunChatView

    /** The team's server extension, the JSON with its circle's "group_id" that the settings screen reads. */
    private var groupId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fun_chat_fragment)
        // This local shadows the field; the title click lambda captures the local value.
        val teamId = intent.getStringExtra("chat_account_id")
        if (teamId.isNullOrEmpty()) {
            finish()
            return
        }
        this.teamId = teamId
        chatView = findViewById(R.id.chatView)!!
        chatView.setTitle(teamId)
        loadTeam()
        chatView.titleView.setOnClickListener {
            val url = UriEx.appendParam(ChatTeamSettingActivity.SCHEME, ChatTeamSettingActivity.TEAM_ID_KEY, teamId)
            // Before loadTeam succeeds, groupId is null and "{}" is sent instead.
            Router2.navigate(this, UriEx.appendParam(url, ChatTeamSettingActivity.GROUP_ID_KEY, groupId ?: "{}"))
        }
        chatView.bind(V2NIMConversationIdUtil.conversationId(teamId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM))
    }

    override fun onResume() {
        super.onResume()
        // The manager holds one listener property, so the resumed screen takes over the slot.
        AlveVexManager.announcementListener = this
    }

    override fun onPause() {
        // Cleared on pause so a paused screen no longer reloads on announcement updates.
        AlveVexManager.announcementListener = null
        super.onPause()
    }

    override fun onAnnouncementUpdated(teamId: String) {
        // Reloads this screen's own team, refreshing the title and the groupId the settings link
        // sends.
        loadTeam()
    }

    private fun loadTeam() {
        TeamRepo.getTeamInfo(teamId, object : FetchCallback<V2NIMTeam> {
            override fun onSuccess(data: V2NIMTeam?) {
                // A null team falls back to the id as the title and clears groupId.
                chatView.setTitle(data?.name ?: teamId)
                groupId = data?.serverExtension
            }

            // Errors are ignored, so the previous title and groupId stay.
            override fun onError(code: Int, msg: String?) {}
        })
    }
}
