/*
 * Shows two reward fragments in a lazy view pager, switched by a segment control, plus back and
 * withdraw buttons. On creation it builds a top snackbar that asks for bank card details; its
 * action opens AddBankCardActivity with the user's full name. onResume shows that snackbar each
 * time the screen comes to the front while the logged-in user has no bankVo. A segment change sets
 * the pager item, and the pager is also handed to the control through setViewPager.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.carbs.android.segmentcontrolview.library.SegmentControlView;

import com.androidadvance.topsnackbar.TSnackbar;
import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.view.adapter.FragmentViewPagerAdapter;
import com.zalvazo.plus.view.widget.lazyviewpager.LazyViewPager;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;

public class MyRewardNewActivity extends AutoLayoutActivity implements View.OnClickListener {
    /**
     * Page indexes in the pager, matching the order in which fragments are added to the list.
     */
    public static final int FRAGMENT_ONE = 0;
    public static final int FRAGMENT_TWO = 1;
    @BindView(R.id.viewpager) LazyViewPager viewPager;
    @BindView(R.id.one_state) Button one;
    @BindView(R.id.two_state) Button two;
    @BindView(R.id.tv_withdraw) TextView tvWithdraw;
    @BindView(R.id.back) ImageView back;
    @BindView(R.id.myCoordinatorLayout) CoordinatorLayout root;
    @BindView(R.id.segmentControlView) SegmentControlView segmentControlView;
    private int currentPageIndex = -1;
    private ArrayList<Fragment> fragments=new ArrayList<Fragment>();
    TSnackbar snackbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_my_reward_new_activity);
        StatusBarCompat.setStatusBarColor(this,0xFFFFFFFF);
        ButterKnife.bind(this);
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        back.setOnClickListener(this);
        tvWithdraw.setOnClickListener(this);
        // Built once here and shown only later, from onResume.
        snackbar = TSnackbar.make(root, "请填写银行卡信息，用于发放奖金", 0);
        snackbar.setAction("去填写", new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyRewardNewActivity.this,AddBankCardActivity.class);
                intent.putExtra("userName",app.getLoginUser().fullName);
                startActivity(intent);
            }
        });
        // Restyles the snackbar: a white background, and the action button and message text
        // recoloured and set to 12 sp.
        TSnackbar.SnackbarLayout view = (TSnackbar.SnackbarLayout) snackbar.getView();
        if (view != null) {
            view.setBackgroundColor(Color.WHITE);
            Button actionBt = (Button) view.findViewById(R.id.snackbar_action);
            actionBt.setTextColor(getResources().getColor(R.color.snaker_color));
            actionBt.setTextSize(12);
            actionBt.setBackgroundResource(R.drawable.corner_rectangle_tixian);
            // The action button's params are LinearLayout params; the height and width set here
            // are raw pixels, 60 by 150.
            LinearLayout.LayoutParams actionParam =(LinearLayout.LayoutParams)actionBt.getLayoutParams();
            actionParam.height = 60;//设置高
            actionParam.width = 150;//设置宽
            actionBt.setLayoutParams(actionParam);

            TextView snackTv = (TextView) view.findViewById(R.id.snackbar_text);
            snackTv.setTextColor(getResources().getColor(R.color.snaker_color));
            snackTv.setTextSize(12);
        }
        currentPageIndex = FRAGMENT_ONE;
        // Order matters: index 0 (FRAGMENT_ONE) is OneYongjinFragment and index 1 is
        // TwoYongjinFragment, matching the segment indexes.
        OneYongjinFragment oneFragment = new OneYongjinFragment();
        TwoYongjinFragment twoFragment = new TwoYongjinFragment();
        fragments.add(oneFragment);
        fragments.add(twoFragment);
        setFragmentViewPagerAdapter();
        segmentControlView.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int newSelectedIndex) {
                viewPager.setCurrentItem(newSelectedIndex);
            }
        });
        segmentControlView.setViewPager(viewPager);
        // Starts on the first segment.
        segmentControlView.setSelectedIndex(FRAGMENT_ONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once the login user has bank info the snackbar stays hidden; otherwise it shows again on
        // every resume, including the return from AddBankCardActivity if the user object still has
        // no bankVo.
        if (app.getLoginUser().bankVo!=null){
            return;
        }
        snackbar.show();
    }

    @Override
    public void onClick(View v) {
        // Only back and the withdraw text have cases here: back closes the screen, and withdraw
        // opens PerfectInfomationActivity.
        switch (v.getId()){
            case R.id.back: finish(); break;
            case R.id.tv_withdraw:
                startActivity(new Intent(MyRewardNewActivity.this, PerfectInfomationActivity.class));
                break;
        }
    }

    private void setFragmentViewPagerAdapter() {
        // The adapter gets the support fragment manager, the pager and the two-fragment list.
        FragmentViewPagerAdapter fragmentViewPagerAdapter = new FragmentViewPagerAdapter(this.getSupportFragmentManager(),viewPager,fragments);
        fragmentViewPagerAdapter.setOnExtraPageChangeListener(new FragmentViewPagerAdapter.OnExtraPageChangeListener() {
            @Override
            public void onExtraPageSelected(int position) {
            }
        });
    }
}
