/*
 * Receives WeChat SDK share results. The activity creates an API through ShareSender and hands it
 * each incoming intent. onResp then maps the response's error code onto ShareSender's shared
 * callback, clears that callback and closes.
 */
package com.xf.mall.share.wechat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import wechat.share.ShareSender
import tracking.ClickTracker

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    /** 微信 API */
    var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        wxApi = ShareSender.createApi()
        wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is needed so handleIntent below reads the new intent rather than the one the
        // activity was created with.
        setIntent(intent)
        wxApi?.handleIntent(this.intent, this)
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp?) {
        baseResp?.run {
            // ERR_OK maps to success and user cancel maps to cancel. Every other code, including
            // auth denied and unsupported, maps to error.
            when (errCode) {
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    ShareSender.callback?.onError()
                }

                BaseResp.ErrCode.ERR_UNSUPPORT -> {
                    ShareSender.callback?.onError()
                }

                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    ShareSender.callback?.onCancel()
                }

                BaseResp.ErrCode.ERR_OK -> {
                    ShareSender.callback?.onSuccess()
                }

                else -> {
                    ShareSender.callback?.onError()
                }
            }

        }
        // 一次性用完即销毁
        ShareSender.callback = null
        // The activity lives for only one response. The callback is cleared even when baseResp is
        // null.
        finish()
    }

    /**
     * Every touch is reported to ClickTracker before normal dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        ClickTracker.trackTouch(event)
        return super.dispatchTouchEvent(event)
    }
}
