/*
 * Thin stateless objects that forward to the app.util4 bitmap, dp and image-loading helpers, to
 * java.io.File and to ContextCompat, grouped by concern for the capture screen; nothing is cached
 * or shared between calls.
 */
package utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.util4.BitmapUtil
import app.util4.dp
import app.util4.loadImage
import java.io.File

/** The capture screen's helpers, over app.util4's. */
object BitmapUtils {
    fun resize(bitmap: Bitmap?, needRecycle: Boolean, maxArea: Long): Bitmap? = BitmapUtil.scaleDownBitmap(bitmap, needRecycle, maxArea)
    fun saveTo(bitmap: Bitmap, path: String, format: Bitmap.CompressFormat, quality: Int): Boolean =
        BitmapUtil.saveBitmapToFile(bitmap, path, format, quality)
}

object DisplayUtils {
    fun dp(value: Number): Int = value.dp()
}

object ImageHelper {
    fun load(view: ImageView, url: String?) = view.loadImage(url)
}

object FileUtils {
    /**
     * Returns true when the directory already exists, so repeated calls succeed; mkdirs also
     * creates missing parents, while a plain file at the path makes both checks false.
     */
    fun createDir(path: String): Boolean = File(path).let { it.isDirectory || it.mkdirs() }
    /**
     * deleteRecursively removes a single file or a whole tree and returns false if any entry could
     * not be deleted, possibly leaving part of the tree behind.
     */
    fun deleteDir(path: String): Boolean = File(path).deleteRecursively()
    /** The file's size in bytes, or null when it doesn't exist. */
    fun fileSize(path: String): Long? = File(path).takeIf { it.isFile }?.length()
}

object PermissionUtils {
    /**
     * Only an exact PERMISSION_GRANTED counts; every other result gives false.
     */
    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
