/*
 * Receives the pay result that arrives as an intent and passes its error code and text to
 * WeChatPayManager.onResponse. onCreate and onNewIntent both hand the current intent to the SDK,
 * which answers through onResp.
 */
package app.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat's pay result screen: WeChat starts <applicationId>.wxapi.WXPayEntryActivity (an alias of this
 * activity in the manifest) with the result, which goes on to WeChatPayManager.onResponse.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    /** 微信 API */
    var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // handleIntent delivers the SDK callbacks to onReq and onResp on this handler.
        wxApi = WeChatPayManager.createApi()
        wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that the SDK reads the new result, not the one the
        // activity was first started with.
        setIntent(intent)
        wxApi?.handleIntent(this.intent, this)
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp?) {
        baseResp?.run {
            WeChatPayManager.onResponse(errCode, errStr)
        }
        // onResp finishes even for a null response, so the screen closes after every result
        // callback.
        finish()
    }
}
