/*
 * Shows one invited customer's details. The customer passed in the launching intent fills the
 * header, and a presenter request fetches progress, deal and commission data. onSuccess builds
 * three tab fragments from that reply. Tab buttons and pager pages stay in step through
 * onTabClick, which runs both from button clicks and from the adapter's page-change callback, with
 * currentPageIndex tracking the selected tab. The presenter is attached in onCreate after
 * injection and detached in onDestroy, and a 401 failure sends the user to login and closes this
 * screen.
 */
package com.zalvazo.plus.view.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.bean.MyCustomerProgressBean;
import com.zalvazo.plus.model.DealsListInfo;
import com.zalvazo.plus.model.MyInviteInfo;
import com.zalvazo.plus.model.NewCustomerDetailInfo;
import com.zalvazo.plus.model.ResultsListInfo;
import com.zalvazo.plus.model.UserDetaiRoomVo;
import com.zalvazo.plus.model.UserDetailUserVoInfo;
import com.zalvazo.plus.presenter.MyCustomerDetailPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.view.adapter.FragmentViewPagerAdapter;
import com.zalvazo.plus.view.mvpview.MyCustomerDetailMvpView;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.widget.TopBar;
import com.zalvazo.plus.view.widget.lazyviewpager.LazyViewPager;
import com.githang.statusbar.StatusBarCompat;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 我的客户详情
 */
