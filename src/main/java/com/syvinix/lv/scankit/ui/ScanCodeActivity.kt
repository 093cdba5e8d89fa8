/*
 * Scan screen that reads its options from a JSON intent extra, previews the camera and feeds
 * byte-array frames to a decoder, and can also decode a picture chosen from the gallery. Both
 * paths end in publishResult, which serializes the result to JSON and hands it to the shared
 * launcher callback before finishing. The back key, the return button and a missing camera
 * permission report an error code instead. The top-level functions at the end hold the click and
 * frame handlers and receive the activity or its binding explicitly. The decoder must exist before
 * the camera starts delivering frames.
 */
package com.syvinix.lv.scankit.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.config4.R
import app.decode.LocalImageScanner
import app.picture.PictureSelectorHelper
import app.resource.toDrawable
import app.scan.ScanDecoder
import app.scan2.ResultCode
import app.scan2.ScanLauncher
import thread.MainThread as ThreadHelper
import app.toast.shortToast
import app.util2.SystemInfo
import app.view.hide
import app.view.show
import app.window.WindowUtils
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.syvinix.lv.scankit.core.ScanCodeParamsModel
import com.syvinix.lv.scankit.core.ScanCodeResultModel
import com.syvinix.lv.scankit.databinding.ActivityScanBinding
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.frame.Frame
import json2.MoshiHelper
import kotlinx.coroutines.launch
import log.Logger
import media.BitmapHelper
import utils.PermissionUtils
import tracking.ClickTracker
import utils.ScreenUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 扫一扫界面
 * 包含 扫码扫描、相册扫描
 */
class ScanCodeActivity : AppCompatActivity() {
    companion object {

        const val TAG = "ScanCodeActivity"

        // 二维码
        const val TYPE_QR_CODE  = "qrCode"
        // 条形码
        const val TYPE_BAR_CODE = "barCode"
        // paramKey 参数的提取键，前后需要一致
        const val EXTRA_PARAM_KEY = "paramKey"

        /**
         * 返回成功结果
         * @param result 结果
         */
        private fun reportSuccess(result: String, activity: ScanCodeActivity) {
            Logger.log(TAG, "callbackSuccess: success,result=$result")
            ScanLauncher.callback?.onSuccess(result)
            // Clearing the shared callback means only the first success or error reaches the
            // caller; any later report skips the callback and just finishes again.
            ScanLauncher.callback = null
            activity.finish()
        }

        /**
         * 返回失败的结果
         * @param exception 失败的原因
         */
        private fun reportError(exception: ResultCode, activity: ScanCodeActivity) {
            Logger.log(TAG, "callbackError: exception=$exception")
            ScanLauncher.callback?.onResult(exception)
            ScanLauncher.callback = null
            activity.finish()
        }

    }

    private fun createToggleDrawable(
        drawableChecked: Drawable,
        drawableUnchecked: Drawable
    ): StateListDrawable {
        // A StateListDrawable uses the first state set that matches, so the unchecked entry must
        // come first; the empty set matches any state and serves as the checked image.
        return StateListDrawable().apply {
            // 未选中状态
            addState(intArrayOf(-android.R.attr.state_checked), drawableUnchecked)

            // 选中状态
            addState(intArrayOf(), drawableChecked)
        }

    }

    /**
     * 绑定当前 Actiivty
     */
    lateinit var binding: ActivityScanBinding
    /**
     * 参数，打开当前 Activty 前配置的参数
     */
    var params: ScanCodeParamsModel = ScanCodeParamsModel()

    /**
     * 扫码解码服务
     */
    lateinit var scanDecodeService: ScanDecoder

