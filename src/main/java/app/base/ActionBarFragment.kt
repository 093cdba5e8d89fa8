/*
 * Wraps each subclass's content view in a layout that puts a navigation bar above a content
 * container. onCreateView inflates that wrapper, moves the view built by the parent class into the
 * container, styles the bar and keeps a reference to it. setupBackButton uses that reference, so
 * it works only after onCreateView has run.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import app.buildinfo.ResourceIds
import app.util.ContextDrawables as ContextResources
import app.resource.ResourceUtil
import tracking.ClickTracker
import com.xf.mall.view.title.NavigationBar
import com.xf.meta.business_base.databinding.FragmentBaseActionBarBinding

open class ActionBarFragment : BaseFragment() {

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentBaseActionBarBinding = FragmentBaseActionBarBinding.inflate(layoutInflater)
        // Inflates with the fragment's own layoutInflater rather than the inflater argument; when
        // the parent returns null, the container stays empty.
        super.onCreateView(inflater, container, savedInstanceState)?.let(fragmentBaseActionBarBinding.fragmentContentContainer::addView)
        fragmentBaseActionBarBinding.fragmentNavBar.apply {
            setTitle("")
            setTitleTextColor(ResourceUtil.getColor2(ResourceIds.ColorIds.Very_Dark_Grey))
            setNavigationBarBackground(ContextResources.getDrawable(context, ResourceIds.ColorIds.title_bar_bg))
            setSepLineVisiable(true)
            setRightTextColor(ResourceUtil.getColor2(ResourceIds.ColorIds.divider_line))
            fragmentNavigationBar = this
        }
        return fragmentBaseActionBarBinding.root
    }

    /**
     * Assigned inside onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentNavigationBar: NavigationBar

    lateinit var fragmentBaseActionBarBinding: FragmentBaseActionBarBinding

    fun setupBackButton() {
        fragmentNavigationBar.apply {
            setLeftBackImage(ResourceIds.DrawableIds.left_arrow_right_title_icon)
            setBackButtonClick { view ->
                ClickTracker.trackViewOnClick(view)
                // Back closes the whole hosting activity, not just this fragment; when the
                // fragment is detached, activity is null and nothing happens.
                this@ActionBarFragment.activity?.finish()
            }
        }
    }

}
