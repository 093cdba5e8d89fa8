/*
 * Hosts a WebViewFragment for the routed url and sets up the navigation bar and status bar around
 * it from query parameters of that url. onCreate injects url, builds the bar in setupNavBar, then
 * either finishes when url is null or adds the fragment with a title listener. The back behaviour
 * chosen in setupNavBar is kept in leftBackAction and run by exit, while the shared disableBack
 * flag can block onBackPressed for every instance. showPopup and dismissPopup manage a separate
 * full-screen web dialog, and urls containing one publish path get bottom slide animations on
 * start and finish.
 */
package com.xf.mall.webview.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.xf.mall.base.BaseActionBarActivity
import com.xf.meta.business_base.databinding.ActivityWebviewBinding
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.anno.AttrValueAutowiredAnno
import com.xiaojinzi.component.anno.RouterAnno
import app.ui2.KeyboardWorkaround
import log.Logger
import popupwindow.FullScreenWebViewDialog as WebPopupWindowDialog
import resources.R
import app.resource.getStringRes
import app.resource.toColor
import router.Router2
import app.window.WindowUtils as StatusBarUtils
import tracking.ClickTracker
import app.view.hide
import app.view.show
import app.web.WebViewFragment

@RouterAnno(host = "webview", desc = "webview页面")
class WebViewActivity : BaseActionBarActivity() {

  /**
   * Read from the "url" attribute when Component.inject runs in onCreate; if it is still null
   * afterwards, the activity finishes.
   */
  @AttrValueAutowiredAnno("url")
  var url: String? = ""

  companion object {
    const val TAG5 = "WebViewActivity"
    const val HOST = "webview"
    const val SCHEME_URL = "xfsparkapp://$HOST"

    /**
     * Shared by all instances. While it is true, onBackPressed does nothing, which also blocks the
     * default left button once the web view has no history left.
     */
    var disableBack = false
  }

  private lateinit var binding: ActivityWebviewBinding

  private lateinit var fragment: WebViewFragment

  private lateinit var popupDialog: WebPopupWindowDialog

  /**
   * Run by exit. It is replaced in setupNavBar and stays a no-op when the bar is hidden or the
   * button is set to none.
   */
  private var leftBackAction: () -> Unit = {}

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    Component.inject(this)
    binding = ActivityWebviewBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Runs before the null check on url, so setupNavBar must handle a null url, which its try
    // block does.
    setupNavBar()
    if (url == null) {
      Logger.i(TAG5, "onCreate: url is null ")
      finish()
      return
    }
    // The listener is attached before the add transaction so that title callbacks from the
    // fragment reach the navigation bar.
    fragment =
        WebViewFragment().apply {
          arguments = bundleOf("key_url" to url, "show_back" to true)
        }
    setWebListener(fragment)
    supportFragmentManager.beginTransaction().add(R.id.fragment_content_container, fragment).commit()

