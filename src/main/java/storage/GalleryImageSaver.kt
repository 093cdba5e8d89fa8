/*
 * Copies an image file into the shared image collection through MediaStore and, below Android 10,
 * adds a thumbnail row. saveImage reads the whole file into memory, inserts a row describing it,
 * then writes the bytes to that row's URI. Below Android 10 the location is given as an absolute
 * DATA path; from Android 10 on it is a RELATIVE_PATH. getAlbumDirectory and ensureDirectory build
 * the album folder path and create the folder, and saveThumbnail scales the thumbnail down before
 * inserting it.
 */
package storage

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream

object GalleryImageSaver {
    /**
     * Target edge length, in pixels, of the thumbnail that saveThumbnail writes.
     */
    const val THUMBNAIL_SIZE = 50.0

    const val ALBUM_NAME = "MouTai"

    /**
     * Returns false for a null or empty path, an unreadable file, a failed insert, or an error
     * while writing. Returns true otherwise.
     */
    fun saveImage(
        contentResolver: ContentResolver,
        sourcePath: String?,
    ): Boolean {
        if (sourcePath == null || sourcePath.isEmpty()) {
            return false
        }
        val sourceFile = File(sourcePath)
        val buffer = try { readFileBytes(sourceFile) } catch (e: IOException) { e.printStackTrace(); return false }
        val galleryPath = Environment.DIRECTORY_PICTURES
        // This is computed on every Android version, and it also creates the album folder on disk
        // when it is missing.
        val albumPath =
            File(getAlbumDirectory(ALBUM_NAME))

        val photoPath = File(albumPath, sourceFile.name).absolutePath

        val values = ContentValues()
        values.put(MediaStore.MediaColumns.TITLE, sourceFile.name)
        // Every file is labelled image/png, whatever its real format.
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        // These MediaStore date columns hold seconds, so the milliseconds are divided by 1000.
        // DATE_TAKEN below is stored in milliseconds.
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, sourceFile.name)
        values.put(MediaStore.MediaColumns.SIZE, sourceFile.length())

        // 适配Android 10
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Example: album MouTai and file a.png give external storage/DCIM/MouTai/a.png.
            values.put(MediaStore.MediaColumns.DATA, photoPath)
        } else {
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            // Gives Pictures/MouTai, relative to the storage volume.
            values.put(
                MediaStore.Images.Media.RELATIVE_PATH, galleryPath + File.separator + ALBUM_NAME
            )
        }

        var uri: Uri? = null
        try {
            // A null row URI means the insert failed, so nothing is written.
            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            var outStream: OutputStream? = null
            if (uri != null) {
                outStream = contentResolver.openOutputStream(uri)
            }
            if (outStream != null) {
                outStream.use { outStream ->
                    outStream.write(buffer)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // An I/O failure after the row exists removes the row, so no empty image entry is left
            // behind.
            contentResolver.delete(uri!!, null, null)
            return false
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            return false
        }

        try {
            // Thumbnails are made only below Android 10; later versions skip this block.
            if (uri != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val id = ContentUris.parseId(uri)

                val thumb: Bitmap =
                    MediaStore.Images.Thumbnails.getThumbnail(
                        contentResolver, id, MediaStore.Images.Thumbnails.MINI_KIND, null
                    )
                saveThumbnail(contentResolver, thumb, id)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            contentResolver.delete(uri!!, null, null)
            return false
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            return false
        }
        return true
    }


    /**
     * Returns the path if it already exists (even when it is a file rather than a folder) or if
     * mkdirs creates it. Returns null when creation fails.
     */
    fun ensureDirectory(path:String):String?{
        val file = File(path)
        if (!file.exists()){
            if (file.mkdirs()){
                return file.path
            }
            return null
        }
        return file.path
    }

    /**
     * Below Android 10 the album sits in the DCIM folder of external storage; from Android 10 on
     * it sits directly under external storage. An empty name uses the public Pictures folder
     * instead. If the folder cannot be created, the parent dir is returned.
     */
    fun getAlbumDirectory(albumName: String?): String {
        var dir: String = Environment.getExternalStorageDirectory().path
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            dir += File.separator + Environment.DIRECTORY_DCIM // 保留DCIM目录
        }
        return if (TextUtils.isEmpty(albumName)) {
            // 创建在picture目录下
            val file =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .path
            ensureDirectory(file)?: dir
        } else {
            val file = dir + File.separator + albumName
            ensureDirectory(file)?: dir
        }
    }

    fun readFileBytes(sourceFile: File): ByteArray {
        // The buffer is sized to the file's length at the moment of the call.
        val size = sourceFile.length().toInt()
        val buffer = ByteArray(size)
        FileInputStream(sourceFile).let {
            BufferedInputStream(it).use { bis ->
                bis.read(buffer, 0, size)
            }
        }
        return buffer
    }

    /**
     * Scales each side to 50 pixels separately, so the aspect ratio is not kept: a 1000x500 source
     * uses scales 0.05 and 0.1 and ends up 50x50. The result is stored as a JPEG at quality 100
     * under a MICRO_KIND row linked to the image id.
     */
    fun saveThumbnail(resolver: ContentResolver, source: Bitmap, id: Long) {

        val matrix = Matrix()
        val scaleWidth = THUMBNAIL_SIZE.toFloat() / source.width
        val scaleHeight = THUMBNAIL_SIZE.toFloat() / source.height
        matrix.setScale(scaleWidth, scaleHeight)
        val thumbnail =
            Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)

        val values = ContentValues()
        values.put(
            MediaStore.Images.Thumbnails.KIND,
            MediaStore.Images.Thumbnails.MICRO_KIND
        )
        values.put(MediaStore.Images.Thumbnails.IMAGE_ID, id.toInt())
        values.put(MediaStore.Images.Thumbnails.HEIGHT, thumbnail.height)
        values.put(MediaStore.Images.Thumbnails.WIDTH, thumbnail.width)

        val url =
            resolver.insert(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, values)

        try {
            if (url != null) {
                resolver.openOutputStream(url)?.use { thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            }
        } catch (ex: Exception) {
            // Thumbnail failures are ignored
        }
    }


}
