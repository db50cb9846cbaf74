/*
 * Shows the user's event sign-ups in tabs. There is one "全部" (all) tab with an empty filter value,
 * followed by one tab per sign-up status the server returns. initView creates the pager adapter
 * and asks the presenter for the statuses. onSuccessGetSignUpStatus then builds the tab titles and
 * one MyActivitysPageFragment per title, carrying its title and value, hands both lists to the
 * adapter, and attaches the pager and the tab strip.
 */
package com.zalvazo.plus.view.ui.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.bean.MyActivityTabBean;
import com.zalvazo.plus.model.SignUpStatusInfo;
import com.zalvazo.plus.presenter.GetSignUpStatusPresenter;
import com.zalvazo.plus.view.adapter.MyActivitysFixedPagerAdapter;
import com.zalvazo.plus.view.mvpview.GetSignUpStatusMvpView;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的活动
 */

public class MyActivitysActivity extends AutoLayoutActivity implements GetSignUpStatusMvpView, TopBar.onTopBarClickListener {

    // topbar
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    @Inject
    GetSignUpStatusPresenter getSignUpStatusPresenter;
    /**
     * Rebuilt as a new list each time the status callback succeeds.
     */
    private List<Fragment> mFragments;
    private MyActivitysFixedPagerAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_my_activitys);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);

        getComponent().inject(this);
        getSignUpStatusPresenter.attachView(this);
        initView();
    }

    @SuppressLint("WrongConstant")
    private void initView() {
        topbar.setTitleText("我的活动")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        // Created here but attached to the pager only once the statuses arrive; until then the
        // pager shows nothing.
        mAdapter = new MyActivitysFixedPagerAdapter(getSupportFragmentManager());
        getSignUpStatusPresenter.getMyActivitysTab();
    }

    @Override
    public void onSuccessGetSignUpStatus(List<SignUpStatusInfo> typeInfo) {
        // A null or empty list builds no tabs at all, not even the all tab.
        if (typeInfo != null && typeInfo.size() > 0) {
            List<MyActivityTabBean> mTitles = new ArrayList<>();
            MyActivityTabBean tabBean = new MyActivityTabBean();
            tabBean.setTitle("全部");
            // The empty value marks the tab that is not filtered by status.
            tabBean.setValue("");
            mTitles.add(tabBean);
            for (int i = 0; i < typeInfo.size(); i++) {
                MyActivityTabBean bean = new MyActivityTabBean();
                bean.setTitle(typeInfo.get(i).desc);
                // A status with value 1 becomes a tab whose filter value is the string "1" and
                // whose title is the status's desc.
                bean.setValue(String.valueOf(typeInfo.get(i).value));
                mTitles.add(bean);
            }
            mAdapter.setTitles(mTitles);
            mFragments = new ArrayList<>();
            // Fragments are created in the same order as the titles, so page i matches tab i.
            for (int i = 0; i < mTitles.size(); i++) {
                mFragments.add(MyActivitysPageFragment.newInstance(mTitles.get(i).title, mTitles.get(i).value));
            }
            mAdapter.setFragments(mFragments);
            // The adapter must be set before tabLayout.setViewPager, because the tab strip reads
            // its tabs from the pager's adapter.
            viewPager.setAdapter(mAdapter);
            tabLayout.setViewPager(viewPager);
        }
    }

    @Override
    public void onTopBarViewClick(View v) {
        if (v.getId() == R.id.img_btn_left) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter, so a late status callback no longer reaches this activity.
        getSignUpStatusPresenter.detachView();
    }
}
