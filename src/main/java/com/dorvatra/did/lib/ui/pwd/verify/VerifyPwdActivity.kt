/*
 * Asks for the existing six-digit password of a DID, shows each typed digit in its own cell and
 * logs in with DidManager.sdk.login when the user confirms. After login, the CreateDid flow
 * applies for a certificate. The RetrieveCertificate flow reads the encrypted certificate saved in
 * certView under "certificate_<did>" and decrypts it with the MD5 hex of the password. It then
 * verifies the certificate and either saves it, or clears it and sends the user to
 * IdentityAuthenticateActivity. The forgot-password link opens either identity authentication or
 * SetPwdActivity directly, in RetrievePassword mode.
 */
package com.dorvatra.did.lib.ui.pwd.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import app.util.AesUtils as CryptoUtils
import app.util.addAfterTextChangedListener
import app.util.getColorCompat as colorCompat
import app.util.getDrawableCompat as drawableCompat
import app.util.md5Hex
import app.did.DidErrorCode
import app.did.DidManager
import app.did.toDidException
import com.dorvatra.did.lib.abs.AbsCertificateActivity
import com.dorvatra.did.lib.databinding.ActivityVerifyPwdBinding
import com.dorvatra.did.lib.export.DorvaTraDidException
import com.dorvatra.did.lib.ui.identity.IdentityAuthenticateActivity
import com.dorvatra.did.lib.ui.pwd.set.SetPwdActivity
import tracking.ClickTracker
import res.R
import app.did.type.DetectType as OperationType

/**
 * 验证密码
 *
 */
class VerifyPwdActivity : AbsCertificateActivity(), View.OnClickListener {

    override val binding: ActivityVerifyPwdBinding by lazy { ActivityVerifyPwdBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isReady()) return

        binding.verifyPwdEt.apply {

            addAfterTextChangedListener {

                // Null text counts as empty. Each child of verifyPwdEtLl shows the character at
                // its own index, or nothing past the end, so "123" in six cells fills three and
                // blanks the other three.
                val charArray = (it?.toString() ?: "").toCharArray()
                val childCount = binding.verifyPwdEtLl.childCount
                for (index in 0 until childCount) {
                    (binding.verifyPwdEtLl.getChildAt(index) as TextView).text = charArray.getOrNull(index)?.toString()
                }

                // 长度等于6位，隐藏键盘
                val sizeEqualSix = charArray.size == 6
                // The confirm button is enabled only at exactly six characters and is disabled
                // again as soon as one is deleted.
                binding.verifyPwdConfirmBtn.apply {
                    isClickable = sizeEqualSix
                    isActivated = sizeEqualSix
                    setTextColor(colorCompat(if (sizeEqualSix) R.color.submit_text_enabled else R.color.submit_text_disabled))
                    background = drawableCompat(if (sizeEqualSix) R.drawable.submit_bg_enabled else R.drawable.submit_bg_disabled)
                }

                // The keyboard is hidden 300 ms after the sixth digit is entered.
                if (charArray.size == 6) {
                    // 隐藏键盘
                    postDelayed({
                        hideSoftInput()
                    }, 300L)

                }
            }

        }

        // The button starts unclickable until the text listener sees six characters.
        binding.verifyPwdConfirmBtn.apply {
            setOnClickListener(this@VerifyPwdActivity)
            isClickable = false
        }

        // 忘记密码
        binding.verifyPwdForgetTv.setOnClickListener(::onForgetClick)

