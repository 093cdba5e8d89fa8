/*
 * Exercises three page bridge calls for IM teams against a local IM server. Each test resets that
 * server, registers two accounts, creates team t9 holding both, and logs in as the first account,
 * so every call acts as that user. WebPage.call sends a call with an id and JSON arguments, and
 * reply(id) returns the answer for that id as text, which the tests search. The tests check unread
 * counts, the custom message that sendChatRoomInfo posts, the chat screen that joinAndOpenIMGroup
 * opens, and the error replies for bad or unknown team input.
 */
package app.jsbridge.handler

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.local.ImServer
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webpage.WebPage

/** The page's IM group calls: unread count of a team, a chat-room message into it, opening its chat. */
@RunWith(RobolectricTestRunner::class)
class ImGroupHandlersTest {

    @Before
    fun setUp() {
        // the chat kit's routes, as ApplicationDelegate.initAfterPrivacy registers them
        com.xf.mall.module.im.chat.ui.ChatUIService.registerComponents(org.robolectric.RuntimeEnvironment.getApplication())
        // Reset comes first so accounts and teams from an earlier test are gone before they are
        // registered again.
        ImServer.reset()
        val im = ImServer.get()
        // Only the first account's token is kept, because only that account logs in.
        val token = im.registerAccount("70001", "Me", null)
        im.registerAccount("70002", "Other", null)
        im.createTeam("t9", "Team", null, "70001", listOf("70002"))
        NIMClient.getService(V2NIMLoginService::class.java).login("70001", token, null, null, null)
    }

    @org.junit.After
    fun tearDown() = ImServer.reset() // the IM login ends with the test

    @Test
    fun unreadCountsOthersMessagesUntilTheTeamIsRead() {
        val im = ImServer.get()
        // Messages sent as the other member count as unread for the logged-in account.
        im.sendAs("70002", V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM, "t9", V2NIMMessageCreator.createTextMessage("a"), null)
        im.sendAs("70002", V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM, "t9", V2NIMMessageCreator.createTextMessage("b"), null)
        val page = WebPage()
        page.call(1, "getIMGroupUnreadMessages", "{\"teamId\":\"t9\"}")
        // The count is matched in the reply text rather than parsed.
        assertTrue(page.reply(1)!!.contains("\"unreadCount\":2"))

        // the chat screen marks the team read
        NIMClient.getService(V2NIMConversationService::class.java)
            .clearUnreadCountByIds(listOf(V2NIMConversationIdUtil.teamConversationId("t9")), null, null)
        // After the team is cleared, only this later message counts, so the reply must say 1.
        im.sendAs("70002", V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM, "t9", V2NIMMessageCreator.createTextMessage("c"), null)
        page.call(2, "getIMGroupUnreadMessages", "{\"teamId\":\"t9\"}")
        assertTrue(page.reply(2)!!.contains("\"unreadCount\":1"))

        // Without teamId the handler returns its parameter error text instead of a count.
        page.call(3, "getIMGroupUnreadMessages", "{}")
        assertTrue(page.reply(3)!!.contains("参数错误"))
    }

    @Test
    fun chatRoomInfoGoesIntoTheTeamAndJoinOpensItsChat() {
        val page = WebPage()
        page.call(4, "sendChatRoomInfo", "{\"teamId\":\"t9\",\"room\":\"r1\"}")
        // Code 200 in the reply marks success.
        assertTrue(page.reply(4)!!.contains("\"code\":200"))
        // The last message on the server is the one this call posted into team t9.
        val sent = ImServer.get().allMessages().last()
        assertEquals("70001", sent.senderId)
        assertEquals(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM, sent.messageType)
        assertTrue(sent.attachment!!.raw.contains("\"room\":\"r1\""))

        // An unknown team id gets an error reply, and nothing is sent.
        page.call(5, "sendChatRoomInfo", "{\"teamId\":\"nope\"}")
        assertTrue(page.reply(5)!!.contains("群不存在"))

        page.call(6, "joinAndOpenIMGroup", "{\"teamId\":\"t9\"}")
        // nextStartedActivity takes the intent that the call started from the page's activity.
        val chat = shadowOf(page.activity).nextStartedActivity
        assertEquals("com.xf.mall.module.im.chat.ui.FunChatTeamActivity", chat.component!!.className)
        // The team id is passed to the chat screen in the chat_account_id extra.
        assertEquals("t9", chat.getStringExtra("chat_account_id"))
        assertTrue(page.reply(6)!!.contains("\"code\":200"))
    }
}
