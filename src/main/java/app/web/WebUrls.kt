/*
 * Holds the app's web page addresses. Most are built from two host values that AppConfig supplies
 * once, when this object is first used. The getters return the stored strings unchanged, and
 * buildNoticeUrl is the only method that builds an address per call.
 */
package app.web

import config.AppConfig
import app.ext.UriEx

object WebUrls {

    /**
     * Both hosts are read once, during initialization, so every address built from them below
     * stays fixed even if the configuration changes later.
     */
    private val webShopHost = AppConfig.getInstance().webShop
    private val webPortalHost = AppConfig.getInstance().webPortal

    // 用户协议
    private const val userAgreementUrl =
        "https://static.contracts.example/be/contract/user_agreement_1.html?t=1725270604795&_navBarStyle=system"

    // 隐私政策
    private const val privacyPolicyUrl =
        "https://static.contracts.example/be/contract/privacy_policy_1.html?t=1725272903861&_navBarStyle=system"

    //许愿池首页
    private val wishHomeUrl = "$webPortalHost/fe/spark-wish/pages/main/index"

    //许愿P-H5 index页面
    private val wishIndexUrl = "$webPortalHost/fe/spark-wish/pages/index/index"

    //积分商城
    private val shopUrl = "https://shop-h5.store.example/pages/index/index?"

    //积分兑换
    private val exchangeUrl = "$webShopHost/subPackages/exchange/index/index"

    //许愿池个人中心页面
    private val wishMyPageUrl = "$webPortalHost/fe/spark-wish/pages/myPage/index"

    //点击与展示日志批量上传
    private val batchUploadUrl = AppConfig.getInstance().cbc + "/log/info/batchUploadV2"

    // 通知消息 H5
    private val messageUrl =
        "$webPortalHost/fe/spark-message?_navBarStyle=custom"

    // 订单消息 H5
    private val orderMessagesUrl =
        "$webPortalHost/fe/spark-message/order-messages?_navBarStyle=custom"

    //许愿P-H5发布主页地址
    private val publishUrl = "$webPortalHost/fe/spark-wish/pages/publish/index?_navBarStyle=custom"

    //设置身份地址
    private val realNameUrl =
        "$webShopHost/subPackages/user/settingRealNameRole/index?_navBarStyle=custom"

    fun getExchangeUrl(): String {
        return exchangeUrl
    }

    fun getWishHomeUrl(): String {
        return wishHomeUrl
    }

    /**
     * Unlike the other addresses, this one is built from AppConfig's cbc value rather than from
     * either host.
     */
    fun getBatchUploadUrl(): String {
        return batchUploadUrl
    }

    fun getMessageUrl(): String {
        return messageUrl
    }

    fun getOrderMessagesUrl(): String {
        return orderMessagesUrl
    }

    fun getWishMyPageUrl(): String {
        return wishMyPageUrl
    }

    fun getPublishUrl(): String {
        return publishUrl
    }

    fun getRealNameUrl(): String {
        return realNameUrl
    }

    fun getWishIndexUrl(): String {
        return wishIndexUrl
    }

    fun buildNoticeUrl(
        conversationId: String,
        title: String,
        avatar: String,
    ): String {
        // The base address already contains a query part, and the three parameters are added to
        // it.
        val baseUrl =
            "$webPortalHost/fe/spark-message/message-list/notice?_navBarStyle=custom"

        // A hash map keeps no fixed key order, so the order of conversationId, title and avatar in
        // the result can vary. Empty strings are still passed on as entries.
        val params = hashMapOf(
            "conversationId" to conversationId,
            "title" to title,
            "avatar" to avatar
        )

        return UriEx.appendQueryParams(baseUrl, params)
    }

}
