/*
 * Carries one progress event's values from the worker thread to the main-thread handler.
 */
package app.download

data class ProgressMsg(
        val file: DownloadRequest,
        val contentLength: Long,
        val downloadedLength: Long,
        val percent: Float)
