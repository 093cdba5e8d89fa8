package app.bootstrap

import android.content.Context
import app.user.UserSession
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import com.xf.mall.RefreshImTokenCoroutine
import com.xf.mall.module.im.model.IMTokenModel
import json2.MoshiHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import log.Logger
import storage.KeyValueStore

/**
 * The IM client of the app: set up once, logged in with the signed-in user's id and the IM token
 * (kept by RefreshImTokenCoroutine, fetched anew when missing or expired), logged out with the user.
 */
object IMInstance {
    private const val TAG = "IMInstance"
    private val scope = MainScope()

    fun init(context: Context) {
        IMKitClient.setApplicationContext(context)
    }

    /** Does nothing while no user is signed in; a failed login is only logged. */
    fun connect() {
        if (!UserSession.isLoggedIn()) return
        val account = UserSession.currentInfo.userId
        scope.launch {
            var token = storedToken()
            if (token == null) {
                RefreshImTokenCoroutine().run()
                token = storedToken()
            }
            if (token == null) {
                Logger.log(TAG, "connect: no IM token")
                return@launch
            }
            NIMClient.getService(V2NIMLoginService::class.java).login(account, token, V2NIMLoginOption(),
                { Logger.log(TAG, "login ok: $account") },
                { error -> Logger.log(TAG, "login error: ${error.code} ${error.desc}") })
        }
    }

    private fun storedToken(): String? {
        val json = KeyValueStore.getString("im_token_20240913", "token_key", null) ?: return null
        val model = MoshiHelper.fromJson<IMTokenModel>(json) ?: return null
        return if (model.expireTime > System.currentTimeMillis()) model.token else null
    }

    /** Answers (true, null) when logged out, (false, error) when the IM logout failed. */
    fun logout2(callback: (Boolean, V2NIMError?) -> Unit) {
        NIMClient.getService(V2NIMLoginService::class.java).logout({ callback(true, null) }, { callback(false, it) })
    }
}
