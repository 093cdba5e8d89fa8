/*
 * Turns a fragment's resume state and hidden state into paired onFragmentShown and
 * onFragmentHidden callbacks, and reports lifecycle and visibility changes to ClickTracker.
 * onResume, onPause and onHiddenChanged each update their own flag and fire a callback only when
 * the other flag allows it. A fragment therefore counts as shown only while it is both resumed and
 * not hidden. A FragmentPresenter is created in onCreate, and viewCreated records whether
 * onViewCreated has run.
 */
package app.base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import log.Logger
import app.presenter.FragmentPresenter
import tracking.ClickTracker

abstract class BaseFragment : Fragment() {

    companion object {
        const val TAG = "BaseFragment"
    }

    var presenter: FragmentPresenter? = null
    /**
     * Set true in onViewCreated but cleared only in onDestroy, so it stays true after
     * onDestroyView.
     */
    var viewCreated = false
        private set

    private var resumed = false
    var fragmentShown = false
    val hostActivity get() = activity
    private var visibleToUser = true

    @CallSuper
    open fun onFragmentHidden() {
        fragmentShown = false
        Logger.log(javaClass.simpleName, "onFragmentHidden: ")
    }

    @CallSuper
    open fun onFragmentShown() {
        fragmentShown = true
        Logger.log(javaClass.simpleName, "onFragmentShown: ")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = FragmentPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewCreated = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        ClickTracker.trackHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
        visibleToUser = !hidden
        // Example: hiding a paused fragment only sets visibleToUser to false, so the next onResume
        // skips onFragmentShown.
        if (resumed) {
            if (!hidden) {
                onFragmentShown()
            } else {
                onFragmentHidden()
            }
        }
    }

    override fun onPause() {
        ClickTracker.trackFragmentPause(this)
        super.onPause()
        resumed = false
        if (visibleToUser) {
            onFragmentHidden()
        }
    }

    override fun onResume() {
        ClickTracker.trackFragmentResume(this)
        super.onResume()
        resumed = true
        if (visibleToUser) {
            onFragmentShown()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    open fun onLazyLoad() {

    }

    /**
     * Public entry point; subclasses put their loading work in onLazyLoad.
     */
    fun loadData() {
        onLazyLoad()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ClickTracker.trackUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
