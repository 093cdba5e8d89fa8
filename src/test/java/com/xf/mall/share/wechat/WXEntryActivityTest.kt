package com.xf.mall.share.wechat

import android.app.Application
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import wechat.share.ShareCallback
import wechat.share.ShareSender

/** WeChat's reply to a share reaches the one waiting callback once: cancel and denial, then the screen closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WXEntryActivityTest {
    private val calls = ArrayList<String>()
    private val callback = object : ShareCallback {
        override fun onSuccess() { calls += "success" }
        override fun onError(errCode: Int, errMsg: String) { calls += "error" }
        override fun onCancel() { calls += "cancel" }
    }

    private fun reply(code: Int): WXEntryActivity {
        core.AppContext.init(org.robolectric.RuntimeEnvironment.getApplication())
        ShareSender.callback = callback
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        activity.onResp(SendMessageToWX.Resp().apply { errCode = code })
        return activity
    }

    @Test
    fun replyReachesCallbackOnceAndCloses() {
        val cancelled = reply(BaseResp.ErrCode.ERR_USER_CANCEL)
        assertTrue(cancelled.isFinishing)
        assertNull(ShareSender.callback)
        reply(BaseResp.ErrCode.ERR_AUTH_DENIED)
        assertEquals(listOf("cancel", "error"), calls)
    }
}
