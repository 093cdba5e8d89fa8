/*
 * Loads bitmaps from URLs through ImageExt's request manager or from Base64 data URIs, and writes
 * bitmaps to files. downloadBitmap runs the blocking fetch on the IO dispatcher inside GlobalScope
 * and delivers the result on the Main dispatcher. resolveBitmap reuses a live bitmap and otherwise
 * falls back to downloadBitmap. fetchBitmap is the suspend form that returns the bitmap directly,
 * and loadBitmap picks between it and decodeBase64Bitmap by the string's prefix. Failures are
 * logged and become null or false rather than being thrown.
 */
package media.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import image.ext.ImageExt
import core.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.Logger
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

object ImageUtil {

    const val LOG_TAG = "ImageUtil"

    /**
     * 下载图片，并得到bitmap
     */
    @JvmStatic
    fun downloadBitmap(
        url: String?,
        timeoutSecond: Long,
        callback: (Boolean,Bitmap?) -> Unit
    ) {
        Logger.d(LOG_TAG, "downloadBitmap")
        GlobalScope.launch {
            // get blocks until the image arrives or the timeout passes, which is why it runs on
            // the IO dispatcher; a timeout or load error lands in the catch and yields null.
            val bitmap = withContext(Dispatchers.IO) {
                try {
                    ImageExt.requestManager(AppContext.get())
                        .asBitmap()
                        .load(url)
                        .submit()
                        .get(timeoutSecond, TimeUnit.SECONDS)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger.d(LOG_TAG, "Exception")
                    null
                }
            }

            withContext(Dispatchers.Main) {
                // A bitmap recycled between loading and delivery is reported the same as a failed
                // load, as false with null.
                if (bitmap == null || bitmap.isRecycled) {
                    callback(false,null)
                } else {
                    callback(true,bitmap)
                }
            }
        }
    }

    /**
     * 保证得到bitmap，优先使用bitmap，若为null或已回收才进行下载
     */
    @JvmStatic
    fun resolveBitmap(
        bitmap: Bitmap?,
        url: String?,
        timeoutSecond: Long,
        callback: (Boolean, Bitmap?) -> Unit
    ) {
        // A usable bitmap is delivered synchronously on the caller's thread, while the download
        // path delivers later on the Main dispatcher.
        if (bitmap == null || bitmap.isRecycled) {
            downloadBitmap(url, timeoutSecond, callback)
        } else {
            callback(true,bitmap)
        }
    }

    fun decodeBase64Bitmap(bmpBase64 : String?) : Bitmap? {
        if (bmpBase64.isNullOrEmpty()) return null
        try {
            // Takes the text after the first comma, so "data:image/png;base64,<payload>" decodes
            // only <payload>; input without a comma throws IndexOutOfBoundsException, which is
            // caught, logged and ends in null.
            val imgBytes = Base64.decode(bmpBase64.split(",")[1],Base64.DEFAULT)
            // Empty bytes skip decoding and fall through to null; decodeByteArray can also return
            // null for bytes it cannot decode.
            if (imgBytes.isNotEmpty()) return BitmapFactory.decodeByteArray(imgBytes,0,imgBytes.size)
        }catch (e : Exception){
            Logger.e(LOG_TAG,e.toString())
        }
        return null
    }

    /**
     * fetch bitmap
     */
    suspend fun fetchBitmap(
        url: String?,
        timeoutSecond: Long
    ): Bitmap? {

        return try {
            withContext(Dispatchers.IO){
                ImageExt.requestManager(AppContext.get())
                    .asBitmap()
                    .load(url)
                    .submit()
                    .get(timeoutSecond,TimeUnit.SECONDS)
            }
        }catch (e : Exception){
            e.printStackTrace()
            Logger.d(LOG_TAG,"Exception")
            null
        }
    }

    suspend fun String?.loadBitmap() : Bitmap? {
        if (this.isNullOrEmpty()) return null
        // The case-insensitive "http" test also matches "https" URLs, which are fetched with a
        // fixed 3-second timeout; the "data" test below is case-sensitive.
        if (this.startsWith("http",true)) return fetchBitmap(this,3)
        if (this.startsWith("data")) return decodeBase64Bitmap(this)
        return null
    }

    /**
     * 保存图片到文件中
     */
    fun saveBitmap(
        bmp: Bitmap,
        filePath: String,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 100
    ): Boolean {
        var result = false
        try {
            //如果文件不存在就创建
            val file = File(filePath)
            // A missing file and its parent directories are created first, and an existing file is
            // overwritten because FileOutputStream truncates it.
            if (!file.exists()) {
                file.parentFile?.mkdirs()
                file.createNewFile()
            }

            val fos = FileOutputStream(filePath)
            // use closes the stream even if compress throws; result stays false on any exception.
            fos.use {
                result = bmp.compress(
                    format,//图片格式
                    quality,//图片保存质量 0-100
                    it
                )
            }
        } catch (e: Exception) {
            Logger.e(LOG_TAG, "saveBitmap2file error : $e")
        }
        return result
    }
}
