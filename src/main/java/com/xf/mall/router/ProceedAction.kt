/*
 * Adapts an interceptor chain into a callback that resumes routing with its current request.
 */
package com.xf.mall.router

import com.xiaojinzi.component.impl.RouterInterceptor

class ProceedAction(
    private val chain: RouterInterceptor.Chain,
) : () -> Unit {
    override fun invoke() {
        // 继续路由
        chain.proceed(chain.request())
    }
}
