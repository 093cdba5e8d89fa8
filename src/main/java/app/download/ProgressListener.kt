/*
 * Receives a request's total and downloaded byte counts and its percent done.
 */
package app.download

fun interface ProgressListener {
    fun onProgress(file: DownloadRequest, contentLength: Long, downloadedLength: Long, percent: Float)
}
