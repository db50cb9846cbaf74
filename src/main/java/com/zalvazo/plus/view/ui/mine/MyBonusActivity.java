/*
 * Shows the user's bonuses as two swipeable tabs under a tab strip. initView builds a pager
 * adapter from the titles array and a two-fragment list and sets it on the ViewPager. Only then
 * does it link the SmartTabLayout, which builds its tabs from that adapter.
 */
package com.zalvazo.plus.view.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.view.adapter.FixedBonusPagerAdapter;
import com.zalvazo.plus.view.ui.home.BonusPaymentFragment;
import com.zalvazo.plus.view.ui.home.PageFragment2;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class MyBonusActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener {

    @BindView(R.id.topbar)
    TopBar topbar;

    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private FixedBonusPagerAdapter mAdapter;

    /**
     * Order matters: index 0 pairs with BonusPaymentFragment and index 1 with PageFragment2.
     * titles[1] is also passed to that fragment.
     */
    private String[] titles= {"发放中", "已发放"};
    private List<Fragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_my_bonus_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        topbar.setTitleText("我的奖金")
                .setBackBtnEnable(true)
                .setBackBtnClick().setTopBarClickListener(this);
        // Titles and fragments go into the adapter before setAdapter, so the pager and tab strip
        // see both pages from the start.
        mAdapter = new FixedBonusPagerAdapter(getSupportFragmentManager());
        mAdapter.setTitles(titles);
        mFragments = new ArrayList<>();
        mFragments.add(new BonusPaymentFragment());
        mFragments.add(PageFragment2.newInstance(titles[1]));
        mAdapter.setFragments(mFragments);
        viewPager.setAdapter(mAdapter);
        // Must follow setAdapter, because the tab strip reads its tabs from the pager's adapter.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            // Only the back button is handled, and it closes the screen.
            case R.id.img_btn_left:
                finish();
                break;
        }
    }
}
