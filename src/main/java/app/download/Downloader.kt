/*
 * Runs a batch of downloads described by a DownloadBuilder, launching one coroutine per
 * DownloadRequest on the IO dispatcher. Each request goes to a DownloadTask with the shared call
 * factory and a new DownloadHandler that wraps this Downloader.
 */
package app.download

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.crypto.md5
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Call
import java.io.File

@Suppress("PrivatePropertyName")
class Downloader internal constructor(builder: DownloadBuilder) {
	
	private val files: ArrayList<DownloadRequest> = builder.uris
	
	val downloadListener: CompleteListener? = builder.downloadListener
	val progressListener: ProgressListener? = builder.errorListener
	
	val target: LifecycleHolder = builder.target ?: LifecycleHolder()
	
	private val saveDir: File? = builder.directory
	
	private val rebuildMimeType: Boolean = builder.isRebuildMimeType
	
	val isWithLoading: Boolean = builder.isWithLoading
	
	private val writeHistory: Boolean = builder.isWriteHistory
	
	private val scope = CoroutineScope(Dispatchers.IO + Job())
	
	/**
	 * Resolved at construction, so building before DownloadManager.init throws
	 * IllegalStateException with this message.
	 */
	private val client: Call.Factory = checkNotNull(DownloadManager.getInstance().getCallFactory()) {
		"You need to initialize DownloadManager"
	}
	
	fun normalizeUrl(url: String): String {
		// Blank input gives an empty string instead of a hash; download() uses the result as a
		// request id.
		if (url.isBlank()) return ""
		return md5(url)
	}
	
	
	fun download() {
		// Without an activity the permission check is skipped
		val activity = target.resolveActivity()
		// If an activity lacks the WRITE_EXTERNAL_STORAGE grant, the method returns without
		// launching anything.
		if (activity != null &&
			ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
		) return
		this.scope.launch {
			val size = files.size
			
			// An empty list ends the coroutine with nothing launched.
			if (size <= 0) return@launch
			repeat(size){ i ->
				files[i].also {item ->
					launch {
						if (item.getId().isNullOrEmpty())
							item.withId(normalizeUrl(item.getUri().toString()))
						
						// These fields are assigned inside the scope function, before the task's
						// own run() starts.
						DownloadTask(item, client, DownloadHandler(this@Downloader)).run{
							targetDir = saveDir
							canceled = progressListener != null
							autoExtension = rebuildMimeType
							run()
						}
					}
				}
				
			}
		}
	}
	
	
}
