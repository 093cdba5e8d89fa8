/*
 * Runs the team chat against an in-process ImServer that is reset and seeded before each test.
 * Setup registers two accounts and a team owned by the other member, then posts a welcome message
 * as history. Login as "30001" comes last, so the client sees the prepared state. One test reaches
 * FunChatTeamActivity through the kit route and checks sending and receiving. The other builds it
 * directly to check where the title click leads.
 */
package com.xf.mall.module.im.chat.ui

import android.content.Intent
import com.google.gson.JsonParser
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.local.ImServer
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.xf.mall.module.im.chat.ui.`fun`.page.ChatTeamSettingActivity
import com.xf.mall.module.im.chat.ui.`fun`.view.FunChatView
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.xf.meta.business_base.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opened through the kit route, the team chat shows the team's history, sends a text the other member gets, and shows what arrives; its title opens the team settings. */
@RunWith(RobolectricTestRunner::class)
class FunChatActivityTest {
    @Before
    fun setUp() {
        // Reset keeps accounts, teams and messages from earlier tests out of this one.
        ImServer.reset()
        val server = ImServer.get()
        // registerAccount returns the login token used below.
        val token = server.registerAccount("30001", "Me", null)
        server.registerAccount("30002", "Other", null)
        // Team "t1" is owned by "30002", with "30001" as its member.
        server.createTeam("t1", "Team One", null, "30002", listOf("30001"))
        // Sent before login, so it shows as the one history message.
        server.sendAs("30002", V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM, "t1",
            V2NIMMessageCreator.createTextMessage("welcome"), null)
        NIMClient.getService(V2NIMLoginService::class.java).login("30001", token, null, null, null)
    }

    @Test
    fun teamChatShowsSendsAndReceives() {
        // The route the push banner and RouteActivity open, registered by ChatUIService.
        val app = RuntimeEnvironment.getApplication()
        // Registers the chat routes, including the teamChat key navigated below.
        ChatUIService.registerComponents(app)
        // The route passes the team id as chat_account_id and starts the activity from the
        // application context.
        XKitRouter.withKey("imkit://chat/teamChat.fun.page").withParam("chat_account_id", "t1").withContext(app).navigate()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FunChatTeamActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(FunChatTeamActivity::class.java, intent).setup().get()
        val chatView = activity.findViewById<FunChatView>(R.id.chatView)!!
        assertEquals("Team One", chatView.titleView.text.toString())
        assertEquals(1, chatView.messageCount())

        chatView.inputView.setText("hello team")
        chatView.sendButton.performClick()
        // No looper idle happens between the click and this read, so the send reaches ImServer
        // right away.
        val stored = ImServer.get().allMessages().last()
        assertEquals("30001" to "hello team", stored.senderId to stored.text)
        assertEquals("", chatView.inputView.text.toString())

        ImServer.get().sendAs("30002", V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM, "t1",
            V2NIMMessageCreator.createTextMessage("got it"), null)
        // Three messages: the welcome, the sent text and the incoming reply.
        assertEquals(3, chatView.messageCount())
    }

    @Test
    fun titleOpensTheTeamSettingsWithTheTeamAndItsCircle() {
        // The extra JSON argument becomes the team's extension, carrying group_id "g1".
        ImServer.get().createTeam("t2", "Circle Team", null, "30002", listOf("30001"), "{\"group_id\":\"g1\"}")
        val app = RuntimeEnvironment.getApplication()
        // Opened directly with chat_account_id, skipping the router.
        val intent = Intent(app, FunChatTeamActivity::class.java).putExtra("chat_account_id", "t2")
        val activity = Robolectric.buildActivity(FunChatTeamActivity::class.java, intent).setup().get()
        activity.findViewById<FunChatView>(R.id.chatView)!!.titleView.performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(ChatTeamSettingActivity::class.java.name, settings.component!!.className)
        assertEquals("t2", settings.getStringExtra("teamId"))
        // The groupId extra holds the team's extension JSON as a string, so the test parses it to
        // reach group_id.
        assertEquals("g1", JsonParser.parseString(settings.getStringExtra("groupId")).asJsonObject.get("group_id").asString)
    }
}
