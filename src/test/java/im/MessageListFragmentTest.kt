/*
 * Shows that MessageListFragment, hosted in a bare FragmentActivity, lists only the conversations
 * of the account logged in to ImServer. It also checks that tapping a row opens that peer's P2P
 * chat through the router. setUp creates three accounts and sends two messages, one to Me and one
 * between the other two. It logs in after the messages are sent, then registers the "p2pChat"
 * route the row tap resolves.
 */
package im

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.local.ImServer
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.xf.mall.module.im.chat.ui.FunChatP2PActivity
import com.xf.mall.module.im.conversation.ui.view.ConversationView
import com.xf.meta.business_base.R
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.Config
import com.xiaojinzi.component.impl.RouterCenter
import conversationui.FunConversationFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import android.os.Looper
import android.widget.TextView

/** The IM tab lists the logged-in account's conversations on the IM replacement; a tap opens that P2P chat. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class)
class MessageListFragmentTest {
    @Before
    fun setUp() {
        ImServer.reset()
        val server = ImServer.get()
        // Only Me's token is kept, because only Me logs in. Alice and Bob just need to exist as
        // senders and recipients.
        val token = server.registerAccount("40001", "Me", null)
        server.registerAccount("40002", "Alice", null)
        server.registerAccount("40003", "Bob", null)
        server.sendAs("40002", V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, "40001",
            V2NIMMessageCreator.createTextMessage("hi there"), null)
        // Between two other accounts: not one of Me's conversations.
        server.sendAs("40002", V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, "40003",
            V2NIMMessageCreator.createTextMessage("private"), null)
        // Logging in after both messages are sent means the conversations already exist when the
        // list first loads.
        NIMClient.getService(V2NIMLoginService::class.java).login("40001", token, null, null, null)
        val app = RuntimeEnvironment.getApplication()
        // Component must be set up and the "p2pChat" route registered, or the row tap has no
        // activity to resolve to.
        Component.init(false, Config.with(app).defaultScheme("xfsparkapp").build())
        RouterCenter.getInstance().registerRoute("p2pChat", FunChatP2PActivity::class.java)
    }

    @Test
    fun showsTheAccountsConversationAndOpensItsChat() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MessageListFragment()
        // commitNow attaches the fragment at once, and idling the looper lets the fragment's
        // posted loading work finish.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // single() makes sure MessageListFragment hosts exactly one child, the
        // FunConversationFragment.
        val page = fragment.childFragmentManager.fragments.single() as FunConversationFragment
        val list = page.requireView().findViewById<ConversationView>(R.id.conversation_view)!!
        // Alice's message to Bob is left out, so only Alice appears.
        assertEquals(listOf("Alice"), list.getData().map { it.name })
        // An unattached view never gets a layout pass, so it is measured and laid out by hand to
        // create the row views that getChildAt reads.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val row = list.getChildAt(0)
        assertEquals("hi there", row.findViewById<TextView>(R.id.message_tv)!!.text.toString())

        row.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(FunChatP2PActivity::class.java.name, intent.component!!.className)
        // The chat is opened for the other party, 40002, passed under the "accid" extra.
        assertEquals("40002", intent.getStringExtra("accid"))
    }
}
