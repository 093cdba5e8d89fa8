/*
 * Tests the team settings screen under a plain Application, so setup applies the theme and
 * initialises AppContext by hand. ImServer is then seeded with team "t7", owned by the logged-in
 * "70001", with "70002" as member. The first test flips do-not-disturb and reads the mute mode
 * back from the setting service, then checks that the owner's leave click does not close the
 * screen. The second opens a team the user is not in and follows the all-members row through the
 * component router.
 */
package com.xf.mall.module.im.chat.ui.`fun`.page

import android.content.Intent
import android.os.Looper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.local.ImServer
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.setting.V2NIMSettingService
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType
import com.xf.meta.business_base.R
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.impl.RouterCenter
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The team settings screen: the do-not-disturb switch sets the team's mute mode; the owner cannot leave. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatTeamSettingActivityTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The plain Application from Config does not apply the app theme, so the activity's views
        // need it set here.
        app.setTheme(R.style.AppTheme)
        AppContext.init(app)
        ImServer.reset()
        val im = ImServer.get()
        val token = im.registerAccount("70001", "Owner", null)
        im.registerAccount("70002", "Alice", null)
        // "70001" owns the team, which makes the leave click below an owner's.
        im.createTeam("t7", "Team", null, "70001", listOf("70002"))
        NIMClient.getService(V2NIMLoginService::class.java).login("70001", token, null, null, null)
    }

    @Test
    fun muteSwitchAndOwnerRefusedLeaving() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatTeamSettingActivity::class.java)
            .putExtra("teamId", "t7").putExtra("groupId", "{}")
        val activity = Robolectric.buildActivity(ChatTeamSettingActivity::class.java, intent).setup().get()
        val setting = NIMClient.getService(V2NIMSettingService::class.java)
        assertFalse(activity.binding.switchMult.isChecked)

        // Checked means mute mode ON for this normal-type team; the setting service is read back
        // after the main looper drains.
        activity.binding.switchMult.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_ON,
            setting.getTeamMessageMuteMode("t7", V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL))
        assertTrue(activity.binding.switchMult.isChecked)

        // The screen stays open after the owner tries to leave.
        activity.binding.rlLeaveteam.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun allMembersRowAfterTheMembersFailedToLoad() {
        // Initialises the component router with the default scheme, then registers "chatTeamMate",
        // so the all-members row can resolve its target.
        Component.init(false, com.xiaojinzi.component.Config.with(RuntimeEnvironment.getApplication()).defaultScheme("xfsparkapp").build())
        RouterCenter.getInstance().registerRoute("chatTeamMate", ChatTeamMateActivity::class.java)
        // Team "t8" is owned by "70002" and has no members, so the logged-in "70001" is not in it.
        ImServer.get().createTeam("t8", "Other", null, "70002", emptyList())
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatTeamSettingActivity::class.java)
            .putExtra("teamId", "t8").putExtra("groupId", "{}")
        val activity = Robolectric.buildActivity(ChatTeamSettingActivity::class.java, intent).setup().get()
        // The title still reads "聊天信息" here.
        assertEquals("聊天信息", activity.binding.tvTitle.text.toString())

        activity.binding.llAlluser.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ChatTeamMateActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
