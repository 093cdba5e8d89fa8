/*
 * Collects settings for a batch of downloads through chained setters, then build() hands the
 * builder to a new Downloader. addUri and addUrl return the new DownloadRequest instead of the
 * builder, so per-file options chain on the request, which can reach back through getBuilder().
 * The Downloader copies the scalar settings when it is built but keeps this same uris list.
 */
package app.download

import android.app.Fragment
import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File

class DownloadBuilder {
	/**
	 * The Downloader holds this same list, so requests added after build() join the batch it will
	 * read.
	 */
	val uris: ArrayList<DownloadRequest> = ArrayList(5)
	
	//下载地址
	var directory: File? = null
	
	//加载Loading
	var isWithLoading: Boolean = true
	
	var downloadListener: CompleteListener? = null
	var errorListener: ProgressListener? = null
	
	var isWriteHistory = false
	var isRebuildMimeType = true
	
	/**
	 * The last of the four set methods to run wins; if it stays null, the Downloader falls back to
	 * an empty LifecycleHolder().
	 */
	var target: LifecycleHolder? = null
	
	fun addUri(originalUri: Uri?): DownloadRequest {
		// A null Uri fails with IllegalStateException carrying this message.
		check(originalUri != null) { "originalUri is NULL" }
		val value = DownloadRequest(originalUri, this)
		uris.add(value)
		return value
	}
	
	fun addUrl(originalUri: String): DownloadRequest {
		// Blank or whitespace-only strings are rejected; any other text goes to Uri.parse
		// unchecked.
		check(!originalUri.isBlank()) { "The uri is NULL" }
		val value = DownloadRequest(Uri.parse(originalUri), this)
		uris.add(value)
		return value
	}
	
	fun setFragment(fragment: Fragment): DownloadBuilder {
		this.target = LifecycleHolder(fragment)
		return this
	}
	
	
	fun setContext(context: Context): DownloadBuilder {
		this.target = LifecycleHolder(context)
		return this
	}
	
	fun setAndroidxFragment(fragment: androidx.fragment.app.Fragment): DownloadBuilder {
		this.target = LifecycleHolder(fragment)
		return this
	}
	
	fun setLifecycle(lifecycle: Lifecycle2): DownloadBuilder {
		this.target = LifecycleHolder(lifecycle)
		return this
	}
	
	fun withDownloadDirectory(): DownloadBuilder {
		this.directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
		return this
	}
	
	fun withLoading(withLoading: Boolean): DownloadBuilder {
		this.isWithLoading = withLoading
		return this
	}
	
	fun withWriteHistory(writeHistory: Boolean): DownloadBuilder {
		this.isWriteHistory = writeHistory
		return this
	}
	
	
	fun build(): Downloader {
		return Downloader(this)
	}
	
	fun withRebuildMimeType(rebuildMimeType: Boolean): DownloadBuilder {
		this.isRebuildMimeType = rebuildMimeType
		return this
	}
	
	fun withDcimDirectory(): DownloadBuilder {
		this.directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
		return this
	}
	
	/**
	 * Overwrites a folder chosen by withDownloadDirectory or withDcimDirectory; passing null
	 * leaves the Downloader with no target directory.
	 */
	fun withDirectory(dir: File?): DownloadBuilder {
		this.directory = dir
		return this
	}
	
	fun withDownloadListener(listener: CompleteListener?): DownloadBuilder {
		this.downloadListener = listener
		return this
	}
	
	fun withErrorListener(listener: ProgressListener?): DownloadBuilder {
		this.errorListener = listener
		return this
	}
	
	
}
