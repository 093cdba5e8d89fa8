/*
 * Builds an auto-resizing web view fragment for the tab at index, using the wish my-page URL when
 * that tab's url is null.
 */
package com.xf.mall

import app.web.WebUrls
import app.web.WebViewFragment
import com.xf.mall.api.model.user.main.HomeTabBean
import kotlin.jvm.internal.Ref

/**
 * Fragment factory for SecondaryTabFragment
 */
class SecondaryTabFragmentFactory(
    private val tabs: Ref.ObjectRef<List<HomeTabBean>>,
    private val index: Int
) : () -> androidx.fragment.app.Fragment {
    override fun invoke(): androidx.fragment.app.Fragment {
        // An index outside the list held at call time throws.
        val url = tabs.element[index].url
        return WebViewFragment.newInstanceWithAutoResize(
            url = url ?: WebUrls.getWishMyPageUrl(),
            autoAdjustResize = true
        )
    }
}
