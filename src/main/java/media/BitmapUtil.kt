/*
 * Static helpers for Android bitmaps: shrinking to fit a box or an area cap, snapshotting a view
 * through its drawing cache, and compressing to a file. Both scaling methods return the very same
 * object when no scaling is needed, so a reference comparison tells whether a new bitmap was made.
 */
package media

import android.graphics.Bitmap
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.sqrt
import log.Logger

object BitmapUtil {
    const val TAG = "BitmapUtil"


    /**
     * 按比例缩放图片  按指定大小生成缩略图
     */
    @JvmStatic
    fun scaleToFit(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {

        val baseW = bitmap.width
        val baseH = bitmap.height
        if (baseW <= maxWidth && baseH <= maxHeight)//宽高都不超过给定值时不缩放
            return bitmap
        var sizeW = baseW
        var sizeH = baseH
        val rateW = maxWidth / baseW.toFloat()
        val rateH = maxHeight / baseH.toFloat()
        // The smaller ratio limits both sides. For example, a 2000x1000 bitmap fitted into 500x500
        // gives rateW 0.25 and rateH 0.5, so the result is 500x250.
        if (rateW < rateH) {
            sizeW = maxWidth
            sizeH = (baseH * rateW).toInt()
        } else {
            sizeH = maxHeight
            sizeW = (baseW * rateH).toInt()
        }
        return Bitmap.createScaledBitmap(bitmap, sizeW, sizeH, true)
    }

    @JvmStatic
    fun scaleToMaxArea(bmp: Bitmap, needRecycle: Boolean, maxArea: Double): Bitmap {
        val origW = bmp.width
        val origH = bmp.height
        val origA = origW * origH
        val target = if (origA > maxArea) {
            // Both sides are scaled by the square root, so the area shrinks by maxArea/origA. For
            // example, 2000x2000 with maxArea 1000000 gives a factor of 0.5 and a 1000x1000
            // result.
            val factor = sqrt(maxArea / origA)
            Bitmap.createScaledBitmap(bmp, (origW * factor).toInt(), (origH * factor).toInt(), true)
        } else bmp
        // The source is recycled only when a new bitmap was created, so the returned bitmap is
        // never the recycled one.
        if (target != bmp && needRecycle) {
            bmp.recycle()
        }
        return target
    }

    @JvmStatic
    fun captureView(view: View?): Bitmap? {
        if (view == null) return null
        val w = view.width
        val h = view.height
        // A view that has not been laid out, or has zero size, yields null before the drawing
        // cache is touched.
        if (w <= 0 || h <= 0) return null
        return try {
            view.isDrawingCacheEnabled = true
            view.buildDrawingCache(true)
            val dc = view.drawingCache
            val bitmap: Bitmap? = Bitmap.createBitmap(dc)
            view.isDrawingCacheEnabled = false
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    //保存图片
    @JvmStatic
    fun saveBitmap(bmp: Bitmap, filePath: String?, format: Bitmap.CompressFormat, quality: Int): Boolean {
        var fileOutputStream: FileOutputStream? = null
        // The result is the value that compress returns; any exception, including a null filePath
        // hitting !!, is logged and returns false.
        return try {
            // 首先保存图片
            val file = File(filePath!!)
            if (!file.exists()) {
                file.parentFile.mkdirs()
                file.createNewFile()
            }
            fileOutputStream = FileOutputStream(filePath)
            bmp.compress(format, quality, fileOutputStream)
        } catch (e: Exception) {
            Logger.e(TAG, "图片保存失败 failure-cause : $e")
            false
        } finally {
            try {
                fileOutputStream?.close()
            } catch (e: IOException) {
            }
        }
    }
}
