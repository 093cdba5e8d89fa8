/*
 * Extends the platform WebView into a container for the app's H5 pages. Every constructor applies
 * settings, then builds the JS bridge from the hosting AppCompatActivity, then installs the chrome
 * and web clients, so the bridge exists before any client callback can use it. Progress, titles
 * and main-frame errors go out through H5SettingListener and the ProgressListener list, and file
 * picks go to FileChooserListener. On pages whose host is in the configured endpoints, a finished
 * load writes the session token into sessionStorage and injects the bridge. Requests may be
 * answered from the API data cache or the static resource cache, and links that IntentHelper
 * matches to an app are opened outside the page.
 */
package com.xf.mall.webview.view

import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import app.api.WuXiaDataCacheManager as ApiDataCacheManager

import com.apmplus.hybrid.webview.HybridMonitorManager
import com.xf.mall.debug.Endpoints

import config.AppConfig
import config.AppConfig as EndpointConfig

import app.ext.parseUri

import app.ui2.IntentHelper

import jsbridge.JsBridge

import jsbridge2.JsBridgeHandler
import jsbridge2.JsCallHelper

import app.jsbridge.JsEventBroadcaster

import java.util.Locale

import log.Logger

import app.network2.ApiInterceptor

import app.toast.shortToast

import tracking.ClickTracker

import app.user.UserSession

import webview.cache.WebViewCacheManager

class MTWebView : WebView {

    companion object {
        const val TAG = "MTWebView"
    }

    /**
     * Set only in initJsApi and declared lateinit, so onPageFinished relies on construction having
     * run initJsApi first, which all four constructors do.
     */
    private lateinit var mJsApi: JsBridge
    /**
     * When this is null, onShowFileChooser returns false and the platform's default handling
     * applies.
     */
    var showFileChooserListener: FileChooserListener? = null

    // 仅针对滚动不到头部、有超出滚动的网页启用
    var shouldFixTouchIntercept: Boolean = false

    /**
     * h5设置项的监听
     */
    private var h5SettingListener: H5SettingListener? = null

    /**
     * Notified in insertion order on every progress change. Adding the same listener twice makes
     * it receive each update twice, and each remove call drops only one entry.
     */
    private val progressListeners = mutableListOf<ProgressListener>()

    /**
     * Listener for the state of the loaded H5 page.
     */
    interface H5SettingListener {

        /**
         * Called when the H5 progress reaches 100.
         */
        fun onPageProgressComplete()

        /**
         * This method will be called when the H5 title is parsed and received, you can use this as the native title.
         */
        fun onTitleReceived(title: String?)

        /**
         * This method is called when the main frame fails to load, like net::ERR_TIMED_OUT
         */
        fun onMainFrameError()
    }

    /**
     * Listener called when the web page asks to pick files.
     */
    interface FileChooserListener {

        /**
         * Called when the web page asks to pick files.
         *
         * @param webView          The WebView that is initiating the callback.
         * @param filePathCallback Invoke this callback to supply the list of picked file URIs.
         * @param fileChooserParams Describes the mode of file selection requested by the web content,
         * Returns true if filePathCallback will be invoked, false to use default handling.
         */
        fun onShowFileChooser2(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        ): Boolean
    }

    interface ProgressListener {
        /**
         * [progress] 当前进度，范围为 [0, 100]
         * [finished] 为 true 时，代表页面已完成加载，但并不代表 js 已执行完毕
         */
        fun onProgress(
            webView: WebView,
            progress: Int,
            finished: Boolean,
        )
    }

    constructor(context: Context) : super(context) {
        initSettings()
        initJsApi(context)
        initClients()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initSettings()
        initJsApi(context)
        initClients()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initSettings()
        initJsApi(context)
        initClients()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        // 一些配置
        initSettings()
        // 初始化 jsbridge
        initJsApi(context)
        // 初始化事件处理
        initClients()
    }

    /**
     * Records the last URL passed to loadUrl. Navigations that don't go through loadUrl, such as
     * link clicks or goBack, leave it unchanged.
     */
    private var currentUrl = ""

    override fun loadUrl(url: String) {
        currentUrl = url
        super.loadUrl(url)
    }

    fun setH5SettingListener(listener: H5SettingListener?) {
        h5SettingListener = listener
    }

    fun addProgressListener(listener: ProgressListener) {
        progressListeners.add(listener)
    }

    fun removeProgressListener(listener: ProgressListener) {
        progressListeners.remove(listener)
    }

    /**
     * Returns true only when IntentHelper finds an app for the URI and that app has been opened. A
     * null or unmatched URI returns false, so the WebView goes on to load it itself.
     */
    private fun tryOpenUri(uri: Uri?): Boolean {
        if (uri == null) return false
        val app = IntentHelper.findApp(uri) ?: return false
        with(IntentHelper) { app.openApp(context) }
        return true
    }

