/*
 * Builds the home screen: a list of houses under an inflated header that holds a picture carousel
 * with indicator, a 2x2 function grid, four shortcut entries, a scrolling news ticker, a
 * horizontal activity strip and a message notice row. Setup runs in order: onCreateView binds the
 * views, then onActivityCreated builds the header and grid before initListener attaches click
 * handlers, and finally asks for location permission. List scrolling drives onTranslucent, which
 * fades the top bar background and swaps its text colours. Result callbacks fill the header parts
 * and houseList, which refresh, load-more and row clicks all share. The city label comes from a
 * location fix or from the city picker's result.
 */
package com.zalvazo.plus.view.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.zalvazo.plus.App;
import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiManger;
import com.zalvazo.plus.base.HomeRefreshFragment;
import com.zalvazo.plus.base.PageInfoBase;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.bean.ChannelBean;
import com.zalvazo.plus.model.ActivePicturesInfo;
import com.zalvazo.plus.model.BannerInfo;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.model.HomeFunctionPicInfo;
import com.zalvazo.plus.model.HouseListInfo;
import com.zalvazo.plus.model.HousingInfo;
import com.zalvazo.plus.model.PictureListInfo;
import com.zalvazo.plus.model.ShortNewsListInfo;
import com.zalvazo.plus.model.TodayBigNewsInfo;
import com.zalvazo.plus.model.params.PageParamsBase;
import com.zalvazo.plus.util.BadgeUtil;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.FileUtil;
import com.zalvazo.plus.util.LocationHelper;
import com.zalvazo.plus.util.NoDoubleItemClicksListener;
import com.zalvazo.plus.util.NoDoubleRvItemClicksListener;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.adapter.AdverListHolder;
import com.zalvazo.plus.view.adapter.CoverListAdpter;
import com.zalvazo.plus.view.adapter.HomeFunctionAdapter;
import com.zalvazo.plus.view.adapter.HouseListInfoAdpter;
import com.zalvazo.plus.view.ui.home.MessageNoticeActivity;
import com.zalvazo.plus.view.ui.home.SwitchCityActivity;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.ui.mine.AddRecommendActivity;
import com.zalvazo.plus.view.ui.mine.HotActivitysActivity;
import com.zalvazo.plus.view.ui.mine.InviteFriendsActivity;
import com.zalvazo.plus.view.ui.mine.MyInvitationActivity;
import com.zalvazo.plus.view.ui.mine.MyLiveListActivity;
import com.zalvazo.plus.view.widget.IndictorView;
import com.zalvazo.plus.view.widget.MarqueeView;
import com.zalvazo.plus.view.widget.SharePopWindow;
import com.zalvazo.plus.view.widget.TopBar;
import com.zalvazo.plus.view.widget.TranslucentListView;
import com.ruanyun.imagepicker.PermissionsManager;
import com.ruanyun.imagepicker.PermissionsResultAction;
import com.ruanyun.imagepicker.Util;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 首页
 */
public class HomeFragment extends HomeRefreshFragment implements TranslucentListView.TranslucentListener, OnItemClickListener, TopBar.onTopBarClickListener, BDLocationListener, View.OnClickListener {


    //首页列表数据
    HouseListInfoAdpter housingInfoAdapter;
    @BindView(R.id.topbar)
    TopBar topbar;
    /**
     * Because a header view is added, adapter row 0 is the header and data rows start at position
     * 1.
     */
    @BindView(R.id.list)
    TranslucentListView list;//包含头设置
    //头部列表数据
    View headerView;
    @BindView(R.id.fl_root)
    FrameLayout flRoot;
    PageParamsBase params = new PageParamsBase();
    List<HouseListInfo> HousingInfos = new ArrayList<>();

