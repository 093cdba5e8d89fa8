/*
 * Keeps the endpoint paths and app names as compile-time string constants, so every caller uses
 * the same spelling of each request target.
 */
package app.api

object ApiPaths {
    /**
     * The first three paths share the gateway prefix, and their last segment names the resource to
     * fetch.
     */
    const val sessionTokenPath = "/api/gateway/get/session/token"
    const val resourceDataPath = "/api/gateway/aladdin/resource/getData"
    const val exchangeHomepagePath = "/api/gateway/aladdin/topic/exchange_homepage_mini"

    const val mallAppName = "appMall"
    const val sparkAppName = "sparkApp"

    /**
     * These four paths share the mall REST prefix and differ only in the service segment and the
     * endpoint.
     */
    const val userInfoPath = "/rest/c/mall/user-web/api/1.0/user/info"
    const val wineGroupRecommendPath = "/rest/c/mall/spark-web/api/1.0/public/content/wine-group-recommend"
    const val saleProductsPath = "/rest/c/mall/trade-web/api/1.0/public/v2/home-page/sale/products"
    const val squareListPath = "/rest/c/mall/identification-web/api/1.0/identification/square-list"

    // 用于测试的标识
    const val testCacheTag = "TEST-CACHE-ZHANGSAN"
}
