package app.web

/**
 * WebView 相关：key / 启动参数
 */
object WebViewKeys {
    /**
     * Read once in onCreateView; when absent, the keyboard listener is not added.
     */
    const val KEY_AUTO_ADJUST_RESIZE = "autoAdjustResize"
}
