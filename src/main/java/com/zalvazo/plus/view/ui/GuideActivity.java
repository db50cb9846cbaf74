/*
 * Shows a pager of fixed text pages built in code and a start button; the button clears the
 * first-start flag, opens the main screen and closes this one.
 */
package com.zalvazo.plus.view.ui;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.util.CacheHelper;

/**
 * 引导页, shown on the first start only: the ad page and the splash open it while
 * CacheHelper.isFirstInApp() is true, and leaving it clears that flag.
 */
public class GuideActivity extends AutoLayoutActivity {
    @BindView(R.id.guide_pager)
    ViewPager viewPager;
    @BindView(R.id.btn_guide_start)
    Button btnStart;

    /**
     * One string resource per page; its length is the pager's page count and position indexes it
     * directly.
     */
    private static final int[] PAGES = {R.string.guide_page_1, R.string.guide_page_2, R.string.guide_page_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        // Pages are plain centered TextViews made on demand rather than inflated layouts.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Holds because instantiateItem returns the page view itself as its key object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(GuideActivity.this);
                page.setGravity(Gravity.CENTER);
                page.setText(PAGES[position]);
                // The pager needs the page added to the container here; destroyItem removes the
                // same view when it leaves the kept range.
                container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    @OnClick(R.id.btn_guide_start)
    public void onClick(View view) {
        // Cleared first, so the next start skips the guide.
        CacheHelper.getInstance().setFirstInStatus(false);
        showActivity(MainActivity.class);
        // Finishing takes the guide off the back stack, so pressing back on the main screen does
        // not return here.
        finish();
    }
}
