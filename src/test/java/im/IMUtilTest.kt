/*
 * Tests IMUtil's history query and its mute get/set pair on ImServer in place of a live IM
 * service. setUp resets the server, registers two accounts, logs in as 20001 and builds four
 * messages in a P2P conversation, alternating sender. The history test pages through these
 * messages by anchor, direction and page size. The mute test reads, sets and reads the mode again,
 * then tries an unknown account.
 */
package im

import android.app.Application
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.local.ImServer
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The history query and the do-not-disturb pair the JS handlers call (IMUtil), on the IM replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IMUtilTest {
    /**
     * In order, sent holds "me 1", "peer 2", "me 3", "peer 4", at indices 0 to 3.
     */
    private lateinit var sent: List<V2NIMMessage>

    @Before
    fun setUp() {
        ImServer.reset()
        val server = ImServer.get()
        // registerAccount returns the token the login needs. The peer's token is never used
        // because the peer only sends through sendAs.
        val token = server.registerAccount("20001", "Me", null)
        server.registerAccount("20002", "Peer", null)
        NIMClient.getService(V2NIMLoginService::class.java).login("20001", token, null, null, null)
        val conv = V2NIMConversationIdUtil.conversationId("20002", V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P)
        val service = NIMClient.getService(V2NIMMessageService::class.java)
        // Odd i is sent by the logged-in account through the message service. Even i is delivered
        // from 20002 by the server, so the two senders alternate.
        sent = (1..4).map { i ->
            val m = if (i % 2 == 0) {
                server.sendAs("20002", V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, "20001",
                    V2NIMMessageCreator.createTextMessage("peer $i"), null)
            } else {
                V2NIMMessageCreator.createTextMessage("me $i").also { service.sendMessage(it, conv, null, null, null, null) }
            }
            m
        }
    }

    @Test
    fun historyHonoursAnchorDirectionAndLimit() = runBlocking {
        val conv = "20001|1|20002"
        // Anchored on "peer 4" with pageSize 2, the default direction returns the two messages
        // before the anchor, newest first and without the anchor: "me 3" then "peer 2".
        val older = IMUtil.getMessageList(conv, anchorMessageClientId = sent[3].messageClientId, pageSize = 2)
        assertEquals(IMUtil.ResultCode.SUCCESS, older.code)
        assertEquals(listOf("me 3", "peer 2"), older.data!!.map { it.text })

        // Anchored on "me 1" in ascending order with the default page size, the query returns the
        // three later messages, oldest first, without the anchor.
        val newer = IMUtil.getMessageList(conv, anchorMessageClientId = sent[0].messageClientId,
            direction = V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_ASC)
        assertEquals(listOf("peer 2", "me 3", "peer 4"), newer.data!!.map { it.text })
        assertTrue(newer.data!![0].conversationId == conv && !newer.data!![0].isSelf)

        // An anchor matching no message gives ERROR_ANCHOR_ID rather than an empty success.
        val badAnchor = IMUtil.getMessageList(conv, anchorMessageClientId = "no-such-id")
        assertEquals(IMUtil.ResultCode.ERROR_ANCHOR_ID, badAnchor.code)
    }

    @Test
    fun muteModeRoundTripsAndUnknownAccountFails() = runBlocking {
        // A fresh conversation starts unmuted, so the later true can only come from the set call.
        assertFalse(IMUtil.isP2PMessageMuted("20002"))
        assertEquals(IMUtil.ResultCode.SUCCESS, IMUtil.setP2PMessageMuteMode2("20002", V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_ON).code)
        assertTrue(IMUtil.isP2PMessageMuted("20002"))
        // For an account the server doesn't know, the result is ERROR and carries the server's
        // ERR_ACCOUNT_NOT_EXIST code in error.
        val unknown = IMUtil.setP2PMessageMuteMode2("99999", V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_ON)
        assertEquals(IMUtil.ResultCode.ERROR, unknown.code)
        assertEquals(ImServer.ERR_ACCOUNT_NOT_EXIST, unknown.error!!.code)
    }
}
