/*
 * Retrofit suspend endpoints of the app server, covering login and user info, app version,
 * logging, IM token, notes, community, groups, uploads, votes and popups. Calls returning
 * Response<ResponseBody> are read by Retrofit's built-in body handling, not the envelope
 * converter. Their caller gets the HTTP status and the raw body and must close it.
 */
package app.network2

import app.group.GroupListRequest
import app.group.GroupListResponse
import com.xf.mall.api.model.popupwindow.PopupWindowRequest
import com.xf.mall.api.model.user.LoginResponse
import com.xf.mall.api.model.user.UserInfo
import com.xf.mall.api.model.user.login.GetVerifyCodeRequest
import com.xf.mall.api.model.user.login.LoginRequest
import com.xf.mall.api.model.user.login.QuickLoginRequest
import com.xf.mall.module.SaveLogBean
import com.xf.mall.module.home.bean.BannerGetBean
import com.xf.mall.module.home.bean.BottleBean
import com.xf.mall.module.home.bean.CommunityUserBean
import com.xf.mall.module.home.bean.DoVoteBean
import com.xf.mall.module.home.bean.GroupSearchBean
import com.xf.mall.module.home.bean.NoteIdBean
import com.xf.mall.module.home.bean.NoteOperationBean
import com.xf.mall.module.home.bean.NoteReportBean
import com.xf.mall.module.home.bean.NoteVotePluginBean
import com.xf.mall.module.home.bean.NotesSwitchBean
import com.xf.mall.module.home.bean.RecommendContentBean
import com.xf.mall.module.im.chat.ui.bean.GroupInfoBean
import com.xf.mall.module.im.chat.ui.bean.JoinResultBean
import com.xf.mall.module.im.chat.ui.bean.PostUserBean
import com.xf.mall.module.upgrade.UpgradeResponse
import com.xf.mall.module.upload.UploadBean
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The app server's API (base URL: Endpoints.app). ApiResult<T> replies come in the
 * {code, msg, data} envelope that RomUtils unwraps; code 0 is success.
 */
interface ApiService {

    @GET("/rest/c/mall/user-web/api/1.0/user/info")
    suspend fun fetchUserInfo(): ApiResult<UserInfo>

    /**
     * Data is typed Any because only success matters here; whatever comes is read as generic maps,
     * lists or primitives.
     */
    @POST("/rest/c/mall/user-web/api/1.0/public/verify-code")
    suspend fun getVerifyCode(@Body request: GetVerifyCodeRequest): ApiResult<Any>

    @POST("/rest/c/mall/user-web/api/1.0/public/login")
    suspend fun login(@Body request: LoginRequest): ApiResult<LoginResponse>

    @POST("/rest/c/mall/user-web/api/1.0/public/quick-login")
    suspend fun quickLogin(@Body request: QuickLoginRequest): ApiResult<LoginResponse>

    /**
     * Both values go as query strings on a GET.
     */
    @GET("/rest/c/mall/user-web/api/1.0/public/app/version")
    suspend fun checkNewVersion(
        @Query("versionName") versionName: String,
        @Query("vendor") vendor: String
    ): ApiResult<UpgradeResponse>

    /**
     * Like getVerifyCode, only the envelope's code matters to callers.
     */
    @POST("/rest/c/mall/spark-web/api/1.0/user/page/save-log")
    suspend fun saveLog(@Body request: SaveLogBean): ApiResult<Any>

    /**
     * Both fields of ImTokenResponse are nullable, so a success reply can still lack a token.
     */
    @GET("/rest/c/mall/user-web/api/1.0/im/token")
    suspend fun getImToken(): ApiResult<ImTokenResponse>

    @GET("/rest/c/mall/spark-web/api/1.0/public/note/recommend")
    suspend fun getRecommend(): ApiResult<List<RecommendContentBean>>

    @GET("/rest/c/mall/spark-web/api/1.0/public/banner/list")
    suspend fun getBanners(): ApiResult<BannerGetBean>

    /**
     * data is declared nullable, so a success reply without a note reaches the caller as null
     * rather than failing.
     */
    @POST("/rest/c/mall/spark-web/api/1.0/public/note/detail")
    suspend fun getNoteDetail(@Body request: NoteIdBean): ApiResult<RecommendContentBean?>

    @GET("/rest/c/mall/spark-web/api/1.0/community/user")
    suspend fun getCommunity(): ApiResult<CommunityUserBean>

    /**
     * The same path serves GET for reading and POST for saving, with one bean type for both.
     */
    @POST("/rest/c/mall/spark-web/api/1.0/community/user")
    suspend fun postCommunity(@Body request: CommunityUserBean): ApiResult<Any>

    @GET("/rest/c/mall/spark-web/api/1.0/group/search")
    suspend fun searchGroups(): ApiResult<List<GroupSearchBean>>

    /**
     * Like getNoteDetail, a success reply may carry null data.
     */
    @POST("/rest/c/mall/spark-web/api/1.0/group/list")
    suspend fun getGroupList(@Body request: GroupListRequest): ApiResult<GroupListResponse?>

    @GET
    suspend fun fetchGroupDetail(@Url url: String): ApiResult<GroupInfoBean>

    @POST("/rest/c/mall/spark-web/api/1.0/group/user/join")
    suspend fun postUserJoin(@Body request: PostUserBean): ApiResult<List<JoinResultBean>>

    @GET
    suspend fun getResourceData(@Url url: String): ApiResult<NotesSwitchBean>

    @POST
    suspend fun upload(@Url url: String, @Body list: List<UploadBean>): ApiResult<Any>

    /**
     * Same signature as upload; the two differ only in the URL the caller passes.
     */
    @POST
    suspend fun uploadBatch(@Url url: String, @Body list: List<UploadBean>): ApiResult<Any>

    @GET
    suspend fun fetchBottles(@Url url: String): ApiResult<BottleBean>

    @POST("/rest/c/mall/spark-web/api/1.0/note/vote")
    suspend fun doVote(@Body request: DoVoteBean): ApiResult<NoteVotePluginBean>

    /** Like (1) or unlike (2) a note, or mark it not-liked (the not-like popup's types). */
    @POST("/rest/c/mall/spark-web/api/1.0/note/operation")
    suspend fun postNoteOperation(@Body request: NoteOperationBean): ApiResult<Boolean>

    /**
     * Like postNoteOperation, data is a Boolean result.
     */
    @POST("/rest/c/mall/spark-web/api/1.0/note/report")
    suspend fun reportNote(@Body request: NoteReportBean): ApiResult<Boolean>

    @GET("/rest/c/mall/spark-web/api/1.0/popup/list")
    suspend fun getPopupWindow(): ApiResult<PopupWindowRequest>

    /**
     * The caller parses the raw body and status itself.
     */
    @GET
    suspend fun getPrefixMatchConfig(@Url url: String): Response<ResponseBody>

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>
}

/** getImToken's data: the IM token and its lifetime in seconds. */
data class ImTokenResponse(
    var token: String? = null,
    var ttl: Int? = null
)
