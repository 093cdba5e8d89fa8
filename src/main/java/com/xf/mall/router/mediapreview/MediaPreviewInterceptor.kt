/*
 * Global router interceptor that handles requests for ROUTER_URL itself. It starts
 * MediaPreviewActivity with the bundle's config string and reports success instead of proceeding.
 * All other requests continue down the chain.
 */
package com.xf.mall.router.mediapreview

import com.xf.mall.mediapreview.ui.MediaPreviewActivity
import com.xiaojinzi.component.anno.GlobalInterceptorAnno
import com.xiaojinzi.component.impl.RouterInterceptor
import com.xiaojinzi.component.impl.RouterResult
import com.xiaojinzi.component.support.ParameterSupport

/**
 * MediaPreviewActivity 的 Router 跳转方式拦截处理
 * @see MediaPreviewActivity
 */
@GlobalInterceptorAnno
class MediaPreviewInterceptor : RouterInterceptor {

    override fun intercept(chain: RouterInterceptor.Chain) {
        if (chain.request().uri.toString().startsWith(ROUTER_URL)) {
            // 路由拦截处理
            chain.request().rawOrTopActivity?.run {
                // A missing config key becomes an empty string, not null.
                val paramJson = ParameterSupport.getString(chain.request().bundle, CONFIG_KEY).orEmpty()
                MediaPreviewActivity.start(this, paramJson)
            }
            // Success is reported even when no activity was available to start from.
            chain.callback().onSuccess(RouterResult(chain.request(), chain.request()))
        } else {
            chain.proceed(chain.request())
        }
    }

    companion object {
        const val ROUTER_HOST = "photosPreview"
        const val ROUTER_URL = "xfsparkapp://${ROUTER_HOST}"
        const val CONFIG_KEY = "config"
    }
}