public class CustomerDetailActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener, MyCustomerDetailMvpView {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.dial)
    ImageView dial;
    @BindView(R.id.test)
    LinearLayout linearLayout1;
    @BindView(R.id.lvp_recommend)
    LazyViewPager lvpRecommend;
    /**
     * Ordered t1, t2, t3 so that a list index equals the matching FRAGMENT_ constant and pager
     * position.
     */
    @BindViews({R.id.t1, R.id.t2, R.id.t3})
    List<Button> tabButtons;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.civ_avatar)
    CircleImageView civ_avatar;
    @BindView(R.id.create_time)
    TextView create_time;
    /**
     * Positions of the three tabs, used both as pager item indexes and as indexes into tabButtons.
     */
    public static final int FRAGMENT_1 = 0;
    public static final int FRAGMENT_2 = 1;
    public static final int FRAGMENT_3 = 2;
    /**
     * Pages handed to the pager adapter, added in tab order by onSuccess or createFragment.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    @Inject
    MyCustomerDetailPresenter presenter;
    MyInviteInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_coustomer_detail_activity);

        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        // Binding must come before initView, which writes to the bound views.
        ButterKnife.bind(this);

        // Injection fills presenter, so attachView must follow it, and attaching before initView's
        // request lets the reply reach this view.
        getComponent().inject(this);
        presenter.attachView(this);
        initView();

    }

    private void initView() {
        // The "user" extra must be present: the lines below read its fields with no null check.
        info = getIntent().getParcelableExtra("user");
        topbar.setTitleText("客户详情")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        name.setText(info.fullName);
        tel.setText(info.loginName);
        Glide.with(this).load(info.avatar).into(civ_avatar);
        // The first button is highlighted before any pages exist, so the screen opens on tab 0.
        currentPageIndex = 0;
        tabButtons.get(currentPageIndex).setSelected(true);
        // The request sends the cached token with the customer's login name, full name and id
        // card; the reply comes back through onSuccess or onFail.
        presenter.getMyCustomerDetail(CacheHelper.getInstance().getToken(),
                info.loginName, info.fullName, info.idCard);
    }


    /**
     * 创建tab页面
     */
    public void createFragment() {

        // Fragments built here get no arguments, so each one shows its empty view.
        CustomerDetailFragment1 fragment1 = new CustomerDetailFragment1();
        CustomerDetailFragment2 fragment2 = new CustomerDetailFragment2();
        CustomerDetailFragment3 fragment3 = new CustomerDetailFragment3();

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        setFragmentViewPagerAdapter();
    }

    private void setFragmentViewPagerAdapter() {

        // The adapter receives the pager and the page list; it is not kept in a field, and here it
        // is used only to register the page listener.
        FragmentViewPagerAdapter fragmentViewPagerAdapter = new FragmentViewPagerAdapter(
                getSupportFragmentManager(), lvpRecommend, fragments);

        fragmentViewPagerAdapter
                .setOnExtraPageChangeListener(new FragmentViewPagerAdapter
                        .OnExtraPageChangeListener() {
                    @Override
                    public void onExtraPageSelected(int i) {
                        // A swipe to page i highlights button i through onTabClick, which also
                        // updates currentPageIndex.
                        onTabClick(i);
                        currentPageIndex = i;
                    }
                });
    }

    /**
     * Tab 切换
     */
    @OnClick({R.id.t1, R.id.t2, R.id.t3,R.id.dial})
    public void onClick(View v) {
        // Each tab button updates its highlight first, then moves the pager to the same index.
        switch (v.getId()) {
            case R.id.t1:
                onTabClick(FRAGMENT_1);
                lvpRecommend.setCurrentItem(FRAGMENT_1);
                break;
            case R.id.t2:
                onTabClick(FRAGMENT_2);
                lvpRecommend.setCurrentItem(FRAGMENT_2);
                break;
            case R.id.t3:
                onTabClick(FRAGMENT_3);
                lvpRecommend.setCurrentItem(FRAGMENT_3);
                break;
        }
    }


    private void onTabClick(int pos) {
        // Every button is cleared before one is set, so only one tab stays highlighted; pos must
        // be 0 to 2 or get throws.
        for (TextView mTab : tabButtons) {
            mTab.setSelected(false);
        }
        currentPageIndex = pos;
        tabButtons.get(currentPageIndex).setSelected(true);
    }

    @Override
    public void onTopBarViewClick(View v) {
        // Only the left top-bar button is handled, and it closes the screen.
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    /**
     * 客户详情
     */
    @Override
    public void onSuccess(NewCustomerDetailInfo data) {
        // New fragments are built for each reply; a fragment left without arguments shows its
        // empty view.
        CustomerDetailFragment1 fragment1 = new CustomerDetailFragment1();
        CustomerDetailFragment2 fragment2 = new CustomerDetailFragment2();
        CustomerDetailFragment3 fragment3 = new CustomerDetailFragment3();

        if (data != null) {
            List<DealsListInfo> dealInfoModelList = data.deals;
            List<Map<String,List<UserDetaiRoomVo>>> preparationInfoModelList = data.progress;
            List<ResultsListInfo> commissionInfoModelList = data.results;
            UserDetailUserVoInfo userInfo = data.userDetailUserVo;
            if (userInfo != null) {
                // The text is the invite count between a two-character prefix and a one-character
                // suffix. The span from 2 to length minus 1 colors only the count: for count 12
                // the text has length 5, so indices 2 to 4 (end exclusive) color "12".
                String text = "邀请" + data.userDetailUserVo.count + "人";
                SpannableString s = new SpannableString(text);
                s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.spanner_detail)), 2, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                phone.setText(s);
                create_time.setText(userInfo.createTime);
            }
            // Flattens the progress list: each map entry becomes one bean, with the key as its
            // time group and the value list as its rows. Its summary is the first row's result
            // description, so each value list must be non-empty.
            if (preparationInfoModelList != null && preparationInfoModelList.size() > 0) {
                List<MyCustomerProgressBean> beanList = new ArrayList<>();
                for (int i = 0; i < preparationInfoModelList.size(); i++) {
                    Map<String, List<UserDetaiRoomVo>> maplist= preparationInfoModelList.get(i);
                    Iterator iter = maplist.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        MyCustomerProgressBean bean = new MyCustomerProgressBean();
                        bean.setLists((List<UserDetaiRoomVo>) entry.getValue());
                        bean.setTimeGroup((String) entry.getKey());
                        bean.setSumMon(((List<UserDetaiRoomVo>) entry.getValue()).get(0).result.desc);
                        beanList.add(bean);
                    }
                }
                Bundle b = new Bundle();
                // beanList is an ArrayList, so this cast holds; the deal and commission lists
                // below are cast the same way and must also be ArrayLists of Parcelable items.
                b.putParcelableArrayList("preparation", (ArrayList<? extends Parcelable>) beanList);
                fragment1.setArguments(b);
            }

            // Deals go to the second tab under "deal", and commissions below go to the third under
            // "commission"; a null or empty list leaves that fragment without arguments.
            if (dealInfoModelList != null && dealInfoModelList.size() > 0) {
                Bundle b = new Bundle();
                b.putParcelableArrayList("deal", (ArrayList<? extends Parcelable>) dealInfoModelList);
                fragment2.setArguments(b);
            }

            if (commissionInfoModelList != null && commissionInfoModelList.size() > 0) {
                Bundle b = new Bundle();
                b.putParcelableArrayList("commission", (ArrayList<? extends Parcelable>) commissionInfoModelList);
                fragment3.setArguments(b);
            }
        }
        // Pages are added even when data is null, so the pager gets all three tabs in FRAGMENT_
        // order.
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        setFragmentViewPagerAdapter();
    }

    @Override
    public void onFail(int errorCode) {
        // Only an expired token (401) is acted on; any other code leaves the screen as it is.
        if (errorCode == 401) {
            showToast("token失效，请重新登录");
            showActivity(LoginActivity.class);
            finish();
        }
    }


    /**
     * Index of the highlighted tab: -1 until initView sets it to 0.
     */
    private int currentPageIndex = -1;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }
}
