/*
 * Collects a user's name and ID number on a real-name authentication screen, submits them with the
 * phone number held by the base activity, and then leads to face detection. onCreate loads the
 * privacy consent text, with a local fallback, and the submit button turns active only when the
 * consent toggle is on and both fields are non-empty. Submitting calls bindPhone and then branches
 * on the type string: CreateDid goes straight to the face tip dialog, while the two retrieve types
 * first call bindRealName. The live-check tip leads to a camera permission check, and once
 * permission is granted, whether directly, through the request callback or after returning from
 * app settings, startDetectFace forwards all collected values to DetectFaceActivity and finishes
 * this screen.
 */
package com.dorvatra.did.lib.ui.identity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dorvatra.did.lib.abs.AbsCertificateActivity
import com.dorvatra.did.lib.databinding.ActivityIdentityAuthenticateBinding
import com.dorvatra.did.lib.ui.face.DetectFaceActivity
import app.did.DidErrorCode
import app.did.DidManager
import app.ui.dialog2.CameraUseTipDialog
import app.ui.dialog2.DetectFaceTipDialog
import app.identity.model.PrivacyTipInfoLink
import app.identity.model.PrivacyTipInfoResult
import permission.CameraPermissionDialog as PermissionTipDialog
import app.did.type.DetectType as RequestType
import res.R
import app.did.service.RealNameAuthApi
import tracking.ClickTracker
import app.util.ContextDrawables
import app.did.util.mask
import app.util.addAfterTextChangedListener
import app.util.applyLinkUrlSpans

/**
 * 实名认证页面
 *
 * 提交姓名、身份证号和手机号后进入刷脸流程
 */
class IdentityAuthenticateActivity : AbsCertificateActivity() {
    /**
     * The two request codes separate the permission request callback from the return out of the
     * system settings page.
     */
    companion object {
        const val PERMISSION_REQUEST_CODE = 8623
        const val SETTINGS_REQUEST_CODE = 2537

        const val CAMERA_PERMISSION = Manifest.permission.CAMERA
    }

    /**
     * Inflated on first access; the overridden binding property below hands this same instance to
     * the base class.
     */
    private val bindingLazy by lazy {
        ActivityIdentityAuthenticateBinding.inflate(layoutInflater)
    }

    // 用户姓名
    private var name: String? = null

    // 用户身份证号
    private var identityNum: String? = null

    /**
     * Each extra is read once and cached, and is null when the launching intent did not carry it.
     */
    private val didLazy by lazy { intent?.getStringExtra("did") }
    private val passwordLazy by lazy { intent?.getStringExtra("password") }

    override val binding: ActivityIdentityAuthenticateBinding
        get() = bindingLazy


    private fun getDid() = didLazy

    private fun getPassword() = passwordLazy

    private fun onConfirmPrivacyClick(view: View) {
        ClickTracker.track(view)
        // The activated state of this view serves as the consent flag, and updateSubmitState reads
        // it back.
        view.isActivated = !view.isActivated
        updateSubmitState()
    }

    private fun onSubmitClick(view: View) {
        ClickTracker.track(view)
        // 点击了下一步
        // 认证流程
        // 提交姓名，身份证号，电话号
        val username = binding.identityAuthenticateNameEt.text.toString().also { name = it }
        // Stored in identityNum for the same reason as the name above.
        val id = binding.identityAuthenticateIdentityNumEt.text.toString().also { identityNum = it }

        loadingDialog.show()
        submitByType(username, id)
    }

    private fun updateSubmitState() {
        val activated = binding.identityAuthenticateConfirmPrivacyIv.isActivated
        val hasName = !binding.identityAuthenticateNameEt.text?.toString().isNullOrEmpty()
        val hasId = !binding.identityAuthenticateIdentityNumEt.text?.toString().isNullOrEmpty()
        // Example: consent on, name "A", ID empty gives false, so the button stays unclickable and
        // uses the disabled colour and background.
        val clickable = activated && hasName && hasId
        binding.identityAuthenticateSubmitBtn.isClickable = clickable
        binding.identityAuthenticateSubmitBtn.isActivated = clickable
        binding.identityAuthenticateSubmitBtn.setTextColor(
            ContextDrawables.getColor(this, if (clickable) R.color.submit_text_enabled else R.color.submit_text_disabled)
        )
        binding.identityAuthenticateSubmitBtn.background =
            ContextDrawables.getDrawable(this, if (clickable) R.drawable.bg_submit_enabled else R.drawable.bg_submit_disabled)
    }

