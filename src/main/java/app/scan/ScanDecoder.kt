/*
 * Decodes camera frames into barcode results with HMS Scan Kit on a background thread. submitFrame
 * posts an NV21 frame to the handler and drops it if one is already queued. The handler turns the
 * frame into a JPEG-backed Bitmap and decodes it. On the first usable result it calls
 * decodeCallback once and ignores every later frame. stop clears the queue, quits the looper and
 * waits briefly for the thread.
 */
package app.scan

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.text.TextUtils
import log.Logger
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanFrame
import com.huawei.hms.ml.scan.HmsScanFrameOptions
import com.syvinix.lv.scankit.core.ScanCodeResultModel
import java.io.ByteArrayOutputStream

class ScanDecoder(
    context: Context,
    scanType: Int,
    decodeCallback: (ScanCodeResultModel) -> Unit
) {
    /**
     * Set once a result is delivered and never reset, so each instance reports at most one result.
     */
    private var decoding = false
    private val decodeThread: HandlerThread = HandlerThread("DecodeThread")
    private val handler: Handler

    init {
        // The thread must be started before the later init block reads its looper; Kotlin runs
        // init blocks in declaration order.
        decodeThread.start() // 启动解码线程
    }

    companion object {
        const val TAG = "DecodeService"
    }

    private fun toBitmap(w: Int, h: Int, bytes: ByteArray): Bitmap {
        val image = YuvImage(bytes, ImageFormat.NV21, w, h, null)
        val out = ByteArrayOutputStream()
        image.compressToJpeg(Rect(0, 0, w, h), 100, out)//将NV21格式图片，以质量100压缩成Jpeg，并得到JPEG数据流
        val imageBytes = out.toByteArray()
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }

    /**
     * 图片识别（非photoMode模式）
     *
     * @param context context
     * @param w 待识别的图片宽
     * @param h 待识别的图片高
     * @param bytes 待识别的图片
     * @param scanType 识别类型
     */
    private fun decodeWithBitmap(
        context: Context,
        w: Int,
        h: Int,
        bytes: ByteArray,
        scanType: Int,
    ): List<HmsScan>? {
        // 创建识别信息对象
        val options = HmsScanAnalyzerOptions.Creator()
            .setHmsScanTypes(scanType)
            .setPhotoMode(false)
            .create()
        var hmsScans: Array<out HmsScan>? = null
        // Bitmap的输入
        hmsScans = ScanUtil.decodeWithBitmap(context, toBitmap(w, h, bytes), options)
        // 检查返回的数据
        if (hmsScans == null) return null
        return hmsScans.toList()
    }

    private fun decodeWithFrame(
        context: Context,
        w: Int,
        h: Int,
        bytes: ByteArray,
        scanType: Int,
    ): List<HmsScan>? {
        // 创建识别信息对象
        val frame = HmsScanFrame(YuvImage(bytes, ImageFormat.NV21, w, h, null))
        val options: HmsScanFrameOptions = HmsScanFrameOptions.Creator()
            .setHmsScanTypes(scanType)
            .setMultiMode(false) // 单个识别
            .setParseResult(false)
            .setPhotoMode(true) // 设置为非连续识别模式（单帧模式）
            .create()
        val hmsScans: Array<out HmsScan>? = ScanUtil.decode(context, frame, options).hmsScans
        // 检查返回的数据
        if (hmsScans == null) return null
        return hmsScans.toList()
    }

    // 将YUV数据放入处理队列，等待解码
    fun submitFrame(width: Int, height: Int, data: ByteArray) {
        // At most one frame waits in the queue while another may be decoding. The array is passed
        // by reference, so the caller must not reuse it until it has been handled.
        if (handler.hasMessages(0)) return // 已有待处理帧时丢弃帧
        handler.obtainMessage(0, width, height, data).sendToTarget()
    }

    fun setZoom(zoomValue: Double? = null) {
        // 空实现
    }

    // 停止解码线程和释放资源
    fun stop() {
        try {
            // Passing null removes every pending message and callback before the looper quits.
            handler.removeCallbacksAndMessages(null)
            handler.looper.quit()
            // Waits at most 500 ms; a decode already in progress can still finish afterwards and
            // call back.
            decodeThread.join(500)
        } catch (e: Exception) {
            Logger.error(TAG, "stop error", e)
        }
    }

    init {
        // 初始化和解码逻辑
        handler = object : Handler(decodeThread.looper) {
            override fun handleMessage(msg: Message) {
                // Also skips frames that were queued before the success flag was set.
                if (decoding) return // 已解码成功，丢弃后续帧
                val w = msg.arg1
                val h = msg.arg2
                val data = msg.obj as ByteArray
                val result = decodeWithBitmap(context ,w, h, data, scanType)

                // Only the first scan result is examined; it needs non-empty original text and
                // must map to a model with non-empty text.
                if (result != null && result.isNotEmpty()) {
                    // 解码成功，返回结果
                    if(!TextUtils.isEmpty(result[0].originalValue)) {
                        val model = ScanCodeResultModel.run { result[0].fromHmsScan() }
                        if (model != null && model.text.length > 0) {
                            decoding = true // 标记已解码成功
                            // The callback runs on the decode thread, so any UI work must be
                            // posted elsewhere.
                            decodeCallback(model) // 调用回调函数
                        }
                    }
                }
            }
        }
    }


}