        // 打开编辑框以及键盘
        binding.verifyPwdEt.postDelayed({ showKeyboard(binding.verifyPwdEt) }, 300L)
    }


    /**
     * 忘记密码
     */
    private fun onForgetClick(v: View) {
        ClickTracker.trackClick(v)
        val did = getIntentExtra("did") ?: return
        // token, name and identityNum may be absent. needRealPerson is false only when all three
        // are non-empty and type is CreateDid, so a RetrieveCertificate entry always goes to
        // identity authentication.
        val token = intent?.getStringExtra("token")
        val name = intent?.getStringExtra("name")
        val identityNum = intent?.getStringExtra("identityNum")

        // 判断参数是否为空，如果为空则跳转实人认证页面，不为空直接设置密码
        val needRealPerson = token.isNullOrEmpty()
                || name.isNullOrEmpty()
                || identityNum.isNullOrEmpty()
                || type != OperationType.CreateDid.name

        // 跳转实人认证页面或设置密码页面，重置密码
        val intent = Intent(
            this,
            if (needRealPerson) IdentityAuthenticateActivity::class.java
            else SetPwdActivity::class.java
        )
        // The next screen always gets RetrievePassword, whatever type this screen received.
        intent.putExtra("type", OperationType.RetrievePassword.name)
        intent.putExtra("timestamp", timestamp)
        intent.putExtra("did", did)
        intent.putExtra("phoneNum", phoneNum)

        // Name, identityNum and token are forwarded only when going straight to SetPwdActivity,
        // which reads all three.
        if (!needRealPerson) {
            // 不需要实人认证，直接带上参数过去
            intent.putExtra("name", name)
            intent.putExtra("identityNum", identityNum)
            intent.putExtra("token", token)
        }
        startActivity(intent)
        // This screen finishes, so going back skips the password entry.
        finish()
    }

    /***
     * 打开编辑框和键盘
     * @param verifyPwdEt EditText
     */
    private fun showKeyboard(verifyPwdEt: EditText) {
        verifyPwdEt.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED asks for the keyboard even though focus comes from code, not from a touch.
        imm.showSoftInput(verifyPwdEt, InputMethodManager.SHOW_FORCED)
    }

    /***
     * 关闭键盘
     */
    private fun hideSoftInput() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }


    /**
     * 页面跳转--实人认证
     * @param password String --密码
     * @param did String --DID
     */
    private fun goToIdentityAuthenticate(password: String, did: String) {
        // This forwards the incoming type and the entered password, not RetrievePassword as the
        // forgot-password path does.
        val intent = Intent(this@VerifyPwdActivity, IdentityAuthenticateActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("phoneNum", phoneNum)
        intent.putExtra("timestamp", timestamp)
        intent.putExtra("password", password)
        intent.putExtra("did", did)
        this@VerifyPwdActivity.startActivity(intent)
    }


    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        val did = getIntentExtra("did") ?: return
        val password = binding.verifyPwdEt.text.toString()
        loadingDialog.show()
        // The block runs only with a login result, so both branches reuse the password that just
        // logged in.
        singleSubscribe(DidManager.sdk.login(did, password)) {
            if (type == OperationType.CreateDid.name) {
                // 创建DID页面跳转过来，申请证书

                // 获取传参
                val name = getIntentExtra("name") ?: return@singleSubscribe
                // If any of these extras is missing, the callback returns without applying for a
                // certificate.
                val identityNum = getIntentExtra("identityNum") ?: return@singleSubscribe
                val token = getIntentExtra("token") ?: return@singleSubscribe

                applyForCertificate(did, name, identityNum, token, password)
            } else if (type == OperationType.RetrieveCertificate.name) {
                // 从找回证书过来验证密码
                val certKey = "certificate_$did"
                // The "" default means a missing entry is treated the same as an empty one and
                // leads to identity authentication.
                val certificate = certView.getPref(certKey, "")
                if (certificate.isEmpty()) {
                    loadingDialog.dismiss()
                    // 证书为空，发起实人认证
                    goToIdentityAuthenticate(password, did)
                    finish()
                    return@singleSubscribe
                }

                // 解密证书
                val decryptedCert = try {
                    // The key is the MD5 hex of the password. A DorvaTraDidException with
                    // DECRYPTED_ERROR clears the stored certificate and restarts identity
                    // authentication. Any other exception goes to handleException.
                    CryptoUtils.decrypt(certificate, password.md5Hex())
                } catch (e: Exception) {
                    val exception = e as? DorvaTraDidException
                    if (exception != null && exception.code == DidErrorCode.DECRYPTED_ERROR.code) {
                        // 解密证书失败
                        certView.removeAll(certKey)
                        // 发起实人认证
                        goToIdentityAuthenticate(password, did)
                        loadingDialog.dismiss()
                        finish()
                    } else {
                        handleException(e.toDidException())
                    }
                    return@singleSubscribe
                }

                // A true result saves the decrypted certificate with the password. A false result
                // clears the stored entry and restarts identity authentication.
                singleSubscribe(DidManager.sdk.verifyCertificate(did, decryptedCert)) { verified ->
                    if (verified) {
                        // 验证证书成功
                        saveCertificate(did, decryptedCert, password)
                    } else {
                        certView.removeAll(certKey)
                        // 验证证书失败，重新实人认证
                        goToIdentityAuthenticate(password, did)
                        loadingDialog.dismiss()
                        finish()
                    }
                }
            } else {
                // Only CreateDid and RetrieveCertificate are handled after login. Any other type
                // is reported as UNKNOWN_TYPE_PARAM_ERROR.
                handleException(createException(DidErrorCode.UNKNOWN_TYPE_PARAM_ERROR))
            }
        }

    }


}
