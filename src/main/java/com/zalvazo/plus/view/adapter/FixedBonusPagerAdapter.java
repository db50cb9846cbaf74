/*
 * Serves bonus-page fragments to a ViewPager with one tab title per page, matching titles and
 * fragments by index. setFragments refreshes the pager but setTitles does not, so titles should be
 * set before the fragments for the tabs to pick them up.
 */
package com.zalvazo.plus.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的奖金页：标题数组和页面按下标对应
 */
public class FixedBonusPagerAdapter extends FragmentStatePagerAdapter {

    private String[] titles = new String[0];
    private List<Fragment> fragments = new ArrayList<>();

    public FixedBonusPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setTitles(String[] titles) {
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
        // The titles array needs at least as many entries as there are fragments; the default
        // empty array has none.
        return titles[position];
    }
}
