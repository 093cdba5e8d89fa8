/*
 * Builds a plain web view fragment for the tab at index, using the wish index URL when the tab's
 * url is null.
 */
package com.xf.mall

import app.web.WebUrls
import app.web.WebViewFragment
import com.xf.mall.api.model.user.main.HomeTabBean
import kotlin.jvm.internal.Ref

/**
 * Fragment factory for PrimaryTabFragment
 */
class PrimaryTabFragmentFactory(
    private val tabs: Ref.ObjectRef<List<HomeTabBean>>,
    private val index: Int
) : () -> androidx.fragment.app.Fragment {
    override fun invoke(): androidx.fragment.app.Fragment {
        // Read from the shared reference at invoke time.
        val url = tabs.element[index].url
        return WebViewFragment.newInstance(url ?: WebUrls.getWishIndexUrl())
    }
}
