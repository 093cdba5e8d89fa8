/*
 * Pools inflated toast views in a static set so later toasts can reuse them: callers obtain a
 * view, show it, then hand it back through recycle.
 */
package toast;

import android.view.View;

import com.netease.libs.netoast.ToastApplication;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import res.R;

/**
 * View复用。
 */

public class ViewRecycler {

	public static final Set<View> pool = new HashSet<View>();
	public static ViewRecycler instance;

	public static ViewRecycler getInstance() {
		if (instance == null) {
			synchronized (ViewRecycler.class) {
				if (instance == null) {
					instance = new ViewRecycler();
				}
			}
		}
		return instance;
	}

	/**
	 * 获取View用法：
	 * 1，取View；
	 * 2，利用View；
	 * 3，回收View。
	 */
	public View obtainView(int layoutMode) {
		List<View> removers = new LinkedList<View>();

		/*
		* 有未关闭的窗口（工作中的View），需要移除并且移入removers
		* 收尾没有窗口（已移除，可复用的View），找到它
		*/
		View view = null;
		Iterator<View> iterator = pool.iterator();
		while (iterator.hasNext()) {
			View v = iterator.next();
			// A view with no parent is detached and reusable; one with a parent is still on screen
			// and is dropped from the pool.
			if (v.getParent() == null) {
				view = v;
				break;
			} else {
				removers.add(v);
			}
		}

		// Removal waits until the loop ends, since removing through the set during iteration would
		// throw ConcurrentModificationException.
		for (View v : removers) {
			pool.remove(v);
		}

		if (view != null) {
			pool.remove(view);
		} else {
			view = View.inflate(ToastApplication.getApplication(), R.layout.e_view, null);
		}

		// Mode and width are reapplied every time because a reused view keeps whatever a previous
		// caller set.
		ActivityTracker.getInstance().applyLayoutMode(view, layoutMode);
		ActivityTracker.getInstance().limitTextWidth(view);

		return view;
	}

	/**
	 * 回收View 。
	 */
	public void recycle(View view) {
		if (view != null) {
			pool.add(view);
		}
	}
}
