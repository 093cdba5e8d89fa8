/*
 * Turns app files into content URIs through FileProvider and grants a named package read access to
 * them. getUriForFile tolerates files outside the provider's paths and a missing target package;
 * getShareUri requires both and lets the exception through.
 */
package com.xf.mall.share.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Hands this app's files to other apps as content URIs of the manifest's FileProvider.
 */
object ShareFileProvider {
    /**
     * Must equal the authority of the FileProvider declared in the manifest, since both methods
     * look the provider up by this string.
     */
    const val AUTHORITY = "com.xf.meta.business_base.fileProvider"

    /** The file's provider URI, read access granted to [grantPackage] when given; null when the file lies outside the provider's paths. */
    fun getUriForFile(context: Context, file: File, grantPackage: String?): Uri? {
        val uri = try {
            FileProvider.getUriForFile(context, AUTHORITY, file)
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException is caught here; any other failure from the lookup
            // still propagates to the caller.
            return null
        }
        // A null package skips the grant, so the caller can still give access through an Intent
        // carrying FLAG_GRANT_READ_URI_PERMISSION.
        if (grantPackage != null) {
            context.grantUriPermission(grantPackage, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return uri
    }

    /** The file's provider URI readable by [packageName]; throws IllegalArgumentException when the file lies outside the provider's paths. */
    fun getShareUri(context: Context, file: File, packageName: String): Uri {
        val uri = FileProvider.getUriForFile(context, AUTHORITY, file)
        context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return uri
    }
}
