/*
 * Starts the whole app through launcher, privacy agreement and sign-in, with IM messages delivered
 * through ImServer, and checks the in-app banner a pushed message raises and what its button
 * opens. The app server lives on MainActivityTest.server, so MainActivityTest's signIn and waitFor
 * helpers share its state. setUp signs in a fresh process and registers the peers. startApp goes
 * through the splash screen to MainActivity and waits for the IM login. The tests cover signing in
 * from the login screen, banners from a peer and from the 10001 account, muting, timing out, a
 * team rename, and the 10020 message that opens a page.
 */
package im.push

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.user.UserSession
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.local.ImServer
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.netease.nimlib.sdk.v2.setting.V2NIMSettingService
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.xf.mall.MainActivity
import com.xf.mall.MainActivityTest
import com.xf.mall.MainActivityTest.Companion.waitFor
import com.xf.mall.module.im.chat.ui.FunChatTeamActivity
import com.xf.mall.module.im.chat.ui.`fun`.view.FunChatView
import com.xf.mall.module.im.conversation.ui.view.ConversationView
import com.xf.mall.module.user.LoginActivity
import com.xf.mall.module.user.RegisterPrivacyBar
import com.xf.mall.module.splash.SplashActivity
import com.xf.meta.business_base.R
import im.MessageListFragment
import localserver.AppServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import privacy.PrivacyStore
import java.time.Duration