    /**
     * 初始化JSApi相关服务
     */
    private fun initJsApi(context: Context) {
        // Accepts the context if it is an AppCompatActivity, or if it is one wrapper level above
        // one. A ContextWrapper whose baseContext is not an AppCompatActivity fails the cast with
        // ClassCastException, and any other context throws RuntimeException.
        val activity = if (context is AppCompatActivity) {
            context
        } else if (context is ContextWrapper) {
            context.baseContext as AppCompatActivity
        } else {
            throw RuntimeException("context must be AppCompatActivity")
        }
        // The handler is bound to both the activity and this view. Its handlers are registered
        // before the bridge is taken, so the bridge registered with JsEventBroadcaster already
        // carries them.
        val handler: JsBridgeHandler = JsBridgeHandler(activity, this)
        //将handler加入统一注册
        with(JsCallHelper) { handler.registerHandlers() }
        mJsApi = handler.bridge
        JsEventBroadcaster.register(mJsApi)
    }

    /**
     * 追加 UA
     */
    private fun appendUserAgent(webSettings: WebSettings) {
        // Appends a space and the API user agent to the current string, so pages see the same
        // identifier as the app's API calls. This runs once per view, as the last step of
        // initSettings.
        webSettings.userAgentString = webSettings.userAgentString + " " + ApiInterceptor.getUserAgent()
    }


    /*
    * WebView配置设置
    * */
    private fun initSettings() {
        //web设置项
        val webSettings = settings
        webSettings.javaScriptEnabled = true//设置支持 JS
        webSettings.pluginState = WebSettings.PluginState.ON//支持插件
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL//设置布局排列方式
        webSettings.mediaPlaybackRequiresUserGesture = false//设置自动播放
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)//优先渲染webview
        webSettings.setGeolocationEnabled(true)

        webSettings.textSize = WebSettings.TextSize.NORMAL//设置文字大小

        // 设置数据缓存
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT//使用默认缓存模式
        // DOM storage must stay on, because onPageFinished writes the token into
        // window.sessionStorage.
        webSettings.setDatabaseEnabled(true)
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true

        // Third-party cookie acceptance is set for each WebView separately, so every instance
        // makes this call.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