    List<TodayBigNewsInfo> todayBigNewsInfos = new ArrayList<>();
    ConvenientBanner convenientBanner;
    RelativeLayout noticeRl;
    ImageView messageDot;
    private TextView my_recomment, my_customer, my_yonjin, my_live;
    private MarqueeView marqueeView;
    private LinearLayout ll_active;
    private View line_active;
    /**
     * Rows shown by the adapter. Refresh replaces this reference, load-more appends to it, and row
     * clicks index into it with a one-row offset.
     */
    List<HouseListInfo> houseList = new ArrayList<>();
    /**
     * Stays false until the first location fix arrives. The second fix sees true and stops the
     * helper.
     */
    boolean isLocation;
    LocationHelper locationHelper;
    private RecyclerView mList;
    private IndictorView indictorView;
    ProgressBar progressbar;
    RecyclerView rvFunction;
    HomeFunctionAdapter homeFunctionAdapter;
    List<ChannelBean> channelBeanList;
    SharePopWindow sharePopWindow;
    Drawable drawable;

    /**
     * Request code for the city picker. onActivityResult reads the chosen city only when this code
     * and RESULT_OK both match.
     */
    public static final int REQUEST_CODE=1003;

    /**
     * Both location permissions are requested together on API 23 and above.
     */
    String[] JURISDICTION_STR = { Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION
    };


