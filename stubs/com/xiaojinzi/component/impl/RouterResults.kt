// Replacement for the xiaojinzi component router: request, results and callbacks of one route.
package com.xiaojinzi.component.impl

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.os.Bundle
import com.xiaojinzi.component.Component

/** One route: where from, which uri, the parameters (query parameters and extras). */
class RouterRequest(
    val context: Context,
    val uri: Uri,
    val bundle: Bundle,
    val requestCode: Int?,
) {
    /** the Activity the route starts from, else the top Activity of the app */
    val rawOrTopActivity: Activity?
        get() {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return Component.topActivity()
        }
}

class RouterResult(val originalRequest: RouterRequest, val finalRequest: RouterRequest)

class RouterErrorResult(val originalRequest: RouterRequest?, val error: Throwable)

interface BiCallback<T> {
    fun onSuccess(routerResult: RouterResult, t: T)
    fun onError(result: RouterErrorResult)
    fun onCancel(request: RouterRequest?)
}