        //MIXED_CONTENT_NEVER_ALLOW的意思是：https页面中不会加载http资源
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        appendUserAgent(webSettings)
    }


    /**
     * This must run after initJsApi, because onPageFinished calls mJsApi.
     */
    private fun initClients() {
        //1.webChromeClient ： 设置页面的处理事件 如：页面加载进度以及加载标题
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The click tracker runs before the super call and the hybrid monitor runs after
                // it, on every progress update.
                ClickTracker.onProgressChanged(this, view, newProgress)
                super.onProgressChanged(view, newProgress)
                HybridMonitorManager.getInstance().onProgressChanged(view, newProgress)
                // Only a value of exactly 100 calls onPageProgressComplete. Progress listeners get
                // finished = newProgress >= 100: for example, 80 gives false and 100 gives true.
                if (newProgress == 100) {
                    h5SettingListener?.onPageProgressComplete()
                }
                for (progressListener in progressListeners) {
                    progressListener.onProgress(view, newProgress, newProgress >= 100)
                }
            }

            /**
             * 读取web标题
             */
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                h5SettingListener?.onTitleReceived(title)
            }

            /**
             * 用户选择文件时调用
             */
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                return showFileChooserListener?.onShowFileChooser2(webView,filePathCallback,fileChooserParams) ?: false
            }
        }

        webViewClient = object : WebViewClient() {
            // Read once, when the client is created, so endpoint changes made later don't affect
            // this view.
            val endpoints: Endpoints = EndpointConfig.getEndpoints()
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The host is lowercased with the default locale before matching, so
                // "Shop.Host.com" is checked as "shop.host.com". A URL with no host, such as
                // about:blank, yields null and returns on the next line.
                val pageHost = Uri.parse(url).host?.lowercase(Locale.getDefault())
                // Only pages on the app, webShop, webPortal or cbc host lists get the token and
                // the bridge. All other pages return right after the super call.
                if (pageHost == null || !(endpoints.app.contains(pageHost) || endpoints.webShop.contains(pageHost) || endpoints.webPortal.contains(pageHost) || endpoints.cbc.contains(pageHost))) {
                    return
                }
                // Logged-out users still get the setItem call with an empty token, which
                // overwrites any value already stored under that key.
                val token: String
                if (UserSession.isLoggedIn()) {
                    token = UserSession.currentInfo.token.toString()
                } else {
                    token = ""
                }

                // Produces window.sessionStorage.setItem('SPARK_WISH_TOKEN', '<token>'); with the
                // token string placed between the single quotes as it is.
                val tokenKey= String.format("window.sessionStorage.setItem('%s', '%s');","SPARK_WISH_TOKEN",token)
                view.evaluateJavascript(tokenKey, null)
                // Bridge injection follows the token write and is repeated on every finished load
                // of a matching page.
                mJsApi.injectBridge(context)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                Logger.log(TAG,"onReceivedError: isForMainFrame=${request.isForMainFrame},url=${request.url},errorCode=${error.errorCode}")
                // 为了不影响正常加载，此处区分下除主域名错误外返回
                if (!request.isForMainFrame) {
                    // Errors on sub-resources such as images or scripts are only logged.
                    return
                }
                // Only timeout, DNS lookup, connection and proxy-authentication failures on the
                // main frame reach onMainFrameError. Other codes, such as ERROR_FILE_NOT_FOUND,
                // are logged and ignored.
                when(error.errorCode) {
                    WebViewClient.ERROR_TIMEOUT,
                    WebViewClient.ERROR_HOST_LOOKUP,
                    WebViewClient.ERROR_CONNECT,
                    WebViewClient.ERROR_PROXY_AUTHENTICATION -> h5SettingListener?.onMainFrameError()
                }
            }

            /**
             * 这里只处理 ssl 证书错误的逻辑
             */
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                Logger.log(TAG,"onReceivedSslError,url=${error.url}")
                // Debug builds also show a toast; release builds only log.
                if (AppConfig.isDebug()) {
                    shortToast("ssl证书异常")
                }
                // Cancelling stops the load in every build, debug included.
                handler.cancel()
            }


            // The request-based callback. The string-based overload below does the same check, so
            // app links are opened whichever variant the platform calls.
            override fun shouldOverrideUrlLoading(webView: WebView?, webResourceRequest: WebResourceRequest?): Boolean {
                // 解析 相关 app schema
                val uri = webResourceRequest?.url
                if (tryOpenUri(uri)) {
                    return true
                }
                return super.shouldOverrideUrlLoading(webView, webResourceRequest)
            }

            // parseUri comes from app.ext. If it yields null, tryOpenUri returns false and the
            // super call decides.
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                // 解析 相关 app schema
                val uri = url?.parseUri()
                if (tryOpenUri(uri)) {
                    return true
                }
                return super.shouldOverrideUrlLoading(webView, url)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // 尝试获取 api 请求的缓存
                val uri: Uri? = request?.url
                // The API cache is checked only for the app and cbc host lists. Other hosts,
                // including webShop and webPortal, go straight to the static resource cache.
                uri?.host?.lowercase(Locale.getDefault())?.let { host ->
                    if (endpoints.app.contains(host) || endpoints.cbc.contains(host)) {
                        val cacheManager = ApiDataCacheManager.getInstance()
                        // hasCache can be true while getCacheWebResourceResponse still returns
                        // null. In that case the request falls through to WebViewCacheManager
                        // rather than being answered here.
                        if (cacheManager.hasCache(uri)) {
                            val cacheWebResourceResponse = cacheManager.getCacheWebResourceResponse(uri)
                            if (cacheWebResourceResponse != null) {
                                Log.d("MT-WEB-VIEW", "#shouldInterceptRequest# API cache hit, $uri")
                                return cacheWebResourceResponse
                            }
                        }
                    }
                }

                // 尝试使用 web 缓存进行静态资源的加速
                val resourceResponse =
                    WebViewCacheManager.interceptRequest(request)
                        ?: return super.shouldInterceptRequest(view, request)
                // Reached only when WebViewCacheManager returned a response. A null result goes to
                // the super call instead, so the WebView fetches the resource normally.
                return resourceResponse
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
            }

        }
        // setWebContentsDebuggingEnabled is a static WebView setting, so it affects every WebView
        // in the process, not only this one.
        setWebContentsDebuggingEnabled(AppConfig.isDebug())

        // Back presses step through WebView history first. When there is no history, the listener
        // returns false and the activity handles back.
        setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent? ->
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
                    // When WebViewActivity.disableBack is set, the press is still consumed, so
                    // neither the page nor the activity goes back.
                    if (!WebViewActivity.disableBack) {
                        goBack() //后退
                    }
                    return@setOnKeyListener true //已处理
                }
            }
            // Key-up events and all keys other than back fall through to default handling.
            return@setOnKeyListener false
        }
    }

    /**
     * 超出滚动时允许父布局拦截触摸事件
     */
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        // With shouldFixTouchIntercept on, reaching a scroll edge on either axis lets the parent
        // intercept again, so a swipe the page can no longer scroll can move an outer container.
        if ((clampedX || clampedY) && shouldFixTouchIntercept) {
            this.parent?.requestDisallowInterceptTouchEvent(false)
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Works with onOverScrolled: each touch first blocks parent interception, and only
        // reaching an edge releases it. With the flag off, neither call is made.
        if (event.action == MotionEvent.ACTION_DOWN && shouldFixTouchIntercept) {
            this.parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }

}