    /**
     * Carousel pages filled by onSuccessGetBanners. The indicator size and banner clicks read this
     * list by position.
     */
    List<PictureListInfo> picBeanList = new ArrayList<>();
    /**
     * Unread message count parsed in onSuccessGetUnreadMsg and capped at 99 before it is set as
     * the app badge.
     */
    int count = 0;
    /**
     * Last error code passed to onFailedGetUnreadMsg.
     */
    int tokenError = 0;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits the event bus subscription to the
        // fragment's lifetime.
        registerBus();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_home, container, false);

        // ButterKnife binds only the views in fragment_home. The header's views live in a
        // separately inflated layout and are looked up with findViewById in initView.
        ButterKnife.bind(this, mContentView);

        initRefreshLayout();

        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView has to run before initListener, because homeFunctionAdapter is created in
        // initData and would still be null otherwise.
        initView();

        // On API 21 and above, content is drawn under a transparent status bar. The second
        // setSystemUiVisibility call replaces the first call's flags, so the flags that stay are
        // LAYOUT_FULLSCREEN with LIGHT_STATUS_BAR.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getActivity().getWindow();
            //清除半透明状态栏标志位
            window.clearFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //将内容延伸到状态栏
            window.getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //由窗口绘制状态栏背景
            window.addFlags( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //改变颜色为透明，不会改变文字颜色
            window.setStatusBarColor(Color.TRANSPARENT);
            //状态栏文字改为深色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        }

        initListener();
        requestJurisdiction();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the data reloads each time the user comes back from a screen
        // this fragment opened.
        refreshWithLoading();
        // The carousel turns every 5000 ms. It is stopped in onPause so it does not run while the
        // fragment is not shown.
        convenientBanner.startTurning(5000);
        BadgeUtil.resetBadgeCount(getActivity());
    }


    @Override
    public void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterBus();
        // locationHelper is created in initView and is stopped here, whether or not a fix ever
        // arrived.
        locationHelper.stop();
    }

    @Nullable
    private void initView() {
        // Sets a fixed default city label, which a location fix or the city picker replaces later.
        topbar.setTitleText(R.string.home).setBackBtnEnable(false).setLeftText("亳州市").enableLeftText().onLeftTextClick().setTopBarClickListener(this);
        topbar.getTvTitleLeft().setCompoundDrawablePadding(Util.dp2px(mContext, 3));
        topbar.getTvTitleLeft().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_down, 0);
        // A single solid-colour drawable is reused as the top bar background. onTranslucent
        // changes only its alpha, so the drawable must exist before the call below.
        drawable = new ColorDrawable(getResources().getColor(R.color.titleTextOn));
        topbar.setTvTitleTextColor();

        // Applies the scroll-at-top state, a transparent bar with white text and a hidden title,
        // before any scrolling happens.
        onTranslucent(0);

        // Inflated with no parent because the ListView takes ownership of it as a header.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.head_list_home, null, false);

        //顶部轮播
        convenientBanner = headerView.findViewById(R.id.convenient_banner);

        noticeRl = headerView.findViewById(R.id.notice_rl);
        messageDot = headerView.findViewById(R.id.message_dot);

        noticeRl.setOnClickListener(this);
        indictorView = headerView.findViewById(R.id.acty_main_indicator);

        my_recomment = headerView.findViewById(R.id.my_recommend);
        my_customer = headerView.findViewById(R.id.my_customer);
        my_yonjin = headerView.findViewById(R.id.my_yonjin);
        my_live = headerView.findViewById(R.id.my_live);

        my_recomment.setOnClickListener(this);
        my_customer.setOnClickListener(this);
        my_yonjin.setOnClickListener(this);
        my_live.setOnClickListener(this);

        marqueeView = headerView.findViewById(R.id.marqueeView);

        List<String> info = new ArrayList<>();
        mList = headerView.findViewById(R.id.cover_list);
        // The activity picture strip scrolls horizontally. Its adapter is set later by
        // onSuccessGetActivePictures.
        mList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ll_active = headerView.findViewById(R.id.ll_active);
        line_active = headerView.findViewById(R.id.line_active);

        progressbar = headerView.findViewById(R.id.progressbar);

        rvFunction = headerView.findViewById(R.id.rv_function);
        housingInfoAdapter = new HouseListInfoAdpter(mContext);

        // The header is added before setAdapter, which older ListView versions require.
        list.addHeaderView(headerView);
        list.setAdapter(housingInfoAdapter);
        list.setTranslucentListener(this);
        list.setRatio(1.5f);
        locationHelper = new LocationHelper(App.getInstance(), 3);

        initData();
    }

    /**
     * Creates four placeholder items. With two columns they form a 2x2 grid whose positions 0 to 3
     * are handled in initListener.
     */
    private void initData() {
        List<HomeFunctionPicInfo> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add(new HomeFunctionPicInfo());
        }


        homeFunctionAdapter = new HomeFunctionAdapter(mContext, list);
        homeFunctionAdapter.notifyDataSetChanged();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);

        rvFunction.setAdapter(homeFunctionAdapter);
        rvFunction.setLayoutManager(gridLayoutManager);
    }

    private void initListener() {
        homeFunctionAdapter.setOnItemClickListener(new NoDoubleRvItemClicksListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int onViewHolderClick) {
                return false;
            }

            @Override
            public void noDoubleClick(View view, RecyclerView.ViewHolder viewHolder, int onViewHolderClick) {
                // Position 0 opens the add-recommend form and position 3 opens the invitation
                // share, both only after a login check. Positions 1 and 2 do nothing here.
                switch (onViewHolderClick) {
                    case 0:
                        isShowAddRecommendActivity(null);
                        break;
                    case 3:
                        share();
                        break;
                }
            }

        });

        list.setOnItemClickListener(new NoDoubleItemClicksListener() {
            @Override
            public void noDoubleClick(AdapterView<?> parent, View view, final int position, long id) {
                //位置0为列表头
                if (position == 0) {
                    return;
                } else {
                    // Row 0 is the header added in initView, so adapter rows are shifted by one:
                    // position 3 maps to houseList.get(2).
                    final HouseListInfo item = houseList.get(position - 1);

                    showActivity(CommonUtil.getHouseDetailsIntent(mContext, item));
                }
            }
        });
    }

    /**
     * Opens the given screen if the user is logged in, and the login screen otherwise.
     */
    private void isShowActivity(Class clss) {
        if (app.isLogin()) {
            showActivity(clss);
        } else {
            showActivity(LoginActivity.class);
        }
    }


    /**
     * A null argument opens an empty recommendation form. Otherwise the house code and name are
     * passed through to prefill it.
     */
    private void isShowAddRecommendActivity(HousingInfo housingInfo) {
        if (app.isLogin()) {
            if (housingInfo == null) {
                showActivity(AddRecommendActivity.class);
            } else {
                CommonUtil.showAddRecommendActivity(mContext, housingInfo.getCode(), housingInfo.getName());
            }
        } else {
            showActivity(LoginActivity.class);
        }
    }


    /**
     * Builds the house share link from houseNum with an empty userNum, then shows the share popup
     * anchored on flRoot.
     */
    private void share(HousingInfo housingInfo) {
        String url = FileUtil.getWbeViewUrl(String.format("app/external/house/%s/info?userNum=%s", housingInfo.houseNum, ""));

        sharePopWindow = new SharePopWindow(false, mContext, "城房宝", housingInfo.houseName, housingInfo.getMainPhoto(), url, false);

        sharePopWindow.showBottom(flRoot);
    }

    /**
     * The cut-off is 100. At alpha 150 the title shows with black text and a black arrow, while at
     * alpha 40 the title is hidden and the text turns white. The same alpha is then applied to the
     * background drawable, whose range is 0 to 255.
     */
    @Override
    public void onTranslucent(int alpha) {
        if (alpha > 100) {
            topbar.getTvTitle().setVisibility(View.VISIBLE);
            topbar.getTvTitle().setTextColor(getResources().getColor(R.color.top_color_black));
            topbar.getTvTitleLeft().setTextColor(getResources().getColor(R.color.top_color_black));
            topbar.getTvTitleLeft().setCompoundDrawablePadding(Util.dp2px(mContext, 3));
            topbar.getTvTitleLeft().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_black, 0);
        } else {
            topbar.getTvTitle().setVisibility(View.GONE);
            topbar.getTvTitle().setTextColor(getResources().getColor(R.color.top_color_white));
            topbar.getTvTitleLeft().setTextColor(getResources().getColor(R.color.top_color_white));
            topbar.getTvTitleLeft().setCompoundDrawablePadding(Util.dp2px(mContext, 3));
            topbar.getTvTitleLeft().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_down, 0);
        }
        drawable.setAlpha(alpha);
        topbar.setBackgroundDrawable(drawable);
    }

    /**
     * 设置轮播
     */
    private void setConvenientBanner() {
        indictorView.setIndicatorsSize(picBeanList.size());
        if (picBeanList.size() < 2) {
            indictorView.setVisibility(View.GONE);
        } else {
            indictorView.setVisibility(View.VISIBLE);
        }
        convenientBanner.setPages(new CBViewHolderCreator<AdverListHolder>() {
            @Override
            public AdverListHolder createHolder() {
                return new AdverListHolder();
            }
        }, picBeanList)
                .setOnItemClickListener(this).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The modulo keeps the index inside the indicator range, so with 5 pictures a
                // reported position of 7 selects dot 2. This setup is only reached when
                // picBeanList is non-empty, so the divisor is never zero.
                indictorView.setSelectIndex(position % picBeanList.size());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Hides the loading spinner once there is at least one picture to show.
        if (picBeanList.size() > 0) {
            progressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public Observable loadData() {
        return ApiManger.getApiService().getHomeInfoList(currentPage);
    }

    @Override
    public void onRefreshResult(PageInfoBase data, String departmentId) {
        if (data != null && data.records != null && data.records.size() > 0) {
            // houseList now refers to the records list itself, so later load-more pages are appended
            // into it.
            houseList = data.records;
            housingInfoAdapter.setData(houseList);
        }
    }

    @Override
    public void onLoadMoreResult(PageInfoBase data, String departmentId) {
        // Pages are appended to houseList and the whole list is handed back to the adapter.
        if (data != null && data.records != null && data.records.size() > 0) {
            houseList.addAll(data.records);
            housingInfoAdapter.setData(houseList);
        }
    }

    @Override
    public void showLoadFair(String error, String code) {
        list.setVisibility(View.VISIBLE);
        if (loadType == 685463541) {
            currentPage--;
        }
    }

    @Override
    public void onItemClick(int position) {
        PictureListInfo poi = picBeanList.get(position);
        if (StringUtil.isNotEmpty(poi.link) &&!CommonUtil.isFastClick()) {
            CommonUtil.showBannerWebView(getActivity(), poi);
        }
    }

    @Override
    public void onClick(View v) {


        switch (v.getId()) {

            case R.id.my_recommend:

                if (!CommonUtil.isFastClick()) {
                    if (app.isLogin()) {
                        showActivity(InviteFriendsActivity.class);//邀请好友
                    } else {
                        showActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.my_customer:
                if (!CommonUtil.isFastClick()) {

                    showActivity(HotActivitysActivity.class);
                }
                break;
            case R.id.my_yonjin:
                if (!CommonUtil.isFastClick()) {
                    isShowActivity(MyInvitationActivity.class);
                }
                break;
            case R.id.my_live:
                if (!CommonUtil.isFastClick()) {
                    showActivity(MyLiveListActivity.class);
                }
                break;
            case R.id.notice_rl:

                if (app.isLogin()) {
                    if (!CommonUtil.isFastClick()) {

                        showActivity(MessageNoticeActivity.class);
                    }
                } else {
                    showActivity(LoginActivity.class);
                }

                break;
        }
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                //选择城市
                startActivityForResult(new Intent(mContext, SwitchCityActivity.class), REQUEST_CODE);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            //地址返回
            String selectCityName = data.getStringExtra("selected_city");
            topbar.getTvTitleLeft().setText(selectCityName);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results to PermissionsManager so the pending action from requestJurisdiction
        // gets onGranted or onDenied.
        PermissionsManager.getInstance()
                .notifyPermissionsChange(permissions, grantResults);
    }

    /**
     * Android6.0以上需要动态权限
     */
    private void requestJurisdiction() {
        // Below API 23 location permissions are granted at install time, so location starts
        // directly. On API 23 and above the library asks only for permissions that are not yet
        // held.
        if (Build.VERSION.SDK_INT >= 23) {
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, JURISDICTION_STR, new PermissionsResultAction() {
                @Override
                public void onGranted() {
                    initLocation();
                }

                @Override
                public void onDenied(String permission) {
                    CommonUtil.showToast("获取定位权限被拒绝");
                }
            });
        } else {
            //低于6.0直接定位
            initLocation();
        }
    }

    private void initLocation() {
        // The listener is set before start so every fix reaches onReceiveLocation.
        locationHelper.setLocationListener(this);
        locationHelper.start();
    }

    @Override
    public void onReceiveLocation(final BDLocation location) {
        // View updates are posted to the UI thread, since the location callback can arrive off it.
        // The first fix sets isLocation and the second one stops the helper. Each fix overwrites
        // the city label, including a city picked earlier.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isLocation) {
                    locationHelper.stop();
                } else {
                    isLocation = true;
                }
                topbar.getTvTitleLeft().setText(location.getCity());
            }
        });
    }


    private void share() {

        // The invitation link is formatted with the logged-in user's number, so a logged-out user
        // is sent to login instead.
        if (app.isLogin()) {
            String format = "http://erp.example:9890/chengfangtong/app/external/agentfx/%s";
            String agentNum = String.format(format, app.getCurrentUserNum());

            sharePopWindow = new SharePopWindow(false, mContext, app.getLoginUser().nickName + "诚邀您一起轻松赚奖金", "注册城房宝Plus，邀请好友注册购房，即可获得丰厚奖励，还有新人红包，惊喜红包雨。", "http://app.example/logo.png", agentNum, false);


            sharePopWindow.showBottom(flRoot);
        } else {
            showActivity(LoginActivity.class);
        }
    }

    @Override
    public void onSuccessGetBanners(List<BannerInfo> bannerInfoList) {
        // Clearing before adding makes each non-empty result replace the banners rather than
        // append to them; the banner is set up only when at least one picture arrived.
        if (bannerInfoList != null && bannerInfoList.size() > 0) {
            picBeanList.clear();
            for (int i = 0; i < bannerInfoList.size(); i++) {
                BannerInfo bannerInfo = bannerInfoList.get(i);

                // Only bannerName, link and url are copied over. These are the fields the carousel
                // click handler uses through poi.link.
                PictureListInfo pictureListInfo = new PictureListInfo();

                pictureListInfo.bannerName = bannerInfo.bannerName;
                pictureListInfo.link = bannerInfo.link;
                pictureListInfo.url = bannerInfo.url;

                picBeanList.add(pictureListInfo);
            }
        }

        // A null or empty result keeps the previous pictures, and the banner is still rebuilt from
        // them if there are any.
        if (picBeanList != null && picBeanList.size() > 0) {
            setConvenientBanner();
        }

    }

    @Override
    public void onSuccessGetActivePictures(List<ActivePicturesInfo> articleList) {
        if (articleList != null && articleList.size() > 0) {
            ll_active.setVisibility(View.VISIBLE);
            line_active.setVisibility(View.VISIBLE);
            CoverListAdpter coverListAdpter = new CoverListAdpter(articleList, getActivity());

            mList.setAdapter(coverListAdpter);
        } else {
            ll_active.setVisibility(View.GONE);
            line_active.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccessGetShortNewsList(List<ShortNewsListInfo> newsBeanList) {
        // A null or empty list leaves the ticker and its click listener as they were.
        if (newsBeanList != null && newsBeanList.size() > 0) {
            int size = newsBeanList.size();
            /**
             * 向集合添加数据
             */
            List<String> article = new ArrayList<>();
            final List<ShortNewsListInfo> infos = new ArrayList<>();
            for (int i = 0; i < size; i++) {//向集合添加入新闻对象
                infos.add(newsBeanList.get(i));
            }

            for (int j = 0; j < infos.size(); j++) {
                article.add(infos.get(j).newsTitle);//向集合中添加文字数据
            }

            marqueeView.startWithList(article);
            // The click looks up the URL in infos by marqueeView.getPosition() rather than by the
            // position argument. infos is this call's own copy, so a later call's listener
            // replaces this one.
            marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, TextView textView) {
                    if(!CommonUtil.isFastClick())
                    getActivity().startActivity(CommonUtil.getWebIntent(getActivity(), infos.get(marqueeView.getPosition()).url, "资讯详情"));
                }
            });

        }
    }

    @Override
    public void onSuccessGetUnreadMsg(ResultBase base) {
        // Starts from a hidden dot and a cleared badge, so if base is null or the user is logged
        // out, nothing stays shown.
        messageDot.setVisibility(View.INVISIBLE);
        BadgeUtil.resetBadgeCount(getActivity());
        if (base != null) {
            // data is turned into a string and cut at the first dot, so a value of 12.0 becomes
            // "12" and then 12. A count of 150 is capped to 99 before it is set as the badge.
            String s = ("" + base.data);

            String[] split = s.split("\\.");

            count = Integer.parseInt(split[0]);
            if (app.isLogin()) {//登录后才显示未读消息
                if (count > 0) {//有未读消息
                    messageDot.setVisibility(View.VISIBLE);
                    if (count > 99) {
                        count = 99;
                    }
                    BadgeUtil.setBadgeCount(getActivity(), count);
                } else {

                    messageDot.setVisibility(View.INVISIBLE);
                    BadgeUtil.resetBadgeCount(getActivity());
                }
            }
        }
    }

    @Override
    public void onFailedGetUnreadMsg(int errorCode) {
        // The code is kept in tokenError, and a 401 response also shows a prompt to log in again.
        tokenError = errorCode;
        if (errorCode == 401) {
            showToast("token失效，请重新登录");
        }
    }

    /**
     * Event bus subscriber for Event<Integer> posts. It receives events between registerBus in
     * onCreate and unRegisterBus in onDestroy.
     */
    @Subscribe
    public void houseListItemClick(Event<Integer> state) {//房屋列表点击
    }
}
