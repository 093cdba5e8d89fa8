/*
 * Declares Retrofit endpoints for user info, the identification square list, sale products and
 * wine group recommendations. The two POST methods send their request object as the body through
 * the configured converter. Each suspend method returns the raw Response<ResponseBody>, so callers
 * parse the body and check the status themselves. Because none of these return ApiResult,
 * ApiResultCallAdapterFactory leaves them unwrapped.
 */
package app.network2

import com.xf.mall.api.model.CBCSaleProductRequestVO
import com.xf.mall.api.model.CBCWineGroupRecommendRequestVO
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MallApi {

    /**
     * 获取用户信息
     */
    @GET("/rest/c/mall/user-web/api/1.0/user/info")
    suspend fun fetchUserInfo(): Response<ResponseBody>

    /**
     * 鉴定广场列表
     */
    @GET("/rest/c/mall/identification-web/api/1.0/identification/square-list")
    suspend fun fetchSquareList(): Response<ResponseBody>

    /**
     * 商品列表
     */
    @POST("/rest/c/mall/trade-web/api/1.0/public/v2/home-page/sale/products")
    suspend fun fetchSaleProducts(@Body saleProductRequestVO: CBCSaleProductRequestVO): Response<ResponseBody>

    /**
     * 内容推荐
     */
    @POST("/rest/c/mall/spark-web/api/1.0/public/content/wine-group-recommend")
    suspend fun fetchWineGroupRecommend(@Body wineGroupRecommendRequestVO: CBCWineGroupRecommendRequestVO): Response<ResponseBody>
}
