/*
 * Base activity that sets a view binding as the content view and draws it edge to edge, laying
 * content out under the status and navigation bars. It then moves the first DorvaTraTitleBar among
 * the root's direct children down by the status bar height and makes its back button finish the
 * activity. Tracker.attach runs before super.onCreate, and every touch goes to ClickTracker before
 * normal dispatch.
 */
package com.dorvatra.did.lib.binding

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dorvatra.did.lib.view.DorvaTraTitleBar
import monitor.Tracker
import tracking.ClickTracker
import app.util.setStatusBarColor
import app.util.setStatusBarDarkMode

abstract class ImmersiveBindingActivity : Activity() {

    val statusBarHeight: Int
        get() {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            // The platform dimen is looked up by name; a lookup result of 0 means it was not
            // found, so the height is 0 and the title bar keeps its margin.
            return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        }

    abstract val binding: ViewBinding

    open val immersive = false

    override fun onCreate(savedInstanceState: Bundle?) {
        Tracker.attach(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 设置沉浸式
        window?.let {
            setStatusBarColor(it)
            it.setStatusBarDarkMode(immersive, true)

            it.navigationBarColor = 0
            it.decorView.systemUiVisibility =
                it.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }

        // 设置状态栏高度
        val rootView = binding.root
        if (rootView is ViewGroup) {
            for (i in 0 until rootView.childCount) {
                val childView = rootView.getChildAt(i)
                if (childView is DorvaTraTitleBar) {

                    // A title bar without margin params keeps its margin but still gets the back
                    // listener.
                    val layoutParams = childView.layoutParams as? ViewGroup.MarginLayoutParams
                    layoutParams?.also { params ->
                        params.topMargin = statusBarHeight
                    }
                    childView.setBackClickListener {
                        finish()
                    }
                    // only the first title bar is adjusted
                    break
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ClickTracker.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

}
