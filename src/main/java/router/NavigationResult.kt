/*
 * Pairs a router result with its activity result and adapts a plain callback to the router's
 * BiCallback.
 */
package router

import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterRequest
import com.xiaojinzi.component.impl.RouterResult

/**
 * 封装[RouterResult]和[ActivityResult]
 */
class NavigationResult(val routerResult: RouterResult, val activityResult: ActivityResult) {

    companion object {

        const val TAG = "RouterResultWrapper"

        /**
         * The callback runs only from onSuccess; errors and cancellations fall into empty
         * handlers, so the caller hears nothing in those cases.
         */
        fun createCallback(callback: (NavigationResult) -> Unit): BiCallback<ActivityResult> {
            return object : BiCallback<ActivityResult> {

                override fun onSuccess(routerResult: RouterResult, activityResult: ActivityResult) {
                    callback(NavigationResult(routerResult, activityResult))
                }

                override fun onError(result: RouterErrorResult) {
                }

                override fun onCancel(request: RouterRequest?) {
                }
            }
        }
    }
}
