/*
 * A single gateway call for a session token, returned as the string data of ApiResult2. The reply
 * is read as it comes, so callers must check code 0 themselves.
 */
package app.network2

import retrofit2.http.GET
import retrofit2.http.Query

/** The gateway API (base URL: Endpoints.cbc) read through Moshi as ApiResult2. */
interface TopicApi {

    @GET("/api/gateway/get/session/token")
    suspend fun getSessionToken(
        @Query("appSource") appSource: String,
        @Query("deviceId") deviceId: String,
        @Query("appPlat") appPlat: String
    ): ApiResult2<String>
}
