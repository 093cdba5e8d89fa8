package wechat.share

import android.graphics.Bitmap
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import core.AppContext
import wechat.share2.WechatShareHelper

/**
 * 微信分享发送工具类，定义请求的实体对象，并发起请求
 *
 */
object ShareSender {

    /**
     * appId：微信开放平台审核通过的应用id
     */
    var appId: String = ""
    /**
     * 分享回调接口
     */
    var callback: ShareCallback? = null

    /**
     * 分享本地图片到微信
     *
     * @param bmp           图片bitmap
     * @param sceneType     分享场景，微信好友或者朋友圈
     * @param listener      分享的回调接口
     */
    fun shareImage(
        bmp: Bitmap,
        sceneType: ShareScene,
        listener: ShareCallback? = null,
    ): Boolean {
        val api: IWXAPI = createApi()
        // Returning here leaves callback untouched, so a missing WeChat keeps the previous
        // listener.
        if (isAppMissing(api)) return false
        // Only one listener is held; a new share replaces one whose result has not arrived yet,
        // and it is set even if the send below fails.
        callback = listener
        return WechatShareHelper.shareImage(api, AppContext.getContext(), bmp, sceneCode(sceneType))
    }

    /**
     * 分享本地图片到微信
     *
     * @param url           图片文件地址
     * @param thumbBmp      缩略图
     * @param sceneType     分享场景，微信好友或者朋友圈
     * @param listener      分享的回调接口
     */
    @Deprecated("android 11以上微信会提示使用fileprovider分享")
    fun shareImageFile(
        url: String,
        thumbBmp: Bitmap? = null,
        sceneType: ShareScene,
        listener: ShareCallback? = null,
    ): Boolean {
        val api: IWXAPI = createApi()
        if (isAppMissing(api)) return false
        callback = listener
        return WechatShareHelper.shareImageFile(api, url, sceneCode(sceneType), thumbBmp);
    }

    /**
     * 分享微信小程序
     *
     * @param userName        小程序原始id
     * @param webpageUrl      兼容低版本的网页链接
     * @param path            小程序页面路径
     * @param title           小程序消息title
     * @param thumbBmp        小程序消息封面图片
     * @param miniProgramType 小程序版本
     * @param listener        分享的回调接口
     */
    fun shareMiniProgram(
        userName: String,
        webpageUrl: String,
        path: String? = null,
        title: String? = null,
        thumbBmp: Bitmap? = null,
        miniProgramType: MiniProgramType,
        listener: ShareCallback? = null,
    ): Boolean {
        val api: IWXAPI = createApi()
        if (isAppMissing(api)) return false
        callback = listener
        // No scene is passed for mini programs; the scene is not chosen here.
        return WechatShareHelper.shareMiniProgram(
            api,
            userName,
            webpageUrl,
            miniProgramTypeCode(miniProgramType),
            path,
            title,
            thumbBmp
        )
    }

    /**
     * 分享网页到微信
     *
     * @param webpageUrl    待分享的网页地址
     * @param title         分享的网页标题
     * @param thumbBmp      网页的缩略图
     * @param description   网页描述
     * @param sceneType     分享场景：微信好友、朋友圈
     * @param listener      分享的回调接口
     */
    fun shareWebpage(
        webpageUrl: String,
        title: String? = null,
        thumbBmp: Bitmap?,
        description:String? = null,
        sceneType: ShareScene,
        listener: ShareCallback? = null,
    ): Boolean {
        val api: IWXAPI = createApi()
        if (isAppMissing(api)) return false
        this.callback = listener
        return WechatShareHelper.shareWebpage(api, webpageUrl, sceneCode(sceneType), title, description, thumbBmp)
    }


    /**
     * 创建微信API实例
     *
     * @return [IWXAPI]
     */
    fun createApi(): IWXAPI {
        // Builds a new instance on every call, using ShareSender.appId, not ShareConfig.appId. The
        // third argument turns on signature checking.
        return WXAPIFactory.createWXAPI(AppContext.getContext(), appId, true)
    }


    /**
     * isAppMissing(兼容没有安装微信的用户)
     *
     * @param api IWXAPI
     * @return true 没有安装微信, false 安装微信
     */
    fun isAppMissing(api: IWXAPI): Boolean {
        // Every share method calls this first and returns false when WeChat is not installed.
        return !api.isWXAppInstalled
    }
}
