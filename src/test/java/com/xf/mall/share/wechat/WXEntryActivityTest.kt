/*
 * Checks WeChat's entry screens: a share reply reaches ShareSender's callback and a pay reply
 * reaches WeChatPayManager's callback, each once, after which the callback field is cleared and
 * the screen finishes. reply sets the share callback, builds WXEntryActivity and hands it a
 * SendMessageToWX response with the given error code. Both callbacks append to the shared calls
 * list, so its order records what was delivered.
 */
package com.xf.mall.share.wechat

import android.app.Activity
import android.app.Application
import android.content.Intent
import app.pay.PayCallback
import app.pay.WeChatPayManager
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import wechat.share.ShareCallback
import wechat.share.ShareSender

/** WeChat's reply to a share or a payment reaches the one waiting callback once: cancel and denial, then the screen closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WXEntryActivityTest {
    /**
     * A new list per test, since JUnit makes a new instance for each.
     */
    private val calls = ArrayList<String>()
    private val callback = object : ShareCallback {
        override fun onSuccess() { calls += "success" }
        override fun onError(errCode: Int, errMsg: String) { calls += "error" }
        override fun onCancel() { calls += "cancel" }
    }

    private fun reply(code: Int): WXEntryActivity {
        core.AppContext.init(org.robolectric.RuntimeEnvironment.getApplication())
        // Set again on every reply, because the first reply clears it.
        ShareSender.callback = callback
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        activity.onResp(SendMessageToWX.Resp().apply { errCode = code })
        return activity
    }

    @Test
    fun replyReachesCallbackOnceAndCloses() {
        // User cancel maps to onCancel; the activity finishes and the callback is cleared.
        val cancelled = reply(BaseResp.ErrCode.ERR_USER_CANCEL)
        assertTrue(cancelled.isFinishing)
        assertNull(ShareSender.callback)
        // Auth denied maps to onError, giving the list cancel then error.
        reply(BaseResp.ErrCode.ERR_AUTH_DENIED)
        assertEquals(listOf("cancel", "error"), calls)
    }

    @Test
    fun payResultAtTheWxapiEntryReachesPayCallbackAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        core.AppContext.init(app)
        WeChatPayManager.callback = object : PayCallback {
            override fun onSuccess() { calls += "success" }
            override fun onCancel() { calls += "cancel" }
            override fun onError(code: Int, msg: String) { calls += "error" }
        }
        // the screen WeChat starts with a pay result: <applicationId>.wxapi.WXPayEntryActivity
        val entry = app.packageManager.resolveActivity(Intent().setClassName(app.packageName, app.packageName + ".wxapi.WXPayEntryActivity"), 0)!!
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(entry.activityInfo.targetActivity) as Class<Activity>).setup().get()
        (activity as IWXAPIEventHandler).onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertTrue(activity.isFinishing)
        // Cleared after delivery, like the share callback.
        assertNull(WeChatPayManager.callback)
        assertEquals(listOf("cancel"), calls)
    }
}