    @OptIn(ExperimentalStdlibApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This check runs before anything is inflated, so without camera access the screen reports
        // unauthorized and closes without opening the camera.
        if (!PermissionUtils.isGranted(this, android.Manifest.permission.CAMERA)) {
            Logger.log(TAG, "onCreate: no permission")
            finishWithError(ResultCode.unauthorized)
            return
        }
        WindowUtils.applyWindowStyle(this)
        // 解析参数
        intent?.getStringExtra(EXTRA_PARAM_KEY)?.let {
            try {
                (MoshiHelper.parseJson(typeOf<ScanCodeParamsModel>().javaType, it) as ScanCodeParamsModel?)?.let { m ->
                    params = m
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        params.initDefault()
        binding = ActivityScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initScanService must run before initView, because initView opens the camera and
        // registers a frame processor that calls the lateinit decoder.
        initScanService()
        initView()
    }

    override fun onStop() {
        super.onStop()
        // 当页面不可见时，关掉手电筒
        binding.ivFlashlight.apply {
            if (isChecked) {
                isChecked = false
            }

        }
    }

    fun initView() {
        binding.apply {
            tvTitle.text = params.title // 顶部标题
            tvQRCodeHint.text = params.tips // 中间位置的描述文案
            val layoutParam =
                titleBar.layoutParams as ViewGroup.MarginLayoutParams // 设置顶部Title和状态栏间的间距
            layoutParam.apply {
                topMargin = ScreenUtils.getDefaultStatusBarHeight()
            }
            titleBar.layoutParams = layoutParam
            vBack.setOnClickListener {
                onBackClick(this@ScanCodeActivity, it)
            } // 返回按钮

            // Binding the camera to the activity lifecycle lets CameraView open and close it along
            // with the screen.
            camera.setLifecycleOwner(this@ScanCodeActivity)
            camera.setAudio(Audio.OFF) // 关闭媒体声音
            camera.setMode(Mode.PICTURE) // 设置仅拍照模式
            camera.open()
            camera.addFrameProcessor { frameEvent ->
                onScanFrame(this@ScanCodeActivity, frameEvent)
            }
            camera.addCameraListener(CameraErrorListener())
            // Flash controls are hidden on devices reported to have no flash, so the torch toggle
            // is never offered there.
            val flashVisibility = if (SystemInfo.hasFlash()) View.VISIBLE else View.GONE
            ivFlashlight.visibility = flashVisibility
            tvFlashlight.visibility = flashVisibility
            ivFlashlight.background = createToggleDrawable(
                R.mipmap.flashlight_on.toDrawable(),
                R.mipmap.flashlight_off.toDrawable()
            )
            ivFlashlight.setOnCheckedChangeListener { buttonView, isChecked ->
                onFlashToggled(this, buttonView, isChecked)
            }
            // Both text labels forward to their icons, so tapping the text and tapping the icon
            // run the same handler.
            tvFlashlight.setOnClickListener {
                onFlashClick(this@apply, it)
            }

            tvAlbum.setOnClickListener {
                onAlbumIconClick(this@apply, it)
            }
        }
        initAlbumButton()
    }

    private fun initAlbumButton() {
        // An onlyFromCamera of null or false enables the gallery; only an explicit true hides both
        // album controls and leaves the icon without a click listener.
        val enableAlbum = params.onlyFromCamera != true
        if (enableAlbum) {
            binding.ivAlbum.setOnClickListener {
                onAlbumClick(this@ScanCodeActivity, it)
            }
        } else {
            binding.tvAlbum.hide()
            binding.ivAlbum.hide()
        }
    }

    fun finishWithError(exception: ResultCode) {
        // runOnUiThread runs the report at once on the main thread or posts it there from a
        // decoder thread, so these two methods can be called from any thread.
        runOnUiThread {
            reportError(exception,this@ScanCodeActivity)
        }

    }

    fun finishWithResult(result: String) {
        runOnUiThread {
            reportSuccess(result,this@ScanCodeActivity)
        }
    }

    /**
     * 初始化扫码扫描服务
     */
    private fun initScanService() {
        // Every decoded result from the camera frames goes straight to publishResult, so the first
        // successful decode closes the screen.
        scanDecodeService =
            ScanDecoder(
                this,
                params.localScanType
            ) { result ->
                Logger.log(TAG, "initService: ${result.text}")
                publishResult(result)
            }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun publishResult(result: ScanCodeResultModel) {
        val jsonStr = MoshiHelper.toJson(typeOf<ScanCodeResultModel>().javaType, result)
        finishWithResult(jsonStr)
    }

    override fun onBackPressed() {
        // The error code is still reported after the default back handling, through the same path
        // as the return button.
        super.onBackPressed()
        finishWithError(ResultCode.clickReturn)
    }

}

private fun onBackClick(activity: ScanCodeActivity, view: View) {
    ClickTracker.onClick(view)
    activity.finishWithError(ResultCode.clickReturn)
}

private fun onAlbumClick(activity: ScanCodeActivity, view: View) {
    ClickTracker.onClick(view)
    // 打开相册选择图片
    PictureSelectorHelper.openGalleryWithPermission(
        activity,
        SelectMimeType.ofImage(),
        false,
        EmptyAction,
        object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // Only the first selected item is used; an empty selection or a missing path shows
                // a toast and stops.
                val lm: LocalMedia? = result.firstOrNull()
                val path = lm?.realPath
                if (path.isNullOrEmpty()) {
                    shortToast("图片获取失败")
                    return
                }
                // 获取选中的图片并解码
                activity.lifecycleScope.launch {
                    val progressBar = activity.binding.progress
                    progressBar.show()
                    // The second argument is the helper's pixel limit, 2025 × 1024 = 2,073,600.
                    val bmp = BitmapHelper.decodeFileWithPixelLimit(
                        path,
                        2025L * 1024L
                    )
                    val localScanType = activity.params.localScanType
                    LocalImageScanner.scan(activity, bmp, localScanType, local@{ result ->
                        Logger.log(ScanCodeActivity.TAG, "onResult: ${result?.text}")
                        progressBar.hide()
                        if (result == null) {
                            // A null result means nothing was recognised; the progress bar is
                            // hidden first, and the optional failure toast is shown 200 ms later.
                            ThreadHelper.postDelayed( {
                                showAlbumFailToast(activity)
                            }, 200)

                            return@local
                        }
                        // 处理识别结果
                        activity.publishResult(result)
                    })
                }

            }

            override fun onCancel() {
            }
        }
    )
}

private fun onFlashClick(binding: ActivityScanBinding, view: View) {
    ClickTracker.onClick(view)
    // performClick toggles the checkable icon, which in turn fires onFlashToggled.
    binding.ivFlashlight.performClick()
}

private fun onFlashToggled(
    binding: ActivityScanBinding,
    buttonView: CompoundButton,
    isChecked: Boolean
) {
    ClickTracker.onCheckedChanged(buttonView, isChecked);
    // The torch stays on while the icon is checked, and the label names the action the next tap
    // will take.
    if (isChecked) {
        binding.camera.setFlash(Flash.TORCH)
        binding.tvFlashlight.text = "关闭手电筒"
    } else {
        binding.camera.setFlash(Flash.OFF)
        binding.tvFlashlight.text = "打开手电筒"
    }
}

private fun onScanFrame(activity: ScanCodeActivity, frameEvent: Frame) {
    // 仅处理 byte[] 格式的帧数据
    if (frameEvent.dataClass == ByteArray::class.java) {
        val size = frameEvent.size
        activity.scanDecodeService.submitFrame(size.width, size.height, frameEvent.getData())
    }
}

private fun onAlbumIconClick(binding: ActivityScanBinding, view: View) {
    ClickTracker.onClick(view)
    // callOnClick just invokes the icon's listener, if it has one; with the album disabled the
    // icon has none, so nothing happens.
    binding.ivAlbum.callOnClick()
}

private fun showAlbumFailToast(activity: ScanCodeActivity) {
    val tips: String? = activity.params.albumFailToast
    // With no message configured, a failed gallery scan shows nothing.
    if (tips != null) {
        shortToast(tips)
    }
}
