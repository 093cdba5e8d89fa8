package app.download

import android.annotation.SuppressLint
import android.net.Uri
import app.crypto.md5
import app.download.DownloadConfig.BUFFER_SIZE
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import log.Logger
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okio.Buffer
import okio.Source
import okio.buffer
import okio.gzip
import okio.sink
import okio.use

class DownloadTask(
        val originalFile: DownloadRequest,
        private val callFactory: Call.Factory,
        private val handler: DownloadHandler
) : Runnable {
    // When set, the body is copied chunk by chunk and progress is reported
    @Volatile
    var canceled = false

    /**
     * When true, toDownloadRequest takes the MIME type from the file extension first and uses the
     * response Content-Type only as a fallback.
     */
    var autoExtension = false
    var targetDir: File? = null

    var fileName: String? = null

    @Volatile
    var contentType: String? = null

    @Volatile
    var contentLength: Long = 0L

    @Volatile
    var downloadedBytes: Long = 0L

    @Volatile
    var progressPercent: Float = 0F

    var completed = false

    @Volatile
    var localUri: Uri? = null

    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss_SSS")

    /**
     * Builds a name from the MD5 of the current time in milliseconds and adds the media subtype as
     * the extension, so image/png gives '<hash>.png'.
     */
    private fun buildFileName(contentType: MediaType?): String {
        val subtype = contentType?.subtype ?: ""
        val hash = md5(System.currentTimeMillis().toString())
        return if (subtype.isNotBlank()) "$hash.$subtype" else hash
    }

    /**
     * Returns fileName unchanged if no file of that name exists in dir. Otherwise it inserts an
     * underscore and a timestamp before the last extension and retries recursively, so
     * 'report.pdf' becomes 'report_<timestamp>.pdf'. A name with no dot just gets the suffix, and
     * if the new name also exists, another suffix is added.
     */
    private fun uniqueFileName(dir: File, fileName: String): String {
        val f = File(dir, fileName)
        if (f.exists()) {
            // 复制
            var baseName: String
            var extName: String
            val file = f.name
            // The split is at the last dot, so 'a.tar.gz' becomes 'a.tar_<timestamp>.gz'.
            val point = file.lastIndexOf(".")
            if (point >= 0) {
                baseName = file.substring(0, point)
                extName = file.substring(point + 1)
            } else {
                baseName = file
                extName = ""
            }

            // 时间
            val suffix = dateFormat.format(Date())
            baseName = "${baseName}_${suffix}"
            if (extName.isNotEmpty()) {
                baseName = "$baseName.$extName"
            }
            // 递归
            return uniqueFileName(dir, baseName)
        }
        return fileName
    }

    /**
     * Returns null until run has finished writing the file. With autoExtension on, a name without
     * a dot maps to application/octet-stream, which is not empty. The Content-Type fallback is
     * therefore used only for unknown extensions, empty names or when autoExtension is off. A
     * missing id, type or path becomes an empty string.
     */
    fun toDownloadRequest(): DownloadFileModel? {
        if (!completed) return null
        val fileName = this.fileName
        var mimeType = if (autoExtension && fileName != null) {
            MimeTypes.getMimeTypeFromFileName(fileName)
        } else {
            null
        }
        if (mimeType.isNullOrEmpty()) {
            // contentType holds the raw header value, so any parameters such as charset are kept.
            mimeType = contentType
        }

        return DownloadFileModel(
            fileId = originalFile.getId() ?: "",
            mimeType = mimeType ?: "",
            contentLength = contentLength,
            path = localUri?.path ?: "",
        )
    }

    /**
     * Turns a byte count into a percent with two decimals: 1000 of 3000 bytes gives
     * round(3333.33)/100 = 33.33. The equality check comes first, so a complete download reads
     * exactly 100, and a length of 0 or less reports 0. With the Long.MAX_VALUE length used for
     * gzip bodies of unknown size, the percent stays near 0.
     */
    private fun updateProgress(newDownloadedBytes: Long) {
        if (newDownloadedBytes == contentLength) {
            progressPercent = 100F
        } else if (contentLength <= 0L) {
            progressPercent = 0F
        } else {
            progressPercent = Math.round(newDownloadedBytes.toDouble() / contentLength * 10000.0) / 100.0F
        }
        downloadedBytes = newDownloadedBytes
        this.handler.notifyProgress(
            originalFile, contentLength,
            downloadedBytes, progressPercent
        )
    }

    override fun run() {
        val originalRequest = originalFile
        val callFactory = this.callFactory
        val url = originalRequest.getUri().toString()
        Logger.debug("APP-DOWNLOADER", "Downloader@Task url: $url")

        val request: Request = Request.Builder()
            .url(url)
            .build()
        val call = callFactory.newCall(request)
        // execute blocks this thread until the response arrives, and IOExceptions from it or from
        // the copy are caught below.
        try {
            val response = call.execute()
            val status = response.code
            Logger.debug("APP-DOWNLOADER", "#DOWNLOAD# status: $status")

            // Returning here still runs the finally block, so the completion callback fires with a
            // null Uri.
            if (status !in 200..299) {
                Logger.warn("APP-DOWNLOADER", "Download failed: status: $status, url: $url")
                response.close()
                return
            }

            val responseHeaders = response.headers
            val contentTypeValue = responseHeaders["Content-Type"]
            Logger.debug("APP-DOWNLOADER", "#DOWNLOAD# Content-Type: $contentTypeValue")
            val contentType = contentTypeValue?.toMediaTypeOrNull()
            if (contentType != null) {
                // Ignore invalid response, as: text/html
                if ("text" == contentType.type && "html" == contentType.subtype) {
                    response.close()
                    return
                }
            }
            // storage ContentType
            this.contentType = contentTypeValue

            // Only an exact 'gzip' Content-Encoding value turns on decompression.
            val isGzipEncoding = "gzip" == responseHeaders["Content-Encoding"]
            val contentLengthString = responseHeaders["Content-Length"]
            // Without a usable Content-Length, the length is Long.MAX_VALUE for gzip bodies and 0
            // otherwise. It is replaced by the real file size after copying.
            contentLength = (contentLengthString?.toLongOrNull()
                ?: if (isGzipEncoding) Long.MAX_VALUE else 0L)
            Logger.debug(
                "APP-DOWNLOADER", "#DOWNLOAD# Content-Length: $contentLengthString, " +
                        "contentLength: $contentLength, gzip: $isGzipEncoding"
            )

            val body = response.body
            if (body != null) {
                val input: Source = if (isGzipEncoding) {
                    body.source().gzip()
                } else {
                    body.source()
                }

                // The name is the first non-blank of these: the request's own name, the
                // Content-Disposition filename, the request id plus the media subtype, and a
                // generated hash name.
                var fileName = originalRequest.getFileName()
                if (fileName.isNullOrBlank()) {
                    val contentDisposition = responseHeaders["Content-Disposition"]
                    if (!contentDisposition.isNullOrEmpty()) {
                        val filename = "filename="
                        val index = contentDisposition.indexOf(filename)
                        if (index >= 0) {
                            // For 'attachment; filename="a b.pdf"; size=10' this keeps the text
                            // after 'filename=', cuts it at ';' and strips the quotes, leaving 'a
                            // b.pdf'. A value like '../x/y.pdf' is then reduced to 'y.pdf'.
                            fileName = contentDisposition.substring(index + filename.length)
                            val endIndex = fileName.indexOf(";")
                            if (endIndex >= 0) {
                                fileName = fileName.substring(0, endIndex)
                            }
                            fileName = fileName.trim().removeSurrounding("\"")
                            // Only the last path segment of the header value names the file
                            fileName = File(fileName).name.takeUnless { it == "." || it == ".." }
                        }
                    }
                }
                if (fileName.isNullOrBlank()) {
                    val id = originalRequest.getId()
                    if (!id.isNullOrBlank()) {
                        val subtype = contentType?.subtype ?: ""
                        fileName = if (subtype.isNotEmpty()) "$id.$subtype" else id
                    }
                }
                if (fileName.isNullOrBlank()) {
                    fileName = buildFileName(contentType)
                }

                // If the download directory is null, !! throws a NullPointerException, which the
                // IOException catch does not handle. The finally block still posts completion.
                val dir = targetDir ?: DownloadManager.getInstance().getDownloadDir()!!
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                fileName = uniqueFileName(dir, fileName)
                val localFile = File(dir, fileName)

                // use closes both the source and the file sink even if the copy throws.
                input.use {
                    localFile.sink().buffer().use { output ->
                        var localDownloaded = 0L
                        if (canceled) {
                            val buffer = Buffer()
                            // Each read moves up to BUFFER_SIZE bytes into the buffer and returns
                            // -1 at the end of the body, so one progress event is posted per
                            // chunk.
                            var read = input.read(buffer, BUFFER_SIZE)
                            while (read != -1L) {
                                localDownloaded += read
                                output.write(buffer, read)
                                buffer.clear()

                                // report
                                updateProgress(localDownloaded)
                                read = input.read(buffer, BUFFER_SIZE)
                            }
                        } else {
                            // writeAll copies the whole body in one call and posts no progress
                            // events.
                            output.writeAll(input)
                        }
                        output.flush()
                    }
                }

                // downloaded
                Logger.debug("APP-DOWNLOADER", "Downloader@Task local: ${localFile.absolutePath}")
                localUri = Uri.fromFile(localFile)
                // Replaces the header-derived length with the bytes actually written, which for
                // gzip bodies is the decompressed size.
                this.contentLength = localFile.length()
                this.fileName = localFile.name
                completed = true
                originalFile.setPrepared(true)
            }
        } catch (e: IOException) {
            // Failures are only printed, so completed stays false and localUri stays null.
            e.printStackTrace()
        } finally {
            handler.notifyComplete(originalFile, localUri)
        }
    }

}
