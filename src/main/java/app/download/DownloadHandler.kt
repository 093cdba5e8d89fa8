/*
 * Moves download completion and progress events from a worker thread onto the main looper and
 * hands them to the downloader's listeners. Each event is wrapped in a Message. A completion
 * message carries the request itself, with its Uri stored on it first, and a progress message
 * carries a ProgressMsg. Delivery is skipped when the matching listener is null or when the
 * downloader's target reports isDestroyed.
 */
package app.download

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message

class DownloadHandler(private val downloader: Downloader) : Handler(Looper.getMainLooper()) {

    /**
     * The Uri is stored on the DownloadRequest so handleMessage can read it back from msg.obj.
     */
    fun notifyComplete(file: DownloadRequest, uri: Uri?) {
        file.setFileUri(uri)
        val message = obtainMessage(WHAT_FILE_COMPLETE, file)
        message.target = this
        message.sendToTarget()
    }

    /**
     * The check here avoids posting a message nobody will receive. handleMessage checks again
     * because the target may be destroyed between posting and delivery.
     */
    fun notifyProgress(file: DownloadRequest, contentLength: Long, downloadedLength: Long, percent: Float) {
        if (downloader.progressListener == null || downloader.target.isDestroyed()) return
        val message: Message =
            obtainMessage(WHAT_FILE_IN_PROGRESS, ProgressMsg(file, contentLength, downloadedLength, percent))
        message.target = this
        message.sendToTarget()
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // Completion is always posted, so the listener and target checks for it happen only
            // here, on the main thread.
            WHAT_FILE_COMPLETE -> {
                val listener = downloader.downloadListener ?: return
                val target = downloader.target
                if (target.isDestroyed()) return
                val file = msg.obj as DownloadRequest
                listener.onComplete(file, file.getFileUri())
            }

            WHAT_FILE_IN_PROGRESS -> {
                val progressListener = downloader.progressListener ?: return
                val target = downloader.target
                if (target.isDestroyed()) return
                val m = msg.obj as ProgressMsg
                progressListener.onProgress(m.file, m.contentLength, m.downloadedLength, m.percent)
            }

            else -> super.handleMessage(msg)
        }
    }

    companion object {
        private const val WHAT_FILE_COMPLETE = 2
        private const val WHAT_FILE_IN_PROGRESS = 3
    }
}
