/*
 * Holds a route until login by passing the request's activity and a ProceedAction to
 * Router2.callAfterLogin, which can resume the chain.
 */
package com.xf.mall.router

import com.xiaojinzi.component.impl.RouterInterceptor
import router.Router2

/**
 * 登录拦截器
 */
class LoginInterceptor : RouterInterceptor {
    override fun intercept(chain: RouterInterceptor.Chain) {
        val activity = chain.request().rawOrTopActivity
        if (activity != null) {
            Router2.callAfterLogin(activity, true, ProceedAction(chain))
        }
    }
}
