package wechat.share

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 小程序启动器
 */
object MiniProgramLauncher {
    /**
     * 打开微信小程序
     *
     * @param activity 上下文
     * @param miniId   小程序原始id
     * @param pathUrl  拉起小程序页面的可带参路径
     * @param type     正式版:0，测试版:1，体验版:2，默认0
     * @return 请求是否发送成功
     */
    @JvmStatic
    fun launchMiniProgram(activity: Context?, miniId: String?, pathUrl: String?, type: Int = 0): Boolean {
        // Reads ShareConfig.appId, which is separate from ShareSender.appId, so each must be set
        // for its own entry point.
        val api: IWXAPI = WXAPIFactory.createWXAPI(activity, ShareConfig.appId)
        val req = WXLaunchMiniProgram.Req()
        req.userName = miniId // 填小程序原始id
        req.path = pathUrl
        //可选打开 开发版，体验版和正式版
        req.miniprogramType = type
        return api.sendReq(req)
    }
}
