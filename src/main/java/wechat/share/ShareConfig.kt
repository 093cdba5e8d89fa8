/*
 * Holds global WeChat settings, where MiniProgramLauncher reads appId, separate from
 * ShareSender.appId.
 */
package wechat.share

/**
 * 微信分享配置类，存储微信开放平台需要用到的参数
 *
 */
object ShareConfig {
    /**
     * appId：微信开放平台审核通过的应用id
     */
    @JvmField
    var appId = ""

    var userName = ""

    var path = ""

    var webpageUrl = ""
}