    KeyboardWorkaround.assist(this)
  }

  fun setupNavBar() {
    navigationBar.setTitle(R.string.web_title.getStringRes())
    // 页面样式
    var navBarStyle = "custom"
    // 左返回键
    var leftBackVisible: String = "back"
    // Only the text between the first and second '?' is parsed, split on '&' and URL-decoded; for
    // example a?_navBarStyle=system&_navBarLeftButton=home gives navBarStyle system and
    // leftBackVisible home.
    try {
      // url 为空时抛出异常, 由下方捕获
      if (url?.split("?")?.size!! > 1) {
        url?.split("?")?.get(1)?.let { query ->
          query.split("&").forEach { kv ->
            val i = kv.indexOf("=")
            // Pairs without '=' are skipped. Only the first '=' splits, so a value may contain
            // more of them.
            if (i != -1) {
              val k = kv.substring(0, i)
              val v = kv.substring(i + 1)
              val key = Uri.decode(k)
              val value = Uri.decode(v)
              when (key) {
                "_navBarStyle" -> {
                  navBarStyle = value
                }

                "_navBarLeftButton", "_statusBarTheme" -> {
                  // Both keys write the same variable, so whichever comes later in the query wins.
                  leftBackVisible = value
                }
              }
            }
          }
        }
      }
    } catch (e: Throwable) {
      e.printStackTrace()
    }
    // 是否展开头部框架
    val expandHeader = navBarStyle == "system"
    // Any style other than system, including the default custom, hides the bar and makes the
    // status bar transparent.
    if (expandHeader) {
      navigationBar.show()
      // 设置状态栏颜色
      StatusBarUtils.setStatusBarColor(
          this.window,
          R.color.status_bar_color.toColor(),
          true,
          0
      )
      // 是否有返回按钮
      when (leftBackVisible) {
        "home" -> {
          // 显示左边按钮
          navigationBar.setLeftBackImage(R.mipmap.ic_home)
          leftBackAction = {
            Router2.navigate(this, "xfsparkapp://home")
          }
        }

        "none" -> {
          navigationBar.setLeftBackViewVisible(false)
          leftBackAction = {}
        }

        else -> {
          navigationBar.setLeftBackImage(R.drawable.ic_back)
          // Steps back through web history first, and leaves the page only when there is no
          // history or the fragment view is not yet created.
          leftBackAction = {
            if (fragment.viewCreated && fragment.getWebView().canGoBack()) {
              fragment.getWebView().goBack()
            } else {
              onBackPressed()
            }
          }
        }
      }
    } else {
      navigationBar.hide()
      StatusBarUtils.setStatusBarTransparent(this)

      // 状态栏图标的颜色, black: 黑色, white: 白色
      val statusBarTheme = "black"
      // statusBarTheme is fixed, so dark is always true here.
      val dark = statusBarTheme == "black"
      StatusBarUtils.setLightStatusBar(window, dark)
    }
  }

  /**
   * black sets a fullscreen layout with the light status bar flag, and white sets a fullscreen,
   * stable layout without it. Any other value leaves systemUiVisibility unchanged.
   */
  fun setStatusBarStyle(status: String) {
    if (status == "black") window.decorView.systemUiVisibility =
      View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else if (status == "white") window.decorView.systemUiVisibility =
      View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
  }

  override fun exit() {
    this.leftBackAction()
  }

  override fun onStart() {
    super.onStart()
    url?.let {
      // Only this path gets the bottom-in enter animation, and finish applies the matching
      // bottom-out exit.
      if (it.contains("fe/spark-wish/pages/publish/index")) {
        this.overridePendingTransition(R.anim.activity_bottom_in, 0)
      }
    }
  }

  override fun onPause() {
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
  }

  override fun onDestroy() {
    Logger.d("WebViewActivity", "onDestroy: ")
    super.onDestroy()
  }

  fun setWebListener(fragment: WebViewFragment) {
    val listener = object : MTWebView.H5SettingListener {
        override fun onMainFrameError() {
        }

        override fun onPageProgressComplete() {
        }

        override fun onTitleReceived(title: String?) {
          // Titles containing about:blank are ignored so the bar keeps its last title, and a null
          // title clears it.
          if (title?.contains("about:blank") == true) {
            return
          }
          navigationBar.setTitle(title ?: "")
        }
      }
    fragment.h5Listener = listener
  }


  @SuppressLint("SetJavaScriptEnabled")
  fun showPopup(url: String) {
    // Each call builds a new dialog and web view. This local shadows the field, which is updated
    // only after show has been requested.
    val popupDialog = WebPopupWindowDialog()
    val webView = MTWebView(this)
    webView.settings.javaScriptEnabled = true
    ClickTracker.loadUrl(webView, url)
    webView.setBackgroundColor(Color.TRANSPARENT)
    popupDialog.webView = webView

    popupDialog.show(
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.activity_bottom_in,
                R.anim.activity_bottom_out,
                R.anim.activity_bottom_in,
                R.anim.activity_bottom_out
            ),
        "mainTransPop"
    )
    this.popupDialog = popupDialog

  }

  fun dismissPopup() {
    // Does nothing if no popup was shown or it is not visible. After a dismiss, the field gets a
    // fresh dialog that has not been shown, so a repeat call finds it not visible.
    if (this::popupDialog.isInitialized && this.popupDialog.isVisible) {
      popupDialog.dismissAllowingStateLoss()
      this.popupDialog = WebPopupWindowDialog()
    }
  }

  override fun onBackPressed() {
    if (disableBack) {
      return
    }
    super.onBackPressed()
  }

  override fun finish() {
    super.finish()
    url?.let {
      if (it.contains("fe/spark-wish/pages/publish/index")) {
        this.overridePendingTransition(0, R.anim.activity_bottom_out)
      }
    }
  }
}
