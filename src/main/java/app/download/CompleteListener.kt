/*
 * Receives a download request and the Uri of its saved file, which may be null.
 */
package app.download

import android.net.Uri

interface CompleteListener {
    fun onComplete(file: DownloadRequest, fileUri: Uri?)
}
