/*
 * Starts activities for dial and view intents, and maps URIs to a fixed list of third-party apps
 * by scheme. findApp picks the matching entry and stores the URI on it. openApp then opens that
 * stored URI through openView, and shows a formatted failure toast when no activity can be
 * started.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.buildinfo.R
import app.resource.ResourceUtil
import app.toast.shortToast
import log.Logger

object IntentHelper {

    /**
     * uri is mutable so findApp can attach the matched URI before openApp reads it.
     */
    class ThirdPartyApp(val scheme: String, val name: String, var uri: Uri = Uri.EMPTY)

    private const val tag = "IntentUtil"
    val apps = listOf(
        ThirdPartyApp("weixin", "微信"),
        ThirdPartyApp("alipays", "支付宝")
    )

    fun dial(context: Context, uri: Uri?) {
        // Returns quietly on null; any exception from startActivity is caught and ignored.
        uri ?: return
        try {
            val intent = Intent(Intent.ACTION_DIAL, uri)
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    fun openView(context: Context?, uri: Uri?): Boolean {
        context ?: return false
        uri ?: return false
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            // NEW_TASK lets the intent be started from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            Logger.logError(tag, e)
            return false
        }
    }


    fun findApp(uri: Uri?): ThirdPartyApp? {
        uri ?: return null
        // Matches the scheme exactly, so a URI with scheme alipays matches the second entry.
        val findOrNull = apps.firstOrNull { app ->
            app.scheme == uri.scheme
        } ?: return null
        // The list entries are shared objects, so this overwrites the uri seen by every later user
        // of that entry.
        findOrNull.uri = uri
        return findOrNull
    }

    // Opens the app's uri; shows a failure toast with the app's name when that fails.
    fun ThirdPartyApp.openApp(context: Context?): Boolean {
        context ?: return false
        if (openView(context, uri)) {
            return true
        } else {
            val format = String.format(ResourceUtil.getString(R.string.request_open_failure_msg), name)
            format.shortToast()
            return false
        }
    }
}
