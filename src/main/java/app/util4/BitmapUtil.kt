/*
 * Writes bitmaps to files and shrinks them to a pixel budget. saveBitmapToFile does the blocking
 * write and reports success as a Boolean, and the suspend variant runs that same write on the IO
 * dispatcher; scaleDownBitmap works independently of both.
 */
package app.util4

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import log.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.sqrt

object BitmapUtil {
    const val TAG = "BitmapUtil"

    @JvmStatic
    fun saveBitmapToFile(
        bmp: Bitmap, filePath: String, format: Bitmap.CompressFormat, quality: Int
    ): Boolean {
        var stream: FileOutputStream? = null
        var success = false
        try {
            val file = File(filePath)
            if (!file.exists()) {
                // 必须先创建目录，再创建文件
                file.parentFile?.mkdirs()

            // 创建文件
                file.createNewFile()
            }

            stream = FileOutputStream(filePath)
            // The result is compress's own return value; any exception above leaves it false, and
            // the stream is closed in finally either way.
            success = bmp.compress(format, quality, stream)
        } catch (e: Exception) {
            Logger.error(TAG, "save failure,failure-cause : $e")
        } finally {
            try {
                stream?.close()
            } catch (ignore: IOException) {
            }
        }
        return success
    }

    /** 缩小位图至指定像素面积
     * @param maxArea    指定的像素面积
     * @param needRecycle    指定是否缩小成功就回收原图
     */
    fun scaleDownBitmap(bmp: Bitmap?, needRecycle: Boolean, maxArea: Long): Bitmap? {
        if (bmp == null) return null
        val byteCount = bmp.width * bmp.height
        var result: Bitmap = bmp
        if (byteCount > maxArea) { // 缩小至指定像素面积
            // The square root makes width and height shrink by the same factor; 2000x1000 with
            // maxArea 500000 gives ratio 0.5 and a 1000x500 result.
            val ratio = sqrt((maxArea.toDouble() / byteCount))
            result = Bitmap.createScaledBitmap(
                bmp,
                (bmp.width * ratio).toInt(),
                (bmp.height * ratio).toInt(),
                false
            )
        }
        // The source is recycled only when a different bitmap is returned, so the caller never
        // receives a recycled object.
        if (result != bmp && needRecycle) bmp.recycle()
        return result
    }
    suspend fun saveBitmap2fileSuspend(
        bmp: Bitmap,
        filePath: String,
        format: Bitmap.CompressFormat,
        quality: Int
    ): Boolean = withContext(Dispatchers.IO) {
        saveBitmapToFile(bmp, filePath, format, quality)
    }
}
