/*
 * Runs a banner pager that advances one page at a time on a main-thread timer and maps its large
 * virtual positions onto the adapter's real page count. setAdapter places the start position on a
 * multiple of the real count. The handler calls scrollToNextItem after each interval and reposts
 * itself. The internal page-change listener reports real indexes to the indicator and to listeners
 * added from outside. The autoScrolling flag is shared by start, stop, the data observer and the
 * drag handling, so a drag pauses the timer and the settle that follows restarts it.
 * setPageIndicator must be called before setAdapter, because setAdapter updates the indicator
 * right away.
 */
package com.xf.mall.view.banner;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import adapter.BannerPagerAdapter;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class AutoScrollViewPager extends ViewPager {

	/**
	 * Kept as the banner type so getRealCount is reachable; it is the same object passed to the
	 * ViewPager's own setAdapter.
	 */
	public BannerPagerAdapter adapter;

	/**
	 * -1 means no scroll state has been seen yet; onPageScrollStateChanged compares it to tell a
	 * settle that follows a drag.
	 */
	public int lastScrollState = -1;
	public PageIndicator pageIndicator;

	public AutoScrollHandler scrollHandler;
	public static final int MSG_SCROLL = 0;
	public boolean autoScrollEnabled = true;
	public boolean autoScrolling = false;
	public static final int DEFAULT_INTERVAL_MS = 5000;
	public static final int STATE_DRAGGING = 1;
	public int scrollIntervalMs = DEFAULT_INTERVAL_MS;
	/**
	 * Listeners added from outside are kept here instead of in ViewPager, so onPageSelected hands
	 * them real indexes; being a set, adding the same listener twice has no effect.
	 */
	public final Set<OnPageChangeListener> pageChangeListeners = new HashSet<OnPageChangeListener>();

	/**
	 * Schedules the first tick one full interval away, and only when auto scroll is on, there are
	 * at least two real pages and no tick chain is running; pending messages are cleared first so
	 * only one chain exists.
	 */
	public void startAutoScroll() {
		if (!autoScrollEnabled || scrollHandler == null) {
			return;
		}
		if (getItemNumber() <= 1) {
			return;
		}
		if (!autoScrolling) {
			autoScrolling = true;
			scrollHandler.removeMessages(MSG_SCROLL);
			scrollHandler.sendEmptyMessageDelayed(MSG_SCROLL, scrollIntervalMs);
		}
	}

	public void stopAutoScroll() {
		if (!autoScrollEnabled || scrollHandler == null) {
			return;
		}

		if (getItemNumber() <= 1) {
			return;
		}

		// Clearing the flag lets a later startAutoScroll schedule again.
		if (autoScrolling) {
			autoScrolling = false;
			scrollHandler.removeMessages(MSG_SCROLL);
		}

	}

	public AutoScrollViewPager(Context context) {
		super(context);
		initialize();
	}

	public AutoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	/**
	 * Called from both constructors after field initializers have run, so the handler starts with
	 * the 5000 ms default; the internal listener goes through super because this class's
	 * addOnPageChangeListener only fills the external set.
	 */
	public final void initialize() {
		scrollHandler = new AutoScrollHandler(this, scrollIntervalMs);
		super.addOnPageChangeListener(new InternalPageChangeListener());
		setOffscreenPageLimit(1);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		requestLayout();
		// Attaching starts the timer and detaching stops it, so no ticks run while the view is off
		// screen.
		startAutoScroll();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopAutoScroll();
	}

	/*
	 * 设置adapter，并把初始位置放在一个很大的数附近，以实现无限循环
	 */
	public void setAdapter(BannerPagerAdapter adapter) {
		this.adapter = adapter;
		super.setAdapter(adapter);
		// One page stays at 0; otherwise the start is rounded down to a multiple of the count
		// (twice the count for two or three pages), so position % count is 0 and the first real
		// page shows. For 5 pages 1073741823 / 5 * 5 = 1073741820; for 3 pages 1073741823 / 6 * 6
		// = 1073741820. Zero pages leave the position unchanged.
		if (adapter.getRealCount() == 1) {
			setCurrentItem(0, false);
		} else if (adapter.getRealCount() == 2 || adapter.getRealCount() == 3) {
			setCurrentItem(1073741823 / (adapter.getRealCount() * 2) * (adapter.getRealCount() * 2), false);
		} else if (adapter.getRealCount() > 3) {
			setCurrentItem(1073741823 / adapter.getRealCount() * adapter.getRealCount(), false);
		}
		// When the data changes while the timer runs, the next advance is pushed to a full
		// interval after the change.
		this.adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				if (!autoScrolling) {
					return;
				}
				scrollHandler.removeMessages(MSG_SCROLL);
				scrollHandler.sendEmptyMessageDelayed(MSG_SCROLL, scrollIntervalMs);
			}
		});
		pageIndicator.update(0, getItemNumber()); // 初始化指示器
		// A window token means the view is already attached; otherwise onAttachedToWindow starts
		// the timer.
		if (getWindowToken() != null) {
			startAutoScroll();
		}
	}

	/***
	 *
	 * 自动循环间隔时间
	 *
	 */
	public void setScrollTimeMs(int scrollTimeMs) {
		// Both copies of the interval change: the pager's is used for the first tick and for
		// restarts, the handler's for each repost.
		this.scrollIntervalMs = scrollTimeMs;
		if (scrollHandler != null) {
			scrollHandler.setScrollInterval(scrollTimeMs);
		}
	}

	public int getItemNumber() {
		return this.adapter == null ? 0 : adapter.getRealCount();
	}

	/**
	 * Holds the pager weakly so a queued message does not keep a discarded view alive; once the
	 * pager is collected the chain stops.
	 */
	public static class AutoScrollHandler extends Handler {
		public WeakReference<AutoScrollViewPager> pagerRef;
		public int scrollIntervalMs;

		public AutoScrollHandler(AutoScrollViewPager pager, int scrollIntervalMs) {
			super(Looper.getMainLooper());
			this.pagerRef = new WeakReference<AutoScrollViewPager>(pager);
			this.scrollIntervalMs = scrollIntervalMs;
		}

		@Override
		public void handleMessage(Message msg) {
			// 检查引用是否为空
			if (pagerRef == null) {
				removeMessages(MSG_SCROLL);
				return;
			}

			// 获取ViewPager实例
			AutoScrollViewPager pager = pagerRef.get();
			if (pager == null) {
				removeMessages(MSG_SCROLL);
				return;
			}

			// 检查页面数量
			if (pager.getItemNumber() <= 1) {
				// With one page or none the chain ends here without a repost.
				return;
			}

			// 检查自动滚动状态
			if (!pager.autoScrollEnabled) {
				removeMessages(MSG_SCROLL);
				return;
			}

			// 执行滚动并重新发送消息
			pager.scrollToNextItem();
			// Reposting after the scroll keeps one pending message per interval, timed by the
			// handler's own interval copy.
			removeMessages(MSG_SCROLL);
			sendEmptyMessageDelayed(MSG_SCROLL, scrollIntervalMs);
		}

		public void setScrollInterval(int scrollIntervalMs) {
			this.scrollIntervalMs = scrollIntervalMs;
		}
	}

	public class InternalPageChangeListener implements OnPageChangeListener {

		@Override
		public void onPageSelected(int position) {
			// The modulo turns a virtual position into a real index, e.g. 1073741822 with 5 pages
			// gives 2.
			pageIndicator.update(position % getItemNumber(), getItemNumber());
			for (OnPageChangeListener listener : pageChangeListeners) {
				listener.onPageSelected(position % getItemNumber());
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			for (OnPageChangeListener listener : pageChangeListeners) {
				listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			for (OnPageChangeListener listener : pageChangeListeners) {
				listener.onPageScrollStateChanged(state);
			}

			// Even when nothing else is done the state is recorded, so the drag check below sees
			// the correct previous state later.
			if (!autoScrollEnabled || scrollHandler == null || getItemNumber() <= 1) {
				lastScrollState = state;
				return;
			}

			switch (state) {
			// A drag stops the timer and a settle right after a drag restarts it with a full
			// interval; a drag that ends in idle without settling leaves the timer stopped.
			case STATE_DRAGGING:
				autoScrolling = false;
				scrollHandler.removeMessages(MSG_SCROLL);
				break;
			case SCROLL_STATE_SETTLING:
				if (lastScrollState == STATE_DRAGGING) {
					autoScrolling = true;
					scrollHandler.removeMessages(MSG_SCROLL);
					scrollHandler.sendEmptyMessageDelayed(MSG_SCROLL, scrollIntervalMs);
				}
				break;
			default:
				break;
			}
			lastScrollState = state;
		}
	}

	/**
	 * Receives the real index and the real page count, not virtual positions.
	 */
	public interface PageIndicator {

		void update(int position, int pageNum);
	}

	public void setPageIndicator(PageIndicator pageIndicator) {
		this.pageIndicator = pageIndicator;
	}

	@Override
	public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		if (listener == null) {
			return;
		}
		pageChangeListeners.add(listener);
	}

	@Override
	public void removeOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		if (listener == null) {
			return;
		}
		pageChangeListeners.remove(listener);
	}

	public void scrollToNextItem() {
		// Moves one virtual position forward with animation; the large start position leaves room
		// to keep moving forward.
		setCurrentItem(getCurrentItem() + 1, true);
	}
}
