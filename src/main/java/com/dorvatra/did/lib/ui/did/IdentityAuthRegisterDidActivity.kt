/*
 * Collects a user's name and identity number behind a privacy-consent toggle, then obtains a DID
 * through DidManager.sdk and reports the outcome to the callback captured from
 * DidManager.pendingCallback. onCreate captures that callback and the phone extra, wires the
 * inputs that gate the submit button, and loads the privacy text. Submitting takes one of two
 * paths: with no phone number it checks the real name and offers a face-check tip; otherwise it
 * streams a verify code and exchanges the resulting token for a DID, falling back to the
 * face-check path on error code 4251. Face detection needs camera permission, granted directly or
 * through app settings, before handing off to DetectFaceForDidActivity.
 */
package com.dorvatra.did.lib.ui.did

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dorvatra.did.lib.R
import com.dorvatra.did.lib.abs.AbsXfActivity
import com.dorvatra.did.lib.databinding.ActivityIdentityAuthenticateRegisterDidBinding
import com.dorvatra.did.lib.export.DorvaTraDidException
import app.ui.dialog2.DetectFaceTipNewDialog
import app.did.DidCallback
import app.did.DidErrorCode
import app.did.DidManager
import app.did.DorvaTraResult
import app.did.toDidException
import app.identity.model.PrivacyTipInfoLink
import app.identity.model.PrivacyTipInfoResult
import permission.CameraPermissionDialog
import app.did.service.RealNameAuthApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver
import app.util.addAfterTextChangedListener
import app.util.getColorCompat
import app.util.getDrawableCompat
import app.did.util.mask
import app.util.applyLinkUrlSpans as setLinkedTextClickable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable

class IdentityAuthRegisterDidActivity : AbsXfActivity() {

    override val binding: ActivityIdentityAuthenticateRegisterDidBinding by lazy {
        ActivityIdentityAuthenticateRegisterDidBinding.inflate(layoutInflater)
    }

    /**
     * An empty value, including a missing extra, selects the verifyIdentity path on submit instead
     * of submitRegistration.
     */
    private lateinit var phoneNumExtra: String
    /**
     * Taken from DidManager.pendingCallback in onCreate; if that is null the activity finishes
     * before this is set, so no later path reads it uninitialized.
     */
    private lateinit var getDidCallback: DidCallback
    /**
     * Stored on each submit so openFaceDetection can forward them as extras; null until the first
     * submit.
     */
    private var name: String? = null
    private var identityNum: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        phoneNumExtra = intent?.getStringExtra("phoneNum") ?: ""

        // Without a pending callback there is nobody to report to, so the activity closes and the
        // return skips all wiring below.
        val callbacks = DidManager.pendingCallback ?: run { loadingDialog.dismiss();finish();return }
        this.getDidCallback = callbacks

        with(binding) {
            identityAuthenticateRegisterDidConfirmPrivacyIv.setOnClickListener {
                tracking.ClickTracker.track(it)
                // The activated state doubles as the consent flag that updateSubmitState reads.
                it.isActivated = !it.isActivated
                updateSubmitState()
            }
            identityAuthenticateRegisterDidSubmitBtn.apply {
                setOnClickListener {
                    // Saves the entered values for a later face-check hand-off, shows loading,
                    // then branches on whether a phone number was supplied.
                    tracking.ClickTracker.track(it);val id =
                    identityAuthenticateRegisterDidIdentityNumEt.text.toString();val n =
                    identityAuthenticateRegisterDidNameEt.text.toString();name =
                    n;identityNum =
                    id;loadingDialog.show();if (phoneNumExtra.isEmpty()) verifyIdentity(
                    n,
                    id
                ) else submitRegistration(n, id, phoneNumExtra)
                }
                // Starts unclickable; only updateSubmitState turns it on once consent and both
                // fields are present.
                isClickable = false
            }
            identityAuthenticateRegisterDidPhoneNumEt.text = phoneNumExtra.mask(3, 4)
            identityAuthenticateRegisterDidNameEt.addAfterTextChangedListener { updateSubmitState() }
            identityAuthenticateRegisterDidIdentityNumEt.addAfterTextChangedListener { updateSubmitState() }
        }