    private fun checkCameraPermission() {
        // 做运行时权限检测
        val permission = ContextCompat.checkSelfPermission(this, CAMERA_PERMISSION)
        // If permission is already held, the system request is skipped and face detection starts
        // at once.
        if (permission == PackageManager.PERMISSION_GRANTED) {
            startDetectFace()
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(CAMERA_PERMISSION), PERMISSION_REQUEST_CODE
            )
        }
    }

    // 有了相机权限，跳转到刷脸页面
    private fun startDetectFace() {
        val intent = Intent(this, DetectFaceActivity::class.java)
        // type, phoneNum and timestamp come from the base activity and are passed through
        // unchanged.
        intent.putExtra("type", type)
        intent.putExtra("phoneNum", phoneNum)
        intent.putExtra("timestamp", timestamp)
        intent.putExtra("did", getDid())
        intent.putExtra("password", getPassword())
        intent.putExtra("name", name)
        intent.putExtra("identityNum", identityNum)
        startActivity(intent)
        // Finishing removes this screen, so going back from face detection does not return to the
        // form.
        finish()
    }

    private fun showPrivacyTip(privacyTipInfo: PrivacyTipInfoResult) {
        loadingDialog.dismiss()
        // When content is null, spannableString stays null and the TextView ends up with no text.
        val spannableString = privacyTipInfo.content?.let { content ->
            // 把网络数据处理成 SpannableString 时，待处理文本是 content，关键词由 links 提供
            SpannableString(content).also { spannable ->
                spannable.applyLinkUrlSpans(
                    this,
                    content,
                    links = *(privacyTipInfo.linkList?.map {
                        // Each link becomes a (title, link) pair whose title is matched inside
                        // content; a null list gives no links.
                        Pair(it.title, it.link)
                    } ?: emptyList()).toTypedArray()
                )
            }
        }

        binding.identityAuthenticateConfirmPrivacyTv.let blk@{
            // SpannableString 和 LinkMovementMethod 共同使用，为TextView 设置跳转链接
            it.text = spannableString
            // Without LinkMovementMethod, the URL spans would be drawn but would not react to
            // taps.
            it.movementMethod = LinkMovementMethod.getInstance()
            // 跳转时去掉TextView点击后的背景色
            it.highlightColor = Color.TRANSPARENT
        }
    }

    private fun showLiveCheckTips() {
        loadingDialog.show()
        singleSubscribeAddErrCallback(
            DidManager.sdk.fetchTip(RealNameAuthApi.AuthTip.LIVE_CHECK_TIPS),
            {
                // A null server tip falls back to the local string, which is the same text the
                // error branch uses.
                val tip = it.content ?: getString(R.string.live_check_tips)
                CameraUseTipDialog(
                    this,
                    tip
                ) {
                    // Confirming the tip dialog is the only path into the camera permission check.
                    checkCameraPermission()
                }.show()
                loadingDialog.dismiss()
            }, {
                val tip = getString(R.string.live_check_tips)
                CameraUseTipDialog(this, tip) {
                    checkCameraPermission()
                }.show()
                loadingDialog.dismiss()
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the base class reports it is not ready, none of the listeners or tip loading below
        // are set up.
        if (!isReady()) return

        binding.identityAuthenticateConfirmPrivacyIv.setOnClickListener {
            onConfirmPrivacyClick(it)
        }
        binding.identityAuthenticateSubmitBtn.run {
            setOnClickListener {
                onSubmitClick(it)
            }
            // The button starts unclickable; only updateSubmitState can enable it.
            isClickable = false
        }
        // 填充手机号
        binding.identityAuthenticatePhoneNumEt.text =
            phoneNum.mask(3, 4)
        binding.identityAuthenticateNameEt
            .addAfterTextChangedListener {
                // Every edit re-evaluates the submit state, so clearing a field disables the
                // button again.
                updateSubmitState()
            }
        binding.identityAuthenticateIdentityNumEt
            .addAfterTextChangedListener {
                updateSubmitState()
            }
        loadingDialog.show()
        // 获取E2协议的tips
        singleSubscribeAddErrCallback(
            DidManager.sdk.fetchTip(RealNameAuthApi.AuthTip.E2_PROTOCOL),
            {
                showPrivacyTip(it)
            }, {
                // On failure, a local PrivacyTipInfoResult with a single link is built so the
                // consent text is still shown.
                val title = getString(R.string.privacy_tip_info_content)
                val linkKey = getString(R.string.privacy_tip_info_link_text)
                val content = getString(R.string.privacy_tip_info_link)
                showPrivacyTip(
                    PrivacyTipInfoResult(
                        title,
                        listOf(PrivacyTipInfoLink(linkKey, content))
                    )
                )
            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only a result for exactly one camera permission under this request code is handled here;
        // anything else goes to super.
        if (requestCode == PERMISSION_REQUEST_CODE
            && grantResults.size == 1
            && permissions.size == 1
            && permissions[0] == CAMERA_PERMISSION
        ) {
            // 权限请求回调
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDetectFace()
            } else {
                // On denial, cancelling ends the flow through handleException with USER_EXIT,
                // while confirming opens this app's details page in system settings.
                PermissionTipDialog(this, {
                    // 取消
                    handleException(DidErrorCode.USER_EXIT.toDorvaTraException(javaClass.simpleName + ", permission dialog return"))
                }) {
                    // 确定，去设置
                    val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The package: scheme points the settings page at this application.
                    val uri = Uri.parse("package:$packageName")
                    i.data = uri
                    startActivityForResult(i, SETTINGS_REQUEST_CODE)
                }.show()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    // 绑定实名信息，成功后弹出刷脸提示
    private fun requestCertificate(did: String, name: String, id: String) {
        // When binding succeeds, loading is dismissed and the same face tip dialog as the
        // CreateDid branch is shown.
        singleSubscribe(DidManager.sdk.bindRealName(did, name, id)) {
            loadingDialog.dismiss()
            DetectFaceTipDialog(this) {
                // 刷脸弹窗点击
                showLiveCheckTips()
            }.show()
        }
    }

    // 提交姓名、身份证号和手机号，成功后按请求类型继续
    private fun submitByType(name: String, id: String) {
        singleSubscribe(DidManager.sdk.bindPhone(name, id, phoneNum)) {
            // type is a string, so it is compared against the enum constant names.
            when (type) {
                RequestType.CreateDid.name -> {
                    loadingDialog.dismiss()
                    DetectFaceTipDialog(this) {
                        // 刷脸弹窗点击
                        showLiveCheckTips()
                    }.show()
                }
                RequestType.RetrieveCertificate.name -> {
                    // A missing did ends this callback without calling requestCertificate.
                    val did = getIntentExtra("did") ?: return@singleSubscribe
                    // The password is only required to be present; it is not passed to
                    // requestCertificate.
                    getIntentExtra("password") ?: return@singleSubscribe

                    requestCertificate(did, name, id)
                }
                RequestType.RetrievePassword.name -> {
                    val did = getIntentExtra("did") ?: return@singleSubscribe

                    requestCertificate(did, name, id)
                }
                else -> {
                    // Any type that is not one of the three names is reported as an error.
                    handleException(createException(DidErrorCode.UNKNOWN_TYPE_PARAM_ERROR))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Settings give back no grant result, so permission is checked again; if it is still
        // denied, the call falls through to super and the flow stops here.
        val permission = ContextCompat.checkSelfPermission(this, CAMERA_PERMISSION)
        if (requestCode == SETTINGS_REQUEST_CODE
            && permission == PackageManager.PERMISSION_GRANTED
        ) {
            startDetectFace()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
