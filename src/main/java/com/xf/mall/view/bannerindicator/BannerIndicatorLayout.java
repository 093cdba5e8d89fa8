/*
 * Draws one indicator image per banner page in a horizontal row and marks the current page with
 * the selected image. setupIndicators builds the views when the page count changes and then calls
 * updateSelection. updateSelection swaps an image only where the remembered resource differs.
 * Images and spacing come from layout attributes, and setIndicatorResources can replace the images
 * later.
 */
package com.xf.mall.view.bannerindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.buildinfo.ResourceIds;

public class BannerIndicatorLayout extends LinearLayout {

	public Context context;
	public ImageView[] indicators;
	public int selectedResId;


	public int unselectedResId;
	public int indicatorSpacing;

	public BannerIndicatorLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		TypedArray typeArray = getContext().obtainStyledAttributes(attrs, ResourceIds.Styleable.BannerIndicatorLayout);
		try {
			selectedResId = typeArray.getResourceId(ResourceIds.Styleable.BannerIndicatorLayout_selectedIndicator, ResourceIds.DimenIds.indicator_default);
			unselectedResId = typeArray.getResourceId(ResourceIds.Styleable.BannerIndicatorLayout_unselectedIndicator, ResourceIds.DimenIds.indicator_default);
			// The default 10 is in pixels; each indicator gets half as a left and right margin, so
			// spacing 10 puts 5 on each side and 10 between neighbours.
			indicatorSpacing=typeArray.getDimensionPixelSize(ResourceIds.Styleable.BannerIndicatorLayout_indicatorSpacing, 10);
		} finally {
			typeArray.recycle();

		}
	}
	// 更新图片资源
	public void updateSelection(int selectedIndex) {
		// Does nothing before setupIndicators has built the views; an index outside the range
		// leaves every indicator unselected.
		if (indicators == null) return;
		for (int i = 0; i < indicators.length; i++) {
			int resId=unselectedResId;
			if(i == selectedIndex){
				resId=selectedResId;
			}
			// 如果tag是之前设置的值，就不再次设置
			if (indicators[i].getTag() instanceof Integer && resId == ((int)indicators[i].getTag())) {
				continue;
			}
			indicators[i].setImageResource(resId);
			indicators[i].setTag(resId);
		}
	}

	public void setupIndicators(int count,int pageIndex) {
		// One page or none hides the row and keeps any views built before.
		if (count <=1) {
			this.setVisibility(GONE);
			return;
		}else{
			this.setVisibility(VISIBLE);
		}

		// e.g. index 7 with 3 pages selects indicator 1.
		pageIndex=pageIndex%count;//处理无限循环的情况

		// Views are reused when the count is unchanged, so only the selection is redrawn.
		if (indicators == null || indicators.length!=count) {
			// 清除现有指示器
			removeAllViews();
			indicators = new ImageView[count];

			// 创建新的指示器
			for (int i = 0; i < count; i++) {
				ImageView indicator = new ImageView(context);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT
				);
				params.setMargins(indicatorSpacing /2, 0, indicatorSpacing /2, 0);
				params.gravity = Gravity.CENTER_VERTICAL;
				addView(indicator, params);
				indicators[i] = indicator;
			}
		}
		updateSelection(pageIndex);
		invalidate();
	}

	public void setIndicatorResources(int selectedId, int unselectedIdTemp) {
		this.selectedResId=selectedId;
		this.unselectedResId=unselectedIdTemp;
		// Resets the selection to the first indicator; the tag check redraws each view whose id
		// changed.
		updateSelection(0);
	}
}
