package com.xiaojinzi.component.support

import androidx.annotation.UiThread
import com.xiaojinzi.component.impl.RouterResult

/**
 * 路由成功之后的回调接口
 */
interface OnRouterSuccess {

    /**
     * 路由成功之后处理
     *
     * @param result 路由的结果，可以获得返回的一些数据
     */
    @UiThread
    fun onSuccess(result: RouterResult)

}
