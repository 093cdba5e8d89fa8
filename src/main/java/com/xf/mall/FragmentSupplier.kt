/*
 * Zero-argument factory returning a new TabFragment on each call.
 */
package com.xf.mall

import androidx.fragment.app.Fragment
import im.MessageListFragment as TabFragment

object FragmentSupplier : () -> Fragment {

    override fun invoke(): Fragment {
        return TabFragment()
    }
}
