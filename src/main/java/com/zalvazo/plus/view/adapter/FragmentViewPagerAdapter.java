/*
 * Supplies a list of fragments to a LazyViewPager and relays page selections to an optional
 * listener. The constructor wires both directions at once: it gives the pager this adapter and
 * registers the adapter as a page-change listener, so the pager and fragment list must be ready
 * when it is built. Only onPageSelected acts. Scroll callbacks are ignored, and a selection made
 * before setOnExtraPageChangeListener is called is dropped.
 */
package com.zalvazo.plus.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.zalvazo.plus.view.widget.lazyviewpager.LazyViewPager;

import java.util.List;

/**
 * Fragment 页面适配器
 * The constructor sets this adapter on the pager and listens to its page changes, so the caller
 * need not keep it; a selected page is passed on to OnExtraPageChangeListener.
 */
public class FragmentViewPagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {

    /**
     * Held by reference; getItem and getCount read it directly.
     */
    private List<Fragment> fragments;
    private OnExtraPageChangeListener onExtraPageChangeListener;

    public FragmentViewPagerAdapter(FragmentManager fragmentManager, LazyViewPager viewPager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
        viewPager.setAdapter(this);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (onExtraPageChangeListener != null) {
            onExtraPageChangeListener.onExtraPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void setOnExtraPageChangeListener(OnExtraPageChangeListener onExtraPageChangeListener) {
        this.onExtraPageChangeListener = onExtraPageChangeListener;
    }

    /**
     * 页面切换的额外回调
     */
    public interface OnExtraPageChangeListener {
        void onExtraPageSelected(int position);
    }
}
