/*
 * Pages through a fixed list of prebuilt views in a ViewPager. Each page is the view at its
 * position: it is added to the container when instantiated and removed when destroyed, and the
 * view itself serves as the page key.
 */
package com.zalvazo.plus.view.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class PopupActivityPagerAdpter extends PagerAdapter {

	List<View> infos;

	public PopupActivityPagerAdpter(List<View> infos) {
		this.infos = infos;
	}

	@Override
	public int getCount() {
		return infos.size();
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		// instantiateItem returns the view itself, so a plain identity comparison is enough to
		// match a page to its key.
		return view == object;
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, final int position) {
		container.addView(infos.get(position), 0);
		return infos.get(position);
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		container.removeView(infos.get(position));
	}

}
