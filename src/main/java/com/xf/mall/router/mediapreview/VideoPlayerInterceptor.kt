/*
 * Global router interceptor that opens VideoPlayerActivity directly for requests starting with
 * ROUTER_URL. It reads url and title from the request bundle into a VideoPlayParamModel and ends
 * the route with a success callback. Any other URI is passed on unchanged.
 */
package com.xf.mall.router.mediapreview

import com.xf.mall.videoplayer.VideoPlayerActivity
import com.xf.mall.videoplayer.model.VideoPlayParamModel
import com.xiaojinzi.component.anno.GlobalInterceptorAnno
import com.xiaojinzi.component.impl.RouterInterceptor
import com.xiaojinzi.component.impl.RouterResult
import com.xiaojinzi.component.support.ParameterSupport

/**
 * VideoPlayerActivity 的 Router 跳转方式拦截处理
 * @see VideoPlayerActivity
 */
@GlobalInterceptorAnno
class VideoPlayerInterceptor : RouterInterceptor {

    override fun intercept(chain: RouterInterceptor.Chain) {
        if (chain.request().uri.toString().startsWith(ROUTER_URL)) {
            // 路由拦截处理
            chain.request().rawOrTopActivity?.run {
                // An absent url becomes an empty string.
                val url = ParameterSupport.getString(chain.request().bundle, ROUTER_PARAM_URL).orEmpty()
                // Title stays nullable when the key is absent.
                val title = ParameterSupport.getString(chain.request().bundle, ROUTER_PARAM_TITLE)
                VideoPlayerActivity.start(this, VideoPlayParamModel(url, title))
            }
            // The request itself is reported as the result, and proceed is never called, so later
            // interceptors and the real target are skipped.
            chain.callback().onSuccess(RouterResult(chain.request(), chain.request()))
        } else {
            chain.proceed(chain.request())
        }
    }

    companion object {
        /** Router URL 地址 */
        const val ROUTER_URL = "xfsparkapp://${VideoPlayerInterceptor.ROUTER_HOST}"
        /** Router 路由字段 */
        const val ROUTER_HOST = "videoplayer"
        /** 路由参数 url */
        const val ROUTER_PARAM_URL = "url"
        /** 路由参数 title */
        const val ROUTER_PARAM_TITLE = "title"
    }
}
