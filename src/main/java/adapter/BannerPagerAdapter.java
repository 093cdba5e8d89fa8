package adapter;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter of an endless banner: it reports a very large page count, and subclasses map a
 * page position onto one of getRealCount() items (position % getRealCount()).
 */
public abstract class BannerPagerAdapter extends PagerAdapter {

    /** The number of real items. */
    public abstract int getRealCount();

    /** One item does not loop; two or more repeat far in both directions. */
    @Override
    public int getCount() {
        return getRealCount() <= 1 ? getRealCount() : Integer.MAX_VALUE;
    }
}
