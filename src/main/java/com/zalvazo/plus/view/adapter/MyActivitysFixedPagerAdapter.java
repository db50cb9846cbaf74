/*
 * Serves my-activity fragments to a ViewPager, titling each page with the title of the
 * MyActivityTabBean at the same index. setFragments refreshes the pager but setTitles does not, so
 * the titles should be set before the fragments.
 */
package com.zalvazo.plus.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zalvazo.plus.bean.MyActivityTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的活动页：标题来自 MyActivityTabBean.title，和页面按下标对应
 */
public class MyActivitysFixedPagerAdapter extends FragmentStatePagerAdapter {

    private List<MyActivityTabBean> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    public MyActivitysFixedPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setTitles(List<MyActivityTabBean> titles) {
        this.titles = titles;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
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
    public CharSequence getPageTitle(int position) {
        // The titles list needs an entry for every fragment index.
        return titles.get(position).title;
    }
}
