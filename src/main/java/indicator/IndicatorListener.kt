/*
 * A ViewPager page-change listener that can also refresh itself and accept image options.
 */
package indicator

import androidx.viewpager.widget.ViewPager
import image.ext.GlideRequestOptions

interface IndicatorListener : ViewPager.OnPageChangeListener {

    fun refresh();

    fun setIndicatorOptions(options: GlideRequestOptions);
}
