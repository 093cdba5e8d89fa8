/*
 * Hosts every subclass layout inside a shared action-bar layout. Both setContentView overloads
 * load activity_base_action_bar, put the caller's layout or view into content_container, then call
 * initNavigationBar to style the bar, wire its buttons and tint the status bar. Back goes through
 * the overridable exit(), while close always calls finish().
 */
package com.xf.mall.base

import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.xf.mall.view.title.NavigationBar
import res.R
import app.resource.ResourceUtil
import tracking.ClickTracker
import app.window.WindowUtils

open class BaseActionBarActivity : BaseActivity(){
	lateinit var navigationBar: NavigationBar
	/**
	 * Called by the back button after the click is tracked; subclasses override it to change back
	 * handling, and the default simply finishes.
	 */
	protected open fun exit() {
		finish()
	}
	protected fun initNavigationBar(){
		navigationBar = findViewById<NavigationBar>(R.id.nav_bar)!!
		navigationBar.title = ""
		navigationBar.setTitleTextColor(ResourceUtil.getColor2(R.color.navigation_title))
		navigationBar.setLeftBackImage(R.drawable.ic_navigation_back)
		navigationBar.setBackButtonClick { view: View? -> ClickTracker.trackClick(view); exit() }
		navigationBar.setCloseButtonClick { view: View? -> ClickTracker.trackClick(view); finish() }
		navigationBar.setNavigationBarBackground(ContextCompat.getDrawable(this, R.color.navigation_background))
		navigationBar.setSepLineVisiable(true)
		navigationBar.setRightTextColor(ResourceUtil.getColor2(R.color.navigation_right_text))
		WindowUtils.setStatusBarColor(window, ContextCompat.getColor(this, R.color.navigation_background), true, 0)
	}
	override fun setContentView(layoutResId: Int) {
		super.setContentView(R.layout.activity_base_action_bar)
		val mainView = findViewById<FrameLayout>(R.id.content_container)
		// If the container is not found, the caller's layout is silently not inflated, but the
		// navigation bar is still set up.
		if(mainView != null){
			layoutInflater.inflate(layoutResId, mainView)
		}
		initNavigationBar()
	}

	override fun setContentView(view: View?) {
		super.setContentView(R.layout.activity_base_action_bar)
		val mainView = findViewById<FrameLayout>(R.id.content_container)
		mainView?.addView(view)
		initNavigationBar()
	}
}
