/*
 * Keeps process-wide download settings in one lazily created singleton: a Call.Factory and a
 * default folder. init must run before any Downloader is constructed, because the Downloader reads
 * the call factory through getInstance() and fails when it is null.
 */
package app.download

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import java.io.File
import okhttp3.Call

internal class DownloadManager {
	
	private var context: Context? = null
	
	@Volatile
	private var callFactory: Call.Factory? = null
	
	@Volatile
	private var downloadDir: File? = null
	
	fun init(context: Context, callFactory: Call.Factory) {
		this.context = context
		this.callFactory = callFactory
		// App-specific external downloads folder; Android returns null here when shared storage is
		// unavailable.
		downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
	}
	
	fun getCallFactory(): Call.Factory? {
		return callFactory
	}
	
	fun getDownloadDir(): File? {
		return downloadDir
	}
	
	fun setCallFactory(value: Call.Factory?) {
		callFactory = value
	}
	
	fun setDownloadDir(downloadDir: File?) {
		this.downloadDir = downloadDir
	}
	
	companion object {
		@SuppressLint("StaticFieldLeak")
		@Volatile
		private var instance: DownloadManager? = null
		
		@JvmStatic
		fun peekInstance(): DownloadManager? {
			return DownloadManager.instance
		}
		
		fun setInstance(value: DownloadManager?) {
			DownloadManager.instance = value
		}
		
		@JvmStatic
		fun getInstance(): DownloadManager {
			// The unlocked read skips the monitor once an instance exists. The second read under
			// the lock stops two threads from each creating one.
			return peekInstance() ?: synchronized(this){
				val manager = peekInstance() ?: DownloadManager().apply {
					DownloadManager.setInstance(this)
			   	}
				manager
			}
		}
	}
}
