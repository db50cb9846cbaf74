package com.zalvazo.plus.view.widget.lazyviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 懒加载ViewPager
 * Keeps no more pages alive than ViewPager's minimum, one on each side of the current page, so a
 * page's fragment is created only when the user comes near it. FragmentViewPagerAdapter attaches
 * itself to this pager.
 */
public class LazyViewPager extends ViewPager {

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
