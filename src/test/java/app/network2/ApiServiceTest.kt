/*
 * Calls ApiService against a fresh local AppServer through a Retrofit set up like the app's.
 * `ApiResultCallAdapterFactory` turns each response into an `ApiResult`, and `RomUtils` is placed
 * ahead of Moshi to unwrap the envelope. Every request takes its Authorization header from the
 * mutable `token` field. A test can therefore log in, store the returned token, and have later
 * calls on the same `api()` instance go out authenticated.
 */
package app.network2

import com.xf.mall.api.model.user.login.GetVerifyCodeRequest
import com.xf.mall.api.model.user.login.LoginRequest
import com.xf.mall.module.home.bean.NoteOperationBean
import kotlinx.coroutines.runBlocking
import localserver.AppServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** ApiService against the local server, through the app's call adapter and envelope converter. */
class ApiServiceTest {

    private lateinit var server: AppServer
    /**
     * Read on every request by the interceptor in `api()`. While it is empty, calls that need auth
     * are refused with 401.
     */
    private var token = ""

    private fun api(): ApiService = Retrofit.Builder()
        .baseUrl(server.baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", token).build())
        }.build())
        .addCallAdapterFactory(ApiResultCallAdapterFactory())
        .addConverterFactory(RomUtils())
        .addConverterFactory(MoshiConverterFactory.create(ServiceHub.parser()))
        .build().create(ApiService::class.java)

    @Before
    fun setUp() {
        // A new server per test, stopped in tearDown. It is seeded with one author and two notes,
        // one normal and one with a vote.
        server = AppServer.start(0)
        val author = server.state.addUser("13900000000")["userId"] as String
        server.state.addNote("normal", "普通笔记", author)
        server.state.addNote("vote", "投票笔记", author)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun loginThenLikeComesBackUnwrapped() = runBlocking {
        val api = api()
        assertTrue(api.getVerifyCode(GetVerifyCodeRequest(phone = "13812345678")) is ApiResult.Success)
        // The code is read from the server's state. Logging in needs the exact code the server
        // generated for that phone.
        val code = server.state.verifyCodes["13812345678"]
        val login = api.login(LoginRequest(code = code, device = "d1", phone = "13812345678"))
        val session = (login as ApiResult.Success).response!!
        assertTrue(session.isLogin())
        // From here on every request carries this token.
        token = session.token!!

        val liked = api.postNoteOperation(NoteOperationBean("1", 1))
        // Liking note "1" unwraps to `Success(true)`, and the feed then shows one like and isLiked
        // on that note.
        assertEquals(ApiResult.Success(true), liked)
        val feed = (api.getRecommend() as ApiResult.Success).response!!
        assertEquals(1, feed.first { it.noteId == "1" }.likedCount)
        assertEquals(true, feed.first { it.noteId == "1" }.isLiked)
        // Only the seeded vote note carries a vote plugin.
        assertEquals(1, feed.count { it.votePlugin != null })
    }

    @Test
    fun wrongCodeIsBusinessFailureAndNoTokenIsHttpFailure() = runBlocking {
        val api = api()
        api.getVerifyCode(GetVerifyCodeRequest(phone = "13812345678"))
        // "000000x" cannot equal a generated code. The server answers with business code 1002, not
        // an HTTP error.
        val wrong = api.login(LoginRequest(code = "000000x", phone = "13812345678"))
        assertEquals(1002, (wrong as ApiResult.Failure.BusinessFailure).code)
        assertEquals(ApiResult.Failure.HttpFailure<Any>(401), api.fetchUserInfo())
    }
}