        // renderPrivacyText dismisses this loading dialog on both the success and the error
        // branch.
        loadingDialog.show()
        DidManager.sdk.fetchTip(RealNameAuthApi.AuthTip.E2_PROTOCOL)
            .singleSubscribeAddErrCallback(
                { renderPrivacyText(it) },
                {
                    // On fetch failure the privacy text is built from string resources with a
                    // single fallback link.
                    renderPrivacyText(
                        PrivacyTipInfoResult(
                            getString(R.string.privacy_tip_info),
                            listOf(
                                PrivacyTipInfoLink(
                                    getString(R.string.privacy_tip_info_link_text),
                                    getString(R.string.privacy_tip_info_link)
                                )
                            )
                        )
                    )
                })
    }

    /**
     * Enabled only when consent is activated and both fields are non-empty, e.g. consent on, name
     * "A", empty identity number gives disabled; clickability, activated state, text color and
     * background all follow the same flag.
     */
    private fun updateSubmitState() {
        with(binding) {
            val enabled =
                identityAuthenticateRegisterDidConfirmPrivacyIv.isActivated &&
                        !identityAuthenticateRegisterDidNameEt.text?.toString().isNullOrEmpty() &&
                        !identityAuthenticateRegisterDidIdentityNumEt.text?.toString().isNullOrEmpty()
            identityAuthenticateRegisterDidSubmitBtn.apply {
                isClickable = enabled; isActivated = enabled
                setTextColor(getColorCompat(if (enabled) R.color.submit_text_enabled else R.color.submit_text_disabled))
                background = getDrawableCompat(if (enabled) R.drawable.submit_bg_enabled else R.drawable.submit_bg_disabled)
            }
        }
    }

    /**
     * A checkRealName failure is dispatched on the main thread and swallowed as an empty Maybe, so
     * the observer gets onComplete, which does nothing because loading was already dismissed. On
     * success the E3 tip is fetched and shown; a tip failure shows the retry dialog, which still
     * leads to the camera check.
     */
    private fun verifyIdentity(name: String, identityNum: String) {
        DidManager.sdk.checkRealName(name, identityNum)
            .toMaybe()
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext {
                loadingDialog.dismiss()
                dispatchException(it.toDidException())
                Maybe.empty()
            }
            .observeOn(Schedulers.io())
            .flatMap { fetchTip(RealNameAuthApi.AuthTip.E3_CHECK_TIPS).toMaybe() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                MaybeObserver<PrivacyTipInfoResult> {
                override fun onSuccess(privacyTipInfo: PrivacyTipInfoResult) {
                    showTipDialog(privacyTipInfo)
                    loadingDialog.dismiss()
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    showRetryDialog();loadingDialog.dismiss()
                }

                override fun onComplete() {}
            })
    }

    /**
     * The token emitted by streamVerifyCode is passed to registerDid. Error 4251 switches to
     * checkRealName plus the E3 tip and always ends empty, so registerDid is skipped and
     * onComplete fires; every other error, including a checkRealName failure in that fallback,
     * reaches onError.
     */
    private fun submitRegistration(name: String, identityNum: String, phone: String) {
        DidManager.sdk.streamVerifyCode(name, identityNum, phone)
            .onErrorResumeNext { err ->
                // Error code 4251 falls back to face verification and shows the check tip
                if ((err as? DorvaTraDidException)?.code == 4251)
                    DidManager.sdk.checkRealName(name, identityNum)
                        .onErrorResumeNext { Single.error(it) }
                        .subscribeOn(Schedulers.io())
                        .toMaybe()
                        .flatMap {
                            // Whether the tip loads (tip dialog) or fails (retry dialog), the user
                            // is offered the camera check, and the final flatMap to empty stops
                            // the chain before registration.
                            fetchTip(RealNameAuthApi.AuthTip.E3_CHECK_TIPS)
                                .toMaybe()
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorResumeNext { showRetryDialog(); Maybe.empty() }
                                .doOnSuccess { showTipDialog(it) }
                                .flatMap { Maybe.empty() }
                        }
                else Maybe.error(err)
            }
            .observeOn(Schedulers.io())
            .flatMap { registerDid(name, identityNum, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                MaybeObserver<String> {
                // Clears pendingCallback before reporting, then passes the DID, the name and the
                // identity number masked with mask(6, 4), plus a timestamp.
                override fun onSuccess(did: String) {
                    DidManager.pendingCallback = null;loadingDialog.dismiss();getDidCallback.onSuccess(
                    DorvaTraResult(
                        did,
                        name,
                        identityNum.mask(6, 4)
                    ), System.currentTimeMillis()
                );finish()
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    loadingDialog.dismiss();dispatchException(e.toDidException())
                }

                // Reached on the 4251 fallback path; the tip or retry dialog stays open for the
                // user.
                override fun onComplete() {
                    loadingDialog.dismiss()
                }
            })
    }

    /**
     * Every error outcome clears pendingCallback, reports the exception with a timestamp and
     * closes the activity; the permission dialog's exit action also lands here.
     */
    override fun handleException(exception: DorvaTraDidException) {
        DidManager.pendingCallback = null;loadingDialog.dismiss(); getDidCallback.onError(
            exception,
            System.currentTimeMillis()
        );finish()
    }

    /**
     * Already-granted permission goes straight to face detection; otherwise the answer arrives in
     * onRequestPermissionsResult under cameraRequestCode.
     */
    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                cameraPermission
            ) == PackageManager.PERMISSION_GRANTED
        ) openFaceDetection()
        else ActivityCompat.requestPermissions(this, arrayOf(cameraPermission), cameraRequestCode)
    }

    /**
     * Forwards the stored name and identity number and finishes without invoking getDidCallback or
     * clearing DidManager.pendingCallback.
     */
    private fun openFaceDetection() {
        loadingDialog.dismiss()
        val intent = Intent(this, DetectFaceForDidActivity::class.java)
        intent.putExtra("name", name);intent.putExtra(
        "identityNum",
        identityNum
    );startActivity(intent);finish()
    }

    /**
     * On return from app settings, face detection opens only when the request code matches and the
     * camera is now granted; any other case goes to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (ContextCompat.checkSelfPermission(
                this,
                cameraPermission
            ) == PackageManager.PERMISSION_GRANTED && requestCode == settingsRequestCode
        ) openFaceDetection() else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only a result for exactly one camera permission under cameraRequestCode is handled here;
        // all else goes to the base class.
        if (requestCode != cameraRequestCode || grantResults.size != 1 || permissions.size != 1 || permissions[0] != cameraPermission) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);return
        }
        // A denial shows CameraPermissionDialog: its first action reports USER_EXIT, the second
        // opens this app's details settings, whose return is checked in onActivityResult.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) openFaceDetection() else
            CameraPermissionDialog(this, {
                handleException(DidErrorCode.USER_EXIT.toDorvaTraException("${javaClass.simpleName}, permission dialog return"))
            }) {
                startActivityForResult(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.parse("package:$packageName")
                    }, settingsRequestCode
                )
            }.show()
    }

    private fun fetchTip(tip: RealNameAuthApi.AuthTip) = DidManager.sdk.fetchTip(tip)

    private fun renderPrivacyText(info: PrivacyTipInfoResult) {
        loadingDialog.dismiss()
        // Null content leaves span null, so the TextView ends up empty; links are passed as
        // title-to-link pairs, none when linkList is null.
        val span = info.content?.let { SpannableString(it) }
        span?.setLinkedTextClickable(
            this,
            info.content,
            links = *(info.linkList?.map { it.title to it.link }?.toTypedArray() ?: arrayOf())
        )
        with(binding.identityAuthenticateRegisterDidConfirmPrivacyTv) {
            // LinkMovementMethod makes the link spans respond to taps, and the transparent
            // highlight hides the tap highlight.
            text = span; movementMethod = LinkMovementMethod.getInstance(); highlightColor =
                Color.TRANSPARENT
        }
    }

    /**
     * Exchanges the token from streamVerifyCode for the DID string that onSuccess reports.
     */
    private fun registerDid(name: String, identityNum: String, token: String) =
        DidManager.sdk.getVerifyToken(name, identityNum, token).toMaybe()

    /**
     * Uses the default tip text; confirming starts the same camera check as the tip dialog.
     */
    private fun showRetryDialog() {
        DetectFaceTipNewDialog(
            this,
            getString(R.string.detect_face_tip_default)
        ) { checkCameraPermission() }.show()
    }

    private fun showTipDialog(t: PrivacyTipInfoResult) {
        // Falls back to the default tip text when the fetched content is null.
        DetectFaceTipNewDialog(this, t.content ?: getString(R.string.detect_face_tip_default)) { checkCameraPermission() }.show()
    }

    companion object {
        const val cameraPermission = Manifest.permission.CAMERA
        /**
         * The two distinct request codes let onActivityResult and onRequestPermissionsResult each
         * recognize their own return.
         */
        const val settingsRequestCode = 2237
        const val cameraRequestCode = 8823
    }

}
