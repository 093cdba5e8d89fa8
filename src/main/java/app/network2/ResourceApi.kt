/*
 * Two gateway GET calls that send the token as a header and app source, device id and platform as
 * query parameters. They return raw Response bodies so the HTTP status and untouched JSON pass
 * straight on.
 */
package app.network2

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/** The gateway API (base URL: Endpoints.cbc) with raw replies, which the H5 preload cache hands to pages. */
interface ResourceApi {

    @GET("/api/gateway/aladdin/resource/getData")
    suspend fun getResourceData(
        @Query("code") code: String,
        @Header("token") token: String,
        @Query("appSource") appSource: String,
        @Query("deviceId") deviceId: String,
        @Query("appPlat") appPlat: String
    ): Response<ResponseBody>

    /**
     * Takes the same parameters as getResourceData, without code.
     */
    @GET("/api/gateway/aladdin/topic/exchange_homepage_mini")
    suspend fun getExchangeHomepage(
        @Header("token") token: String,
        @Query("appSource") appSource: String,
        @Query("deviceId") deviceId: String,
        @Query("appPlat") appPlat: String
    ): Response<ResponseBody>
}
