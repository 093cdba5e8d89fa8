package wechat.share

/**
 * 微信分享回调接口
 *
 */
interface ShareCallback {
    /**
     * 分享成功
     */
    fun onSuccess()

    /**
     * 分享错误
     */
    fun onError(errCode:Int = 0,errMsg:String = "未知错误")

    /**
     * 分享取消
     */
    fun onCancel()
}
