/*
 * Sets StatusViewConfig's loading, empty and error layout ids to the multi-state view layouts when
 * applyDefaultStyle is called.
 */
package app.base

import app.buildinfo.ResourceIds
import app.view.ui.StatusViewConfig

object StatusBarStyler {
    fun applyDefaultStyle() {
        StatusViewConfig.apply {
            loadingLayoutId = ResourceIds.Layout.MULTISTATEVIEW_LOADING
            emptyLayoutId = ResourceIds.Layout.MULTISTATEVIEW_EMPTY
            errorLayoutId = ResourceIds.Layout.MULTISTATEVIEW_ERROR
        }
    }
}
