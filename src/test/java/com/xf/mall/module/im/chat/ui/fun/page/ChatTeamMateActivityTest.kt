/*
 * Tests the team members screen with two servers at once. AppServer holds the app user, its token
 * and circle "g1" with member "60002". ImServer holds team "t1", owned by "60001" with "60002" and
 * "60003", and the client is logged in as the owner. The first test waits for the list, removes
 * Alice through the remove panel and checks the IM server's member list. The second opens a team
 * the owner is not in and runs an empty search.
 */
package com.xf.mall.module.im.chat.ui.`fun`.page

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import app.network2.NetworkModule
import app.user.UserSession
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.local.ImServer
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.xf.mall.api.model.user.LoginResponse
import com.xf.meta.business_base.databinding.ViewMateItemBinding
import localserver.AppServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The team members screen: the owner sees the members apart from itself and removes one after confirming. */
@RunWith(RobolectricTestRunner::class)
class ChatTeamMateActivityTest {

    companion object {
        private lateinit var server: AppServer

        @BeforeClass @JvmStatic
        fun startServer() { server = AppServer.start(18080) } // the port LoginActivityTest uses: NetworkModule builds its Retrofit once per run

        @AfterClass @JvmStatic
        fun stopServer() = testing.FreshProcess.stop(server)
    }

    @Before
    fun setUp() {
        // App (from the manifest) has set up the network module on the default API port, 18080
        testing.FreshProcess.start()
        // The app user's token is mapped in the server state so that requests carrying "tk-mate"
        // are accepted.
        val userId = server.state.addUser("13800000001")["userId"] as String
        server.state.tokens["tk-mate"] = userId
        // Only the token is set on the session, and that is what the screen's requests send.
        UserSession.updateUserInfo(LoginResponse(token = "tk-mate"))
        // Circle "g1" on the app server holds only "60002", the member the first test removes.
        server.state.members["g1"] = mutableSetOf("60002")

        val im = ImServer.get()
        val token = im.registerAccount("60001", "Owner", null)
        im.registerAccount("60002", "Alice", null)
        im.registerAccount("60003", "Bob", null)
        // Owner "60001" plus two members, so the list shows two rows and the title counts three.
        im.createTeam("t1", "Team", null, "60001", listOf("60002", "60003"))
        NIMClient.getService(V2NIMLoginService::class.java).login("60001", token, null, null, null)
    }

    /**
     * The same ten-second polling loop as MainActivityTest.waitFor: it drains the main looper
     * every 20 ms and returns quietly on timeout.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun ownerRemovesAMember() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatTeamMateActivity::class.java)
            .putExtra("teamId", "t1").putExtra("groupId", "{\"group_id\":\"g1\"}")
        val activity = Robolectric.buildActivity(ChatTeamMateActivity::class.java, intent).setup().get()
        val list = activity.binding.rvMate
        // Two rows: the three team members minus the owner, who is shown apart in tvOwnerName.
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        assertEquals("群成员(3)", activity.binding.tvTitle.text.toString())
        assertEquals("Owner", activity.binding.tvOwnerName.text.toString())
        // Measuring and laying out the RecyclerView makes it create child rows to read.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Binds each row view and picks Alice's; first throws if no row shows that name.
        val alice = rows.map { ViewMateItemBinding.bind(it) }.first { it.tvName.text == "Alice" }

        // The row's ivFun button shows the remove panel, which must be visible before confirming.
        alice.ivFun.performClick()
        assertEquals(View.VISIBLE, activity.binding.rlRemove.visibility)
        activity.binding.rlRemoveMate.performClick()
        // Removal goes through the servers asynchronously; the list drops to one row when it is
        // done.
        waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        val members = mutableListOf<String>()
        // Asks the IM server directly; the callback runs on the main looper, so the idle below
        // delivers it before the assertion.
        ImServer.get().client.getTeamMemberList("t1", null, null, { r -> r.memberList.forEach { members.add(it.accountId) } }, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("60002" in members)
    }

    @Test
    fun emptySearchAfterTheMembersFailedToLoad() {
        // Team "t2" is owned by "60002" with "60003", so the logged-in "60001" is not a member.
        ImServer.get().createTeam("t2", "Other", null, "60002", listOf("60003"))
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatTeamMateActivity::class.java)
            .putExtra("teamId", "t2").putExtra("groupId", "{\"group_id\":\"g1\"}")
        val activity = Robolectric.buildActivity(ChatTeamMateActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Searches with an empty query.
        activity.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
        // The title then carries no member count.
        assertEquals("群成员", activity.binding.tvTitle.text.toString())
    }
}
