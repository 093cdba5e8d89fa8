/*
 * Collects a new six-digit numeric password twice, checks that the two entries match and submits
 * it through DidManager.sdk, then calls applyForCertificate. Two text-change listeners keep the
 * submit button enabled only while both fields hold text. The eye icons switch each field between
 * plain and masked digits. The inherited type value picks the SDK call: CreateDid verifies the
 * password and RetrievePassword resets it by identity. The intent must carry did, token, name and
 * identityNum.
 */
package com.dorvatra.did.lib.ui.pwd.set

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.util.addAfterTextChangedListener
import app.util.getColorCompat as colorCompat
import app.util.dpToPx
import app.util.getDrawableCompat as drawableCompat
import app.util.setCompoundDrawableResourcesWithBounds
import app.util.toast
import app.did.DidErrorCode
import app.did.DidManager
import com.dorvatra.did.lib.abs.AbsCertificateActivity
import com.dorvatra.did.lib.databinding.ActivitySetPwdBinding
import tracking.ClickTracker
import res.R
import app.did.type.DetectType as OperationType

/**
 * 设置密码
 *
 */
class SetPwdActivity : AbsCertificateActivity(), View.OnClickListener {

    override val binding: ActivitySetPwdBinding by lazy { ActivitySetPwdBinding.inflate(layoutInflater) }

    /**
     * Both flags start false, so each field opens masked, and each flag is changed only by its own
     * eye icon.
     */
    private var pwdVisible = false
    private var confirmPwdVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isReady()) return

        // 提示文案前加图标
        binding.setPwdTipTv.setCompoundDrawableResourcesWithBounds(
            leftWidth = dpToPx(16),
            leftHeight = dpToPx(16),
            leftResId = R.drawable.pwd_tip_icon,
            drawablePadding = dpToPx(3)
        )
        // 请输入密码文本
        binding.setPwdEt.addAfterTextChangedListener {
            val password = it?.toString()
            // Clearing either field disables submit. Typing enables it only when the other field
            // already has text: password "1" with an empty confirm field leaves the button as it
            // was.
            if (password.isNullOrEmpty()) {
                // 重置提交按钮状态
                updateSubmitButton(false)
            } else if (binding.setConfirmPwdEt.text.toString().isNotEmpty()) {
                updateSubmitButton(true)
            }
        }

        // 确认密码文本
        binding.setConfirmPwdEt.addAfterTextChangedListener {
            val password = it?.toString()
            if (password.isNullOrEmpty()) {
                // 重置提交按钮状态
                updateSubmitButton(false)
            } else if (binding.setPwdEt.text.toString().isNotEmpty()) {
                updateSubmitButton(true)
            }
        }

        // 提交按钮
        binding.setPwdSubmitBtn.apply {
            setOnClickListener(this@SetPwdActivity)
            // The button starts unclickable and only the text listeners make it clickable again.
            isClickable = false
        }

        // 预览密码
        updateVisibilityIcon(binding.setPwdVisibilityIv, binding.setPwdEt, pwdVisible)
        // 确认密码
        updateVisibilityIcon(binding.setConfirmPwdVisibilityIv, binding.setConfirmPwdEt, confirmPwdVisible)

        // 请输入密码文本框后预览密码按钮
        binding.setPwdVisibilityIv.setOnClickListener(::onPwdVisibilityClick)
        // 确认密码文本框后预览密码按钮
        binding.setConfirmPwdVisibilityIv.setOnClickListener(::onConfirmPwdVisibilityClick)
    }


    /**
     * 请输入密码文本框后预览密码按钮
     */
    private fun onPwdVisibilityClick(v: View) {
        ClickTracker.trackClick(v)
        // The flag is flipped first so the icon and input type show the new state.
        pwdVisible = !pwdVisible
        updateVisibilityIcon(v, binding.setPwdEt, pwdVisible)
    }

    /**
     * 确认密码文本框后预览密码按钮
     */
    private fun onConfirmPwdVisibilityClick(v: View) {
        ClickTracker.trackClick(v)
        confirmPwdVisible = !confirmPwdVisible
        updateVisibilityIcon(v, binding.setConfirmPwdEt, confirmPwdVisible)
    }

    /**
     * Clickability, activated state, text color and background change together, so the button's
     * look always matches whether it responds.
     */
    private fun updateSubmitButton(enable: Boolean) {
        binding.setPwdSubmitBtn.apply {
            isClickable = enable
            isActivated = enable
            setTextColor(colorCompat(if (enable) R.color.submit_text_enabled else R.color.submit_text_disabled))
            background = drawableCompat(if (enable) R.drawable.submit_bg_enabled else R.drawable.submit_bg_disabled)
        }
    }

    /**
     * 更新密码预览切换按钮
     */
    private fun updateVisibilityIcon(v: View, setPwdEt: EditText, visible: Boolean) {
        val resId = if (visible) R.drawable.pwd_visible else R.drawable.pwd_invisible
        (v as? ImageView)?.setImageResource(resId)
        // Both states keep a numeric keyboard. Only the hidden state adds
        // TYPE_NUMBER_VARIATION_PASSWORD to mask the digits.
        setPwdEt.inputType = if (visible) InputType.TYPE_CLASS_NUMBER
        else InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
    }

    override fun onClick(view: View?) {
        ClickTracker.trackClick(view)

        val password = binding.setPwdEt.text.toString()
        // Only the length is checked here, so "12345" gets the length toast before it is compared
        // with the confirm field.
        if (password.length != 6) {
            toast(R.string.pwd_length_error)
            return
        }

        val confirmPwd = binding.setConfirmPwdEt.text.toString()
        // This is an exact string comparison, so "123456" and "123457" show the mismatch toast.
        if (password != confirmPwd) {
            toast(R.string.pwd_mismatch)
            return
        }

        loadingDialog.show()

        // 获取传参
        val did = getIntentExtra("did") ?: return
        // A missing did, token, name or identityNum extra returns from onClick without any SDK
        // call.
        val token = getIntentExtra("token") ?: return
        val name = getIntentExtra("name") ?: return
        val identityNum = getIntentExtra("identityNum") ?: return

        // type is compared with the enum names, so the screen that starts this one must pass the
        // name string.
        if (type == OperationType.CreateDid.name) {
            // 创建DID跳转过来
            singleSubscribe(DidManager.sdk.verifyPassword(did, password, token)) {
                // Both branches end with the same applyForCertificate call, using the password
                // just entered.
                applyForCertificate(did, name, identityNum, token, password)
            }
        } else if (type == OperationType.RetrievePassword.name) {
            // 重置密码
            singleSubscribe(
                DidManager.sdk.resetPasswordByIdentity(
                    did,
                    password,
                    name,
                    identityNum,
                    token
                )
            ) {
                // 申请证书
                applyForCertificate(did, name, identityNum, token, password)
            }
        } else {
            // Any type other than CreateDid or RetrievePassword is reported as
            // UNKNOWN_TYPE_PARAM_ERROR.
            handleException(createException(DidErrorCode.UNKNOWN_TYPE_PARAM_ERROR))
        }

    }

}
