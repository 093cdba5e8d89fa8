// Replacement for the xiaojinzi component router: Router.with(context).url(..) then forward()
// or forwardForResult(callback). Query parameters go to the target as extras; global
// interceptors, the route's interceptors, then the target Activity (for a result through a
// headless fragment of the starting FragmentActivity).
package com.xiaojinzi.component.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.bean.ActivityResult
import kotlin.random.Random

object Router {
    @JvmStatic
    fun with(context: Context): Navigator = Navigator(context)
}

class Navigator(private val context: Context) {

    private var url: String? = null
    private val bundle = Bundle()
    private var requestCode: Int? = null

    fun url(url: String): Navigator = apply { this.url = url }

    /** a random request code (16 bits, as fragments require) */
    fun requestCodeRandom(): Navigator = apply { requestCode = Random.nextInt(1, 0xFFFF) }

    fun forward() {
        navigate(null)
    }

    fun forwardForResult(callback: BiCallback<ActivityResult>) {
        if (requestCode == null) requestCodeRandom()
        navigate(callback)
    }

    private fun navigate(callback: BiCallback<ActivityResult>?) {
        val uri = Uri.parse(url ?: "")
        for (name in uri.queryParameterNames) {
            if (!bundle.containsKey(name)) bundle.putString(name, uri.getQueryParameter(name))
        }
        val request = RouterRequest(context, uri, bundle, if (callback == null) null else requestCode)
        val center = RouterCenter.getInstance()
        val target = center.target(uri)
        val chainInterceptors = ArrayList<RouterInterceptor>(center.globalInterceptors)
        target?.getAnnotation(RouterAnno::class.java)?.interceptors?.forEach {
            chainInterceptors.add(center.interceptor(it.java))
        }
        var targetStarted = false
        chainInterceptors.add(object : RouterInterceptor {
            override fun intercept(chain: RouterInterceptor.Chain) {
                val req = chain.request()
                val cls = target ?: return chain.callback().onError(IllegalStateException("no route for ${req.uri}"))
                val intent = Intent(req.context, cls).putExtras(req.bundle)
                val code = req.requestCode
                if (code == null) {
                    if (req.context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    req.context.startActivity(intent)
                } else {
                    val activity = req.rawOrTopActivity as? FragmentActivity
                        ?: return chain.callback().onError(IllegalStateException("a result needs a FragmentActivity"))
                    targetStarted = true
                    RouterResultFragment.of(activity).start(intent, code) {
                        callback!!.onSuccess(RouterResult(request, req), it)
                    }
                }
                chain.callback().onSuccess(RouterResult(request, req))
            }
        })
        val done = object : RouterInterceptor.Callback {
            override fun onSuccess(result: RouterResult) {
                // ended by an interceptor before the target: no result will come back
                if (callback != null && !targetStarted) callback.onCancel(result.originalRequest)
            }

            override fun onError(error: Throwable) {
                Log.w("Router", "route ${request.uri} failed", error)
                callback?.onError(RouterErrorResult(request, error))
            }
        }
        Chain(chainInterceptors, 0, request, done).proceed(request)
    }

    private class Chain(
        val interceptors: List<RouterInterceptor>,
        val index: Int,
        val request: RouterRequest,
        val callback: RouterInterceptor.Callback,
    ) : RouterInterceptor.Chain {
        override fun request() = request
        override fun callback() = callback
        override fun proceed(request: RouterRequest) {
            try {
                interceptors[index].intercept(Chain(interceptors, index + 1, request, callback))
            } catch (e: Exception) {
                callback.onError(e)
            }
        }
    }
}

/** Headless fragment that starts the target for a result and hands the result back. */
class RouterResultFragment : Fragment() {

    private val pending = HashMap<Int, (ActivityResult) -> Unit>()

    @Suppress("DEPRECATION")
    fun start(intent: Intent, requestCode: Int, onResult: (ActivityResult) -> Unit) {
        pending[requestCode] = onResult
        startActivityForResult(intent, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        pending.remove(requestCode)?.invoke(ActivityResult(requestCode, resultCode, data))
    }

    companion object {
        private const val TAG = "component_router_result"

        fun of(activity: FragmentActivity): RouterResultFragment {
            val fm = activity.supportFragmentManager
            (fm.findFragmentByTag(TAG) as? RouterResultFragment)?.let { return it }
            return RouterResultFragment().also { fm.beginTransaction().add(it, TAG).commitNow() }
        }
    }
}
