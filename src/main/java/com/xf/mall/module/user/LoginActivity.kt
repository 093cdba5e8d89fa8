/*
 * Both login paths end in onLoginResult. The code path sends phone and code; the quick path first
 * gets the carrier's token through QuickLogin and then sends it. On success, onLoginSuccess stores
 * the session, notifies listeners, connects IM, posts LoginEvent, sets RESULT_OK and finishes.
 * Requests run in lifecycleScope, so they are cancelled with the screen. The @Subscribe method
 * also finishes the screen whenever a FinishLoginActivityEvent is delivered.
 */
package com.xf.mall.module.user

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.login.QuickLoginConfig.build
import app.bootstrap.IMInstance
import app.network2.ApiResult
import app.network2.NetworkModule
import app.user.UserSession
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.xf.mall.api.model.user.LoginResponse
import com.xf.mall.api.model.user.login.GetVerifyCodeRequest
import com.xf.mall.api.model.user.login.LoginRequest
import com.xf.mall.api.model.user.login.QuickLoginRequest
import com.xf.mall.base.BaseActivity
import com.xf.mall.eventbus.FinishLoginActivityEvent
import com.xf.mall.eventbus.LoginEvent
import com.xf.meta.business_base.databinding.ActivityLoginBinding
import com.xiaojinzi.component.anno.RouterAnno
import device.DeviceUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录页面: phone + verify code, or the carrier's one-tap login. Finishes with RESULT_OK once the
 * session is stored, so Router2.callAfterLogin goes on.
 */
@RouterAnno(desc = "登录页面", host = "login")
class LoginActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.includeBg.vClose.setOnClickListener { finish() }
        binding.btSendCode.setOnClickListener { sendCode() }
        binding.btLogin.setOnClickListener { login() }
        binding.tvQuickLogin.setOnClickListener { quickLogin() }
    }

    /**
     * Only trimmed; callers check for empty, but no format is checked.
     */
    private fun phone(): String = binding.etPhone.text.toString().trim()

    private fun sendCode() {
        val phone = phone()
        if (phone.isEmpty()) {
            toast("请输入手机号")
            return
        }
        // Disabled while the request runs so a double tap cannot send two codes.
        binding.btSendCode.isEnabled = false
        lifecycleScope.launch {
            val result = NetworkModule.apiService.getVerifyCode(GetVerifyCodeRequest(phone = phone))
            when (result) {
                is ApiResult.Success -> binding.btSendCode.startCountDown()
                is ApiResult.Failure.BusinessFailure -> failed(result.message)
                else -> failed("网络异常，请稍后再试")
            }
            // Every failure re-enables the button; after a success it stays with startCountDown.
            if (result !is ApiResult.Success) binding.btSendCode.isEnabled = true
        }
    }

    private fun login() {
        val phone = phone()
        val code = binding.etCode.text.toString().trim()
        if (phone.isEmpty()) {
            toast("请输入手机号")
            return
        }
        if (code.isEmpty()) {
            toast("请输入验证码")
            return
        }
        // Nothing is sent unless the privacy bar reports agreement.
        if (!binding.registerPrivacyBar.checkAgreed()) return
        val request = LoginRequest(code = code, device = DeviceUtil.getOrCreateDeviceId(), phone = phone)
        lifecycleScope.launch { onLoginResult(NetworkModule.apiService.login(request)) }
    }

    /** One-tap login: the carrier's token is exchanged for a session by the app server. */
    private fun quickLogin() {
        if (!binding.registerPrivacyBar.checkAgreed()) return
        // The UI config is applied again before every one-tap attempt.
        QuickLogin.getInstance().setUnifyUiConfig(build())
        QuickLogin.getInstance().onePass(object : QuickLoginTokenListener {
            override fun onGetTokenSuccess(token: String, accessCode: String) {
                // The listener's accessCode goes into accessToken and its token into token.
                val request = QuickLoginRequest(accessToken = accessCode, device = DeviceUtil.getOrCreateDeviceId(), token = token, authed = true)
                // lifecycleScope runs on the main thread, so onLoginResult can show toasts and
                // finish the screen whatever thread this callback came on.
                lifecycleScope.launch { onLoginResult(NetworkModule.apiService.quickLogin(request)) }
            }

            override fun onGetTokenError(token: String?, msg: String?) {
                // Falls back to a fixed message when the SDK gives none.
                toast(msg ?: "一键登录失败，请使用验证码登录")
            }
        })
    }

    private fun onLoginResult(result: ApiResult<LoginResponse>) {
        val response = (result as? ApiResult.Success)?.response
        when {
            // A Success alone is not enough: for example, a Success whose isLogin() is false gets
            // the generic failure toast.
            response != null && response.isLogin() -> onLoginSuccess(response)
            result is ApiResult.Failure.BusinessFailure -> failed(result.message)
            else -> failed("登录失败，请稍后再试")
        }
    }

    private fun onLoginSuccess(response: LoginResponse) {
        // The session is stored before the notify and the IM connect that follow; the result is
        // set before finish so the caller receives RESULT_OK.
        UserSession.updateUserInfo(response)
        UserSession.notifyLogin()
        IMInstance.connect()
        EventBus.getDefault().post(LoginEvent())
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun failed(message: String?) {
        // A null server message becomes a fixed text.
        toast(message ?: "请求失败")
    }

    private fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishLoginActivity(event: FinishLoginActivityEvent) {
        finish()
    }
}
