/*
 * Runs a one-photo capture screen that takes a picture, crops and resizes it, saves it as a JPEG,
 * uploads it to object storage and reports the outcome through the callback in
 * CaptureCallbackHolder. onCreate checks camera permission, reads the CaptureParamModel JSON from
 * the intent and wires up the camera listener. A taken picture moves the screen from live preview
 * to result view through setPreviewState, which also keeps the bitmap that will be uploaded. The
 * upload is a chain of steps: save to the cache directory, fetch a token, build the storage
 * client, fetch a file key, upload with progress, then post the file record. Every exit goes
 * through finishWithResult or notifySuccess, which call the callback, clear it, delete the cache
 * directory and finish.
 */
package com.dorvatra.capture.ui

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import callback.CaptureCallbackHolder
import f20.CaptureException as Errors
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Mode
import com.dorvatra.capture.databinding.ActivityCaptureBinding
import com.dorvatra.capture.model.AlertDialogConfigModel
import com.dorvatra.capture.model.CaptureParamModel
import com.dorvatra.capture.model.CaptureResultModel
import com.dorvatra.capture.model.SaveFileResponse
import dialog.ConfigDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import log.Logger
import res.R
import upload.UploadApi
import upload.UploadCallback
import utils.BitmapUtils
import utils.DisplayUtils
import utils.FileUtils
import utils.ImageHelper
import app.util4.JsonUtils
import utils.PermissionUtils
import app.util4.setOnDebouncedClickListener as setThrottledClick
import app.view.setVisibleOrGone as setVisible

class CaptureActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCaptureBinding
    /**
     * Parsed from the intent extra in onCreate. Code after the isInitialized check in onCreate can
     * assume it is set.
     */
    private lateinit var captureParamModel: CaptureParamModel
    /**
     * Holds the shot only while the result view is shown. setPreviewState clears it on every
     * switch, and startUpload reads it.
     */
    private var capturedBitmap: Bitmap? = null
    /**
     * The running focus-hint loop. It is cancelled before a new one starts and in onPause, so at
     * most one loop animates ivFocus.
     */
    private var focusJob: Job? = null

    companion object {
        const val TAG = "CaptureActivity"
        const val PARAM_KEY = "paramKey"
        /**
         * 上传前已有 20%
         */
        const val UPLOAD_PROGRESS_BASE = 20
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked before inflating. On this early return binding stays uninitialized, and onResume
        // repeats the same check and returns before touching binding.
        if (!PermissionUtils.isGranted(this, Manifest.permission.CAMERA)) {
            Logger.info(TAG, "onCreate: no permission")
            finishWithResult(Errors.noPermission())
            return
        }
        binding = ActivityCaptureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra and a null result from fromJson both leave captureParamModel unset,
        // which the check below reports as missing parameters.
        intent?.getStringExtra(PARAM_KEY)?.let {
            JsonUtils.fromJson(it, CaptureParamModel::class.java)?.let { config ->
                captureParamModel = config
            }
        }
        if (!::captureParamModel.isInitialized) {
            Logger.info(TAG, "onCreate: no params")
            finishWithResult(Errors.missingParams())
            return
        }
        val param = captureParamModel

        if (param.alertDialogConfigModel.show == true) {
            showAlertDialog(param.alertDialogConfigModel)
        }

        binding.ivNavi.setOnClickListener {
            finishWithResult(Errors.cancelled())
        }
        binding.tvNavi.text = param.captureConfigModel.title
        ImageHelper.load(binding.ivExample, param.captureConfigModel.exampleImageUrl)

        ImageHelper.load(binding.ivOverlay, param.captureConfigModel.cameraBGUrl)

        binding.tvExampleTips.compoundDrawablePadding = DisplayUtils.dp(3)
        // setCompoundDrawables draws with the bounds already on the drawable, so each drawable
        // gets setBounds before it is attached.
        binding.tvExampleTips.setCompoundDrawables(
            resources.getDrawable(R.drawable.ic_tips).apply {
                setBounds(0, 0, DisplayUtils.dp(13), DisplayUtils.dp(13))
            }, null, null, null
        )
        binding.tvExampleTips.text = param.captureConfigModel.cameraBGTips
        binding.tvExampleArrow.compoundDrawablePadding = DisplayUtils.dp(8.5)
        binding.tvExampleArrow.setCompoundDrawables(
            null, null,
            resources.getDrawable(R.drawable.ic_arrow_right).apply {
                setBounds(0, 0, DisplayUtils.dp(4.5), DisplayUtils.dp(9))
            }, null
        )
        binding.tvExampleArrow.text = "查看示例"
        binding.vExample.setOnClickListener {
            showAlertDialog(param.alertDialogConfigModel)
        }

        binding.camera.apply {
            setLifecycleOwner(this@CaptureActivity)
            setAudio(Audio.OFF)
            setMode(Mode.PICTURE)
            setPreviewState(true)
            zoom = 0.1f
            addCameraListener(object : CameraListener() {
                override fun onCameraError(exception: CameraException) {
                    super.onCameraError(exception)
                    Logger.info(TAG, "onCameraError:")
                    finishWithResult(Errors.cameraError())
                }

                override fun onPictureTaken(result: PictureResult) {
                    result.toBitmap { bitmap ->
                        if (bitmap == null) {
                            Logger.info(TAG, "onPictureTaken: bitmap null")
                            finishWithResult(Errors.pictureNull())
                            return@toBitmap
                        }

                        // Portrait shots are cropped evenly from top and bottom to a centered
                        // square, then resized with mxArea. For example, 3000x4000 gives offset
                        // 500 and a 3000x3000 crop starting at y=500. Landscape or square bitmaps
                        // pass through without cropping or resizing.
                        val processed = if (bitmap.height > bitmap.width) {
                            val offset = (bitmap.height - bitmap.width) / 2
                            val cropped = Bitmap.createBitmap(
                                bitmap, 0, offset,
                                bitmap.width, bitmap.height - offset * 2
                            )
                            BitmapUtils.resize(
                                cropped, false,
                                captureParamModel.captureConfigModel.mxArea
                            )
                        } else {
                            bitmap
                        }
                        // Must come before setImageBitmap, because setPreviewState clears
                        // ivResult's image. In the reverse order the result view would be left
                        // blank.
                        setPreviewState(false, processed)
                        binding.ivResult.setImageBitmap(processed)
                    }
                }
            })
        }

        // The shutter uses the throttled click helper, which limits repeated taps on takePicture.
        // Restart and upload use plain listeners.
        binding.tvShot.setThrottledClick { binding.camera.takePicture() }
        binding.tvRestart.setOnClickListener { setPreviewState(true) }
        binding.tvUpload.setOnClickListener { startUpload() }
    }

    override fun onResume() {
        super.onResume()
        if (!PermissionUtils.isGranted(this, Manifest.permission.CAMERA)) {
            Logger.info(TAG, "onResume: no permission")
            finishWithResult(Errors.noPermission())
            return
        }
        // Restarts the focus animation each time the screen returns. onPause cancels it, and
        // animateFocus stops on its own while the camera is hidden.
        startAnimateFocus()
    }

    override fun onPause() {
        super.onPause()
        focusJob?.cancel()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reports cancellation after the default back handling.
        finishWithResult(Errors.cancelled())
    }

    private fun getCaptureCachePath(): String = "${applicationContext.cacheDir.path}/capture_cache_xf_0528/"

    /**
     * Posts to the UI thread because upload callbacks can arrive off it. Because cleanupAndFinish
     * nulls the callback, a later call in the same activity finds no callback and reports nothing.
     */
    private fun finishWithResult(error: Errors) {
        runOnUiThread {
            CaptureCallbackHolder.callback?.onFailure(error)
            cleanupAndFinish()
        }
    }

    private fun notifySuccess(result: String) {
        runOnUiThread {
            Logger.info(TAG, "callbackSuccess: success,result=$result")
            CaptureCallbackHolder.callback?.onSuccess(result)
            cleanupAndFinish()
        }
    }

    /**
     * Deletes the whole capture cache directory, including the JPEG just uploaded, before
     * finishing.
     */
    private fun cleanupAndFinish() {
        CaptureCallbackHolder.callback = null
        FileUtils.deleteDir(getCaptureCachePath())
        finish()
    }

    private fun showAlertDialog(model: AlertDialogConfigModel) {
        ConfigDialog().run {
            setConfig(model)
            show(supportFragmentManager, "")
        }
    }

    /**
     * visible: true相机预览；false预览图片
     */
    private fun setPreviewState(visible: Boolean, bitmap: Bitmap? = null) {
        binding.camera.setVisible(visible)
        binding.ivOverlay.setVisible(visible)
        binding.ivFocus.setVisible(visible)
        startAnimateFocus()
        binding.ivResult.setVisible(!visible)
        binding.tvShot.setVisible(visible)
        binding.tvRestart.setVisible(!visible)
        binding.tvUpload.setVisible(!visible)

        // Clears the old image on both paths. Callers that show a picture must set it after this
        // call.
        binding.ivResult.setImageDrawable(null)
        setUploadProgress(false)
        capturedBitmap = null
        // Opening and closing the camera here keeps it running only while the preview is visible.
        if (visible) {
            binding.camera.open()
        } else {
            binding.camera.close()
            resetButtons()
            capturedBitmap = bitmap
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUploadProgress(visible: Boolean, progress: Int = 1) {
        binding.tvProgress.setVisible(visible)
        binding.vProgressBg.setVisible(visible)
        binding.vProgressBar.setVisible(visible)
        binding.vProgressBar.progress = progress
        binding.tvProgress.text = "正在上传 $progress%"
    }

    private fun startAnimateFocus() {
        focusJob?.cancel()
        // Runs on the main dispatcher because animateFocus changes views. Cancelling the previous
        // job first prevents two loops from fading the same view.
        focusJob = lifecycleScope.launch(Dispatchers.Main) { animateFocus() }
    }

    /**
     * Loops every 3 seconds: it shows the hint fully, fades it over 500 ms after 2 s, then repeats
     * after another 1 s. Visibility is checked at the start and after the wait, so switching to
     * result view ends the loop. Cancelling the job ends it at a delay.
     */
    private suspend fun animateFocus() {
        if (binding.camera.visibility != View.VISIBLE) return
        binding.ivFocus.alpha = 1f
        Logger.info(TAG, "animateFocus: 0，alpha=${binding.ivFocus.alpha}")

        delay(2000L)
        ObjectAnimator.ofFloat(binding.ivFocus, "alpha", 1f, 0f).setDuration(500L).start()

        delay(1000L)
        if (binding.camera.visibility != View.VISIBLE) return
        animateFocus()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun startUpload() {
        // The null case means the upload was started with no stored picture. It is reported as a
        // failure and the screen closes.
        val bitmap = capturedBitmap
        if (bitmap == null) {
            Logger.info(TAG, "startUpload: bitmap null")
            finishWithResult(Errors.bitmapNull())
            return
        }

        setUploadProgress(true)
        // Both buttons stay disabled for the whole upload. resetButtons, reached through
        // setPreviewState(false), is where they are enabled again.
        binding.tvRestart.setEnabled(false)
        binding.tvUpload.setEnabled(false)
        binding.tvUpload.text = "正在上传..."
        binding.tvUpload.setCompoundDrawables(null, null, null, null)
        binding.tvRestart.setCompoundDrawables(
            resources.getDrawable(R.drawable.ic_restart_uploading).apply {
                setBounds(0, 0, DisplayUtils.dp(14), DisplayUtils.dp(14))
            }, null, null, null
        )
        // Saving and uploading run in coroutines, so this returns right after the UI is switched
        // to the uploading state.
        saveAndUploadFile(bitmap)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun resetButtons() {
        binding.tvRestart.isEnabled = true
        binding.tvUpload.isEnabled = true
        binding.tvRestart.text = "重拍"
        binding.tvRestart.setCompoundDrawables(
            resources.getDrawable(R.drawable.ic_restart).apply {
                setBounds(0, 0, DisplayUtils.dp(14), DisplayUtils.dp(14))
            }, null, null, null
        )
        binding.tvUpload.text = "确定上传"
        binding.tvUpload.setCompoundDrawables(
            resources.getDrawable(R.drawable.ic_upload).apply {
                setBounds(0, 0, DisplayUtils.dp(14), DisplayUtils.dp(14))
            }, null, null, null
        )
    }

    /**
     * Public entry point to the same reset that setPreviewState(false) performs.
     */
    fun restoreButtons() {
        resetButtons()
    }

    private fun saveAndUploadFile(bitmap: Bitmap) {
        lifecycleScope.launch {
            // A millisecond timestamp names the file. The same name is reused in the object key
            // and in the saved record.
            val fileName = "${System.currentTimeMillis()}.jpeg"
            val path = getCaptureCachePath()
            FileUtils.createDir(path)
            val filePath = "$path/$fileName"
            val success = BitmapUtils.saveTo(
                bitmap,
                filePath,
                Bitmap.CompressFormat.JPEG,
                captureParamModel.captureConfigModel.quality
            )
            // Progress reaches UPLOAD_PROGRESS_BASE only after the file is written. Any save
            // failure ends the screen instead of retrying.
            if (success) {
                setUploadProgress(true, UPLOAD_PROGRESS_BASE)
                uploadByOss(filePath, fileName)
            } else {
                Logger.info(TAG, "saveAndUploadFile: bitmap null")
                finishWithResult(Errors.saveBitmapFailed())
            }
        }
    }

    /**
     * Runs the steps in order, and each null result finishes with its own failure. A token is
     * needed to build the client, and the file key is fetched only after the client exists.
     */
    private fun uploadByOss(filePath: String, fileName: String) {
        lifecycleScope.launch {
            val param = captureParamModel
            val tokenResponse = UploadApi.fetchToken(
                "${param.httpConfigModel.commonHost}${param.httpConfigModel.tokenUrl}",
                param.httpConfigModel.tokenQueryMap,
                param.httpConfigModel.commonHeaderMap
            )
            if (tokenResponse == null) {
                Logger.info(TAG, "uploadByOss: config null")
                finishWithResult(Errors.configNull())
                return@launch
            }

            val oss = UploadApi.createOssClient(this@CaptureActivity, tokenResponse)
            if (oss == null) {
                Logger.info(TAG, "uploadByOss: oss null")
                finishWithResult(Errors.ossNull())
                return@launch
            }

            val fileKeyResponse = UploadApi.fetchFileKey(
                "${param.httpConfigModel.commonHost}${param.httpConfigModel.fileKeyUrl}",
                param.httpConfigModel.commonHeaderMap
            )
            if (fileKeyResponse == null) {
                Logger.info(TAG, "uploadByOss: fileKeyResponse null")
                finishWithResult(Errors.fileKeyNull())
                return@launch
            }

            // Built as basePath + first file key + "/" + fileName. For example, basePath "img/",
            // key "k1" and "171.jpeg" give "img/k1/171.jpeg". An empty key list contributes "".
            val objKey =
                "${tokenResponse.body?.data?.basePath}${fileKeyResponse.body?.data?.firstOrNull() ?: ""}/$fileName"
            // The public URL is cdnDomain followed by the object key, with an empty domain when
            // the token has none.
            val fullUrl = "${tokenResponse.body?.data?.cdnDomain ?: ""}$objKey"
            Logger.info(TAG, "uploadByOss: fullUrl=$fullUrl")
            // yidunCheck == true selects temporaryBucket, otherwise bucket. Missing token data
            // gives an empty bucket name.
            val bucket = (tokenResponse.body?.data?.let {
                if (it.yidunCheck == true) it.temporaryBucket else it.bucket
            } ?: "")
            UploadApi.uploadFile(
                oss, bucket, objKey, filePath,
                object : UploadCallback {
                    override fun onProgress(current: Long, total: Long) {
                        // Skips updates when the total is zero, so the division below never runs
                        // with a zero divisor.
                        if (total == 0L) return
                        runOnUiThread {
                            // Maps the transfer onto 20..100. For example, 512 of 1024 bytes gives
                            // 0.5*80 = 40, plus 20 = 60.
                            val progress = (current.toFloat() / total * 80).toInt() + 20
                            setUploadProgress(true, progress)
                        }
                    }

                    override fun onFailure(clientException: ClientException?, serviceException: ServiceException?) {
                        Logger.exception(TAG, "uploadByOss: onFailure", clientException ?: serviceException)
                        finishWithResult(Errors.ossFailure())
                    }

                    override fun onSuccess() {
                        Logger.info(TAG, "uploadByOss: success")
                        // Read after the upload. A null size is recorded as -1.
                        val fileSize = FileUtils.fileSize(filePath) ?: -1L
                        // A new coroutine is needed because saveFile suspends and this callback
                        // does not. The success result is sent only when the server answers data
                        // == true.
                        lifecycleScope.launch {
                            val response = saveFile(objKey, fileName, fullUrl, fileSize)
                            if (response?.data == true) {
                                // Reports the object key, name, size and URL as JSON. A null
                                // serialization is sent as an empty string.
                                notifySuccess(
                                    JsonUtils.toJson(
                                        CaptureResultModel(objKey, fileName, fileSize, fullUrl)
                                    ) ?: ""
                                )
                            } else {
                                Logger.error(TAG, "uploadByOss: saveFileResponse error")
                                finishWithResult(Errors.saveFailed())
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Posts the file record to saveFileUrl. It returns the response body cast to SaveFileResponse,
     * or null when postJson returns nothing.
     */
    private suspend fun saveFile(
        fileKey: String,
        fileName: String,
        fileUrl: String,
        fileSize: Long,
    ): SaveFileResponse? {
        val param = captureParamModel
        val body = hashMapOf<String, Any?>().apply {
            // The extra parameters are copied first. The "fileList" key put afterward therefore
            // overrides any entry of the same name in saveFileParamMap.
            putAll(param.httpConfigModel.saveFileParamMap)
            put(
                "fileList", mutableListOf<Any>().apply {
                    add(
                        hashMapOf<String, Any>().apply {
                            put("fileAcl", "public-read")
                            put("contentType", "image/jpeg")
                            put("businessId", param.httpConfigModel.businessId)
                            put("fileKey", fileKey)
                            put("fileName", fileName)
                            put("fileUrl", fileUrl)
                            put("size", fileSize)
                        }
                    )
                }
            )
        }

        return UploadApi.postJson(
            url = "${param.httpConfigModel.commonHost}${param.httpConfigModel.saveFileUrl}",
            params = hashMapOf(),
            headers = param.httpConfigModel.commonHeaderMap,
            body = JsonUtils.toJson(body)
        )?.body as SaveFileResponse?
    }

}
