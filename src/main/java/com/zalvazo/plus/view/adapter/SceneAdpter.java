/*
 * Pages a fixed list of ImageViews in a ViewPager and reports clicks on them by page index. The
 * constructor makes this adapter the pager's page-change listener, and onPageSelected records the
 * current page. onClick then passes that recorded index to the ItemClickListener given through
 * setItemClickListener.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 楼盘场景适配器
 */
public class SceneAdpter extends PagerAdapter implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private ItemClickListener itemClickListener;
    List<ImageView> imageViewList;
    private Context mContext;
    /**
     * Index of the last selected page; it starts at 0, so a click before any swipe reports the
     * first page.
     */
    private int currentPosition = 0;

    public SceneAdpter(Context context, ViewPager viewPager, List<ImageView> imageViewList) {
        mContext = context;
        this.imageViewList = imageViewList;
        // Drops every listener added earlier, so other page-change listeners must be registered
        // after this adapter is built.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(this);
    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return imageViewList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The same ImageView instance is attached each time, so destroyItem must have detached it
        // first, since addView fails on a view that still has a parent.
        ImageView view = imageViewList.get(position);
        view.setOnClickListener(this);
        container.addView(view);
        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(imageViewList.get(position));
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, hence the identity check.
        return view == object;
    }

    @Override
    public void onClick(View view) {

        if (itemClickListener != null) {
            itemClickListener.onItemClick(currentPosition);
        }

    }



    public interface ItemClickListener {
        void onItemClick(int position);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        currentPosition = position;

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
