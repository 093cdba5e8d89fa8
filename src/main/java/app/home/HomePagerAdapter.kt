/*
 * Two-page ViewPager2 adapter: position 0 builds a SquareFragment titled 广场, and any other
 * position builds a GroupFragment titled 圈子. It keeps the most recently created instance of each,
 * so that dispatchMode and refreshPage can forward calls by the page names "square" and "circle".
 * Those references are set only inside createFragment, so calls made before a page has been
 * created do nothing.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var squareFragment: SquareFragment? = null
    var circleFragment: GroupFragment? = null

    /**
     * Any page name other than "square" or "circle" is ignored.
     */
    fun dispatchMode(mode: String, nowPage: String) {
        if ("square".equals(nowPage)) {
            squareFragment?.onModeCEvent(mode)
        } else if ("circle".equals(nowPage)) {
            circleFragment?.scrollByMode(mode)
        }
    }

    fun refreshPage(nowPage: String) {
        if ("square".equals(nowPage)) {
            squareFragment?.updateStatusBar()
        } else if ("circle".equals(nowPage)) {
            circleFragment?.updateStatusBar()
        }
    }

    override fun getItemCount(): Int = 2
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                // Each call replaces the stored reference, so after the pager recreates a page,
                // later calls go to the newest instance.
                squareFragment = SquareFragment().apply {
                    arguments = Bundle().apply {
                        putString(argTitleKey, "广场")
                    }
                }
                squareFragment!!
            }

            else -> {
                circleFragment = GroupFragment().apply {
                    arguments = Bundle().apply {
                        putString(argTitleKey, "圈子")
                    }
                }
                circleFragment!!
            }
        }

    }

}
