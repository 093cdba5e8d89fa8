/*
 * Loads an http url or data:base64 source into a bitmap on the main dispatcher and writes it as a
 * timestamped JPEG under the public Pictures folder. It then asks the media scanner to index the
 * file, and the reply carries the saved path.
 */
package app.jsbridge.handler

import android.media.MediaScannerConnection
import android.os.Environment
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import jsbridge.JsRequest
import jsbridge2.JsHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import media.image.ImageUtil
import media.image.ImageUtil.loadBitmap
import java.io.File

/**
 * @description: 保存图片（http 地址或 data:base64）到相册
 */
class SaveImageJsHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        val src = try {
            // url wins over base64 when both keys exist; a JSON null url throws and is treated as
            // missing.
            val json = JsonParser.parseString(message.params).asJsonObject
            (json["url"] ?: json["base64"])?.asString
        } catch (e: Exception) {
            null
        }
        if (src.isNullOrEmpty()) {
            message.sendResponse(msg = "参数错误")
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            val bitmap = src.loadBitmap()
            // A null bitmap from loadBitmap ends the coroutine after one failure reply.
            if (bitmap == null) {
                message.sendResponse(msg = "图片加载失败")
                return@launch
            }
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            // The millisecond timestamp gives a distinct name to saves made at different
            // milliseconds.
            val path = File(dir, "IMG_${System.currentTimeMillis()}.jpg").absolutePath
            if (ImageUtil.saveBitmap(bitmap, path)) {
                // Scanning runs only after a successful save, and its completion isn't awaited
                // before the reply.
                MediaScannerConnection.scanFile(activity, arrayOf(path), null, null)
                message.sendSuccess(mapOf("path" to path))
            } else {
                message.sendResponse(msg = "保存失败")
            }
        }
    }
}
