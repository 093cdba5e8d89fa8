package app.download

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Bound to the main Looper, so listener callbacks always run on the main thread, whichever thread
 * posts to it.
 */
class DownloadHandler(private val downloader: Downloader) : Handler(Looper.getMainLooper()) {

    /**
     * The Uri is stored on the FileProfile so handleMessage can read it back from msg.obj.
     */
    fun notifyComplete(file: FileProfile, uri: Uri?) {
        file.fileUri = uri
        val message = obtainMessage(WHAT_FILE_COMPLETE, file)
        message.target = this
        message.sendToTarget()
    }

    fun notifyProgress(file: FileProfile, contentLength: Long, downloadedLength: Long, percent: Float) {
        // Checked early so no message is queued when nobody listens or the target is already gone.
        if (downloader.getProgressListener() == null || downloader.getTarget().isDestroyed()) return
        val message: Message =
            obtainMessage(WHAT_FILE_IN_PROGRESS, ProgressMsg(file, contentLength, downloadedLength, percent))
        message.target = this
        message.sendToTarget()
    }

    /**
     * Listener and target are checked again on delivery, because the target may be destroyed while
     * the message waits in the queue.
     */
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            WHAT_FILE_COMPLETE -> {
                val listener = downloader.getDownloadListener() ?: return
                val target = downloader.getTarget()
                if (target.isDestroyed()) return
                val file = msg.obj as FileProfile
                listener.onComplete(file, file.fileUri)
            }

            WHAT_FILE_IN_PROGRESS -> {
                val progressListener = downloader.getProgressListener() ?: return
                val target = downloader.getTarget()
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
