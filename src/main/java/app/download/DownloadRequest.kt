/*
 * Carries one URI and its per-file options within a batch, and keeps a reference to the
 * DownloadBuilder that created it. The with methods return the request for chaining, while
 * setFileUri and setPrepared are plain setters.
 */
package app.download

import android.net.Uri

class DownloadRequest(private val uri: Uri, private val builder: DownloadBuilder) {
	
	/**
	 * Stays null unless withId is called; download() replaces a null or empty id with the MD5 of
	 * the URI string before starting the task.
	 */
	private var id: String? = null
	
	private var fileName: String? = null
	
	private var tag: Any? = null
	
	//内部返回Uri
	private var fileUri: Uri? = null
	
	private var isPrepared: Boolean = false
	
	//是否静默下载
	private var silenced: Boolean = false
	
	fun getFileName(): String? {
		return fileName
	}
	
	fun getId(): String? {
		return id
	}
	
	fun getFileUri(): Uri? {
		return fileUri
	}
	
	fun getTag(): Any? {
		return tag
	}
	
	fun getUri(): Uri {
		return uri
	}
	
	fun isSilenced(): Boolean {
		return silenced
	}
	
	fun isPrepared(): Boolean {
		return isPrepared
	}
	
	fun getBuilder(): DownloadBuilder {
		return builder
	}
	
	fun withFileName(fileName: String?): DownloadRequest {
		this.fileName = fileName
		return this
	}
	
	fun withId(id: String?): DownloadRequest {
		this.id = id
		return this
	}
	
	fun setFileUri(fileUri: Uri?) {
		this.fileUri = fileUri
	}
	
	fun withSilenced(silenced: Boolean): DownloadRequest {
		this.silenced = silenced
		return this
	}
	
	fun setPrepared(prepared: Boolean) {
		this.isPrepared = prepared
	}
	
	fun withTag(value: Any?): DownloadRequest {
		this.tag = value
		return this
	}
}