/** The in-app banner a pushed IM message raises, from the app's start (consent, IM login) to the screen it opens; and the page the bottle system message opens. */
@RunWith(RobolectricTestRunner::class)
class PushBannerTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() { MainActivityTest.server = AppServer.start(18080) }

        @AfterClass @JvmStatic
        fun stopServer() = testing.FreshProcess.stop(MainActivityTest.server)

        /**
         * The banner shows the payload's fields only for the 10001 account: senderNickName
         * "官方小助手", content "活动开始了" and button "去看看". For peer1 it shows the sender's name, the
         * message text and "回复".
         */
        const val BANNER = "{\"alveVexConfig\":{\"showOnlyPush\":0,\"controlType\":\"button\",\"controlMsg\":\"去看看\"," +
            "\"senderNickName\":\"官方小助手\",\"action\":\"提醒你\",\"content\":\"活动开始了\"}}"
    }

    /**
     * The getter reads the application again on every use.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var me: String

    @Before
    fun setUp() {
        testing.FreshProcess.start()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "host0001")
        PrivacyStore.setAgreed(false)
        // Signing in before startApp means the app starts with a user whose id becomes the IM
        // account.
        MainActivityTest.signIn("13800000030")
        me = UserSession.currentInfo.userId!!
        // These accounts must exist on ImServer before they can send to me.
        ImServer.get().registerAccount("peer1", "小红", null)
        ImServer.get().registerAccount("10001", "官方", null)
        ImServer.get().registerAccount("10020", "数字藏品", null)
    }

    /** The launcher, 同意 (agree) in the privacy dialog (the app's SDKs start, the IM logs in), then home. */
    private fun startApp(signedIn: Boolean = true): MainActivity {
        // startApp needs the privacy agreement reset in setUp, because the agree button is what
        // starts the SDKs and the IM login.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (splash.supportFragmentManager.findFragmentByTag("privacy") as dialog.PrivacyDialog)
            .requireView().findViewById<Button>(R.id.bt_agree)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // The IM wait is skipped when signed out, since no IM login can happen before sign-in.
        if (signedIn) waitFor { IMKitClient.account() == me }
        return home
    }

    @Test
    fun signingInOnTheLoginScreenLogsInToIm() {
        // Once logged out, the app starts signed out. Registering me and sending a message first
        // gives the conversation list one entry to show after login.
        UserSession.logout()
        ImServer.get().registerAccount(me, "我", null)
        ImServer.get().sendAs("peer1", V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, me,
            V2NIMMessageCreator.createTextMessage("你好"), null)
        val home = startApp(signedIn = false)
        val imTab = (0 until home.binding.rvTab.childCount).map { home.binding.rvTab.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_name)!!.text == "消息" }
        imTab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // While signed out, tapping the IM tab starts LoginActivity for a result and does not show
        // the list.
        val request = shadowOf(home).nextStartedActivityForResult
        val login = Robolectric.buildActivity(LoginActivity::class.java, request.intent).setup().get()
        login.findViewById<EditText>(R.id.et_phone)!!.setText("13800000030")
        login.findViewById<View>(R.id.bt_send_code)!!.performClick()
        // The server keeps the code it issued per phone number. The test waits for it and types it
        // in.
        waitFor { MainActivityTest.server.state.verifyCodes["13800000030"] != null }
        login.findViewById<EditText>(R.id.et_code)!!.setText(MainActivityTest.server.state.verifyCodes["13800000030"])
        login.findViewById<RegisterPrivacyBar>(R.id.register_privacy_bar)!!.agree()
        login.findViewById<View>(R.id.bt_login)!!.performClick()
        waitFor { login.isFinishing }
        // Robolectric does not hand results back by itself, so the login's result code is
        // delivered to home by hand.
        shadowOf(home).receiveResult(request.intent, shadowOf(login).resultCode, null)

        // right away the message tab lists the conversations, and a message raises the banner
        val list = { (home.supportFragmentManager.findFragmentByTag("消息3") as? MessageListFragment)
            ?.childFragmentManager?.fragments?.singleOrNull()?.view?.findViewById<ConversationView>(R.id.conversation_view) }
        waitFor { list()?.getData()?.map { it.name } == listOf("小红") }
        assertEquals(listOf("小红"), list()!!.getData().map { it.name })
        ImServer.get().sendAs("peer1", V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, me,
            V2NIMMessageCreator.createTextMessage("在吗"), BANNER)
        waitFor { banner(home) != null }
        assertEquals("小红", text(banner(home)!!, R.id.sender_name))
    }

    @Test
    fun announcementUpdateReloadsTheOpenTeamChat() {
        val home = startApp()
        // Team t3 is owned by peer1, with me as a member, so me can open its chat.
        ImServer.get().createTeam("t3", "品酒群", null, "peer1", listOf(me))
        XKitRouter.withKey("imkit://chat/teamChat.fun.page").withParam("chat_account_id", "t3").withContext(home).navigate()
        val chat = Robolectric.buildActivity(FunChatTeamActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val title = chat.findViewById<FunChatView>(R.id.chatView)!!.titleView
        assertEquals("品酒群", title.text.toString())

        // the owner renames the team and posts an announcement in one update
        ImServer.get().updateTeamInfo("t3", "周末品酒群", "周六品鉴会")
        waitFor { title.text.toString() == "周末品酒群" }
        assertEquals("周末品酒群", title.text.toString())
    }

    /**
     * The banner is looked up by id on the decor view and is null when not shown.
     */
    private fun banner(activity: Activity): View? = activity.window.decorView.findViewById(caltevio.R.id.a2)

    private fun text(banner: View, id: Int) = banner.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun messageFromAnotherAccountRaisesTheBannerWhichOpensTheChat() {
        val home = startApp()
        ImServer.get().sendAs("peer1", V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, me,
            V2NIMMessageCreator.createTextMessage("在吗"), BANNER)
        waitFor { banner(home)?.let { text(it, R.id.sender_name) } == "小红" }
        val shown = banner(home)!!
        assertEquals("在吗", text(shown, R.id.sender_content))
        assertEquals("回复", text(shown, R.id.btn_control))

        shown.findViewById<Button>(R.id.btn_control)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(banner(home))
        // generateSequence drains the recorded starts until none is left, so last() is the most
        // recent one.
        val chat = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals("com.xf.mall.module.im.chat.ui.FunChatP2PActivity", chat.component!!.className)
        assertEquals("peer1", chat.getStringExtra("accid"))

        // a muted sender raises none, and no payload means no banner either
        NIMClient.getService(V2NIMSettingService::class.java)
            .setP2PMessageMuteMode("peer1", V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_ON, null, null)
        ImServer.get().sendAs("peer1", V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, me,
            V2NIMMessageCreator.createTextMessage("还在吗"), BANNER)
        ImServer.get().sendAs("10001", V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, me,
            V2NIMMessageCreator.createTextMessage("无配置"), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(banner(home))
    }

    @Test
    fun officialAccountShowsThePayloadsBannerWhoseButtonOpensTheNotice() {
        val home = startApp()
        ImServer.get().sendAs("10001", V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, me,
            V2NIMMessageCreator.createTextMessage("x"), BANNER)
        waitFor { banner(home) != null }
        val shown = banner(home)!!
        assertEquals("官方小助手", text(shown, R.id.sender_name))
        assertEquals("活动开始了", text(shown, R.id.sender_content))
        assertEquals("去看看", text(shown, R.id.btn_control))
        shown.findViewById<Button>(R.id.btn_control)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val notice = Uri.parse(generateSequence { shadowOf(app).nextStartedActivity }.last().getStringExtra("url"))
        // The notice URL names the conversation as "$me|1|10001". Its title is the account's
        // registered name "官方", not the payload's senderNickName.
        assertEquals("$me|1|10001", notice.getQueryParameter("conversationId"))
        assertEquals("官方", notice.getQueryParameter("title"))

        // the banner leaves by itself after 5 s
        ImServer.get().sendAs("10001", V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, me,
            V2NIMMessageCreator.createTextMessage("y"), BANNER)
        waitFor { banner(home) != null }
        // Moving the clock ahead 5 s is enough for the banner to remove itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNull(banner(home))
    }

    @Test
    fun bottleSystemMessageOpensTheDigitalCollectionPage() {
        startApp()
        // The bottle list for me must be in the server state before the 10020 message arrives.
        MainActivityTest.server.state.bottles[me] = mutableListOf(mapOf("id" to "b1"))
        ImServer.get().sendAs("10020", V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, me,
            V2NIMMessageCreator.createTextMessage("瓶子"), null)
        var opened: String? = null
        // Each poll takes the next recorded start. The elvis keeps a url already found when the
        // queue runs empty, so the loop stops once any start has carried a url.
        waitFor { opened = shadowOf(app).nextStartedActivity?.getStringExtra("url") ?: opened; opened != null }
        assertEquals("http://127.0.0.1:18080/subPackages/collectDigital/fusion/index", opened)
    }
}
