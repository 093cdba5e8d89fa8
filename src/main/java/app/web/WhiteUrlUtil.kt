/*
 * Reports a URL check through the callback, which is always called at once with true and false,
 * whatever the activity or URL.
 */
package app.web

import androidx.appcompat.app.AppCompatActivity
import app.network2.ApiService
import app.network2.NetworkModule

object WhiteUrlUtil {

    private const val TAG = "CheckWhiteUrlUtil"
    private val config: ApiService = NetworkModule.apiService

    @JvmStatic
    fun checkWhiteUrl(
        activity: AppCompatActivity,
        url: String?,
        callback: (Boolean, Boolean) -> Unit
    ) {
        // 所有的都返回true, false
        callback(true, false)
    }
}
